// Stand-in for Expo's NativeModulesProxy: holds the constants the legacy native modules export.
package expo.modules.adapters.react;

import java.util.Map;

public class NativeModulesProxy {
    private final Map<String, Object> constants;

    public NativeModulesProxy(Map<String, Object> constants) {
        this.constants = constants;
    }

    public Map<String, Object> getConstants() {
        return constants;
    }
}

package unnamed;

import java.lang.ref.Reference;

/** A native module and the app context it runs in. */
public class ModuleHost {
    public final AppContext appContext;

    public ModuleHost(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return appContext;
    }

    public static final class AppContext {
        /** The legacy modules proxy, or null when there is none. */
        public final Reference modulesProxyRef;

        public AppContext(Reference modulesProxyRef) {
            this.modulesProxyRef = modulesProxyRef;
        }
    }
}

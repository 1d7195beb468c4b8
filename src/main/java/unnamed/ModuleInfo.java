package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A module: the classes its finder can load, one ClassInfo per class once found. */
public class ModuleInfo {
    public final ClassFinder finder;
    public final ConcurrentHashMap classes = new ConcurrentHashMap();

    public ModuleInfo(ClassFinder finder) {
        this.finder = finder;
    }
}

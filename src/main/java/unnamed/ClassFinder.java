package unnamed;

/** Finds classes by binary name through a class loader. */
public class ClassFinder {
    public final ClassLoader loader;

    public ClassFinder(ClassLoader loader) {
        this.loader = loader;
    }

    /** The class, or null when the loader has none of that name. */
    public Class findClass(String binaryName) {
        try {
            return Class.forName(binaryName, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

package unnamed;

public final class ClassLookup {
    /** The class of that id, or null when the finder has none. */
    public static LoadedClass find(ClassFinder finder, ClassIdentifier classId, MetadataVersionNumber version) {
        Class c = finder.findClass(classId.binaryName());
        return c == null ? null : new LoadedClass(c);
    }
}

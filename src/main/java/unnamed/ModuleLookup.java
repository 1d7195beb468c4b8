package unnamed;

public final class ModuleLookup {
    /** The module's class of that id, or the missing-class stand-in for it. */
    public static ClassInfo findClass(ModuleInfo module, ClassIdentifier classId, MissingClasses missing) {
        ClassInfo found = (ClassInfo) module.classes.computeIfAbsent(classId, id -> {
            LoadedClass c = ClassLookup.find(module.finder, classId, MetadataVersionNumber.INSTANCE);
            return c == null ? null : new ClassInfo(classId, c);
        });
        return found != null ? found : missing.get(classId);
    }
}

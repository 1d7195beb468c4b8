package unnamed;

public final class ContainerClasses {
    /**
     * The class file that holds a member when it is not the container's own: an interface's
     * property parts sit in its DefaultImpls class, and a companion object's fields in the outer
     * class, if that is an interface only the moved ones. A package, having no class of its own here,
     * keeps its members in its source's class file. Otherwise null.
     */
    public static LoadedClass find(MemberContainer container, boolean property, boolean field, Boolean isConst, boolean movedFromCompanion,
                                   ClassFinder finder, MetadataVersionNumber version) {
        if (container instanceof ClassContainer) {
            ClassContainer c = (ClassContainer) container;
            if (property && c.classKind == ClassCategory.INTERFACE) {
                return ClassLookup.find(finder, c.classId.createNestedClassId(Identifier.of("DefaultImpls")), version);
            }
            ClassIdentifier outer = c.classId.outerClassId();
            if (field && c.classKind == ClassCategory.COMPANION_OBJECT && outer != null) {
                LoadedClass outerClass = ClassLookup.find(finder, outer, version);
                return outerClass != null && (!outerClass.javaClass.isInterface() || movedFromCompanion) ? outerClass : null;
            }
        } else if (container.source instanceof BinarySource) {
            return ((BinarySource) container.source).binaryClass;
        }
        return null;
    }
}

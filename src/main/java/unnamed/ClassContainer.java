/*
 * Describes a class as a member container: its id, category and inner flag, with the name and type
 * tables passed up to MemberContainer. The constructor leaves module null, so it must be assigned
 * before getModule returns anything useful.
 */
package unnamed;

/** A class as a member container. */
public class ClassContainer extends MemberContainer {
    public final ClassIdentifier classId;
    public final ClassCategory classKind;
    public final boolean isInner;
    public ModuleDescriptorRef module;

    public ClassContainer(ClassIdentifier classId, ClassCategory classKind, boolean isInner, NameTable nameResolver, TypeIndex typeTable, ElementSource source) {
        super(nameResolver, typeTable, source);
        this.classId = classId;
        this.classKind = classKind;
        this.isInner = isInner;
    }

    public ModuleDescriptorRef getModule() {
        return module;
    }
}

package unnamed;

/** Another name for ClassCategory, with the value SwitchingCallable uses. */
public interface DescriptorKind {
    DescriptorKind INTERFACE = ClassCategory.INTERFACE;
}

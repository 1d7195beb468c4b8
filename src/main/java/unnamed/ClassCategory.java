/*
 * The four class kinds: class, interface, enum class and companion object.
 */
package unnamed;

public enum ClassCategory implements DescriptorKind {
    CLASS, INTERFACE, ENUM_CLASS, COMPANION_OBJECT
}

package unnamed;

/** A Java primitive type, such as int.class. */
public class JavaTypeElement implements JavaElementRef {
    public final Class primitiveKind;

    public JavaTypeElement(Class primitiveKind) {
        this.primitiveKind = primitiveKind;
    }
}

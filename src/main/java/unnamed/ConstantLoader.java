package unnamed;

/** Loads a property's constant value and an annotation parameter's default value. */
public interface ConstantLoader {
    Object loadPropertyConstant(MemberContainer container, PropertyProto property, TypeRef type);

    Object loadAnnotationDefaultValue(MemberContainer container, PropertyProto property, TypeRef type);
}

package unnamed;

/**
 * A class declaration; it becomes the declaration of its type constructor and the container of
 * that constructor's parameters.
 */
public class ClassLikeDeclaration implements TypeOwner {
    public final TypeConstructor constructor;

    public ClassLikeDeclaration(TypeConstructor constructor) {
        this.constructor = constructor;
        constructor.declaration = this;
        for (Object parameter : constructor.parameters) {
            ((TypeParameter) parameter).container = this;
        }
    }

    @Override
    public TypeConstructor typeConstructor() {
        return constructor;
    }
}

package unnamed;

/** A type parameter declaration; it is its own type constructor. */
public abstract class AbstractTypeOwner extends TypeParameter {
    public AbstractTypeOwner(String name, int index, VarianceKind variance) {
        super(name, index, variance, null, 0);
    }

    public TypeCtor getTypeCtor() {
        return this;
    }
}

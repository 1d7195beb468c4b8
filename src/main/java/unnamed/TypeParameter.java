package unnamed;

import java.util.Collection;

/**
 * A type parameter is its own type constructor: its supertypes are its upper bounds.
 */
public class TypeParameter extends TypeConstructor implements TypeParam, TypeParameterRef, BoundTypeRef, ArgumentSource {
    public final int index;
    public final VarianceKind variance;
    public DeclarationNode container;

    public TypeParameter(String name, int index, VarianceKind variance, Collection upperBounds, int flags) {
        super(name, EmptyItems.INSTANCE, upperBounds, flags);
        this.index = index;
        this.variance = variance;
    }

    @Override
    public DeclarationNode getContainer() {
        return container;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public BoundTypeRef boundType() {
        return this;
    }

    @Override
    public VarianceKind getVariance() {
        return variance;
    }

    @Override
    public TypeParameter bindTo(TypeOwner owner) {
        TypeParameter source = this;
        // Bounds come from this parameter when first asked for, so lazy bounds are not copied unset.
        TypeParameter bound = new TypeParameter(name, index, variance, null, flags) {
            @Override
            public Collection supertypes() {
                return source.supertypes();
            }
        };
        bound.container = owner;
        return bound;
    }
}

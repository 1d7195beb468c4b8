package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Equivalence of two members' types: as a Function2 it matches exactly the pair of members (in
 * either order) as containers, so that their own type parameters at the same index count as equal.
 */
public class PairedEquivalence implements Function2 {
    public final MemberDeclaration first;
    public final MemberDeclaration second;
    public final boolean strict;

    public PairedEquivalence(MemberDeclaration first, MemberDeclaration second, boolean strict) {
        this.first = first;
        this.second = second;
        this.strict = strict;
    }

    @Override
    public Object invoke(Object firstContainer, Object secondContainer) {
        return firstContainer == first && secondContainer == second || firstContainer == second && secondContainer == first;
    }

    public boolean equivalent(TypeConstructor a, TypeConstructor b) {
        return a == b || a instanceof TypeParameter && b instanceof TypeParameter && TypeHandler.TYPE_1.areEquivalentProjections((TypeParam) a, (TypeParam) b, strict, this);
    }
}

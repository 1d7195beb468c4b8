/*
 * Compares two member declarations structurally. match rejects anything that is not a
 * CallableMember, then checks type parameter counts, value parameter types and, if asked, return
 * types. sameTypes and same recurse into each other over nested type arguments. PairedEquivalence
 * decides whether two constructors count as equal.
 */
package unnamed;

import java.util.List;

/**
 * Matches two callables by their signatures: code 1 when the type parameter counts, the value
 * parameter types and (if asked) the return types agree under the equivalence, else 0.
 */
public class OverrideChecker {
    public final PairedEquivalence equivalence;

    public OverrideChecker(PairedEquivalence equivalence) {
        this.equivalence = equivalence;
    }

    public record Result(int resultCode) {
    }

    /**
     * Either side not being a CallableMember gives code 0 at once; codes other than 0 and 1 are
     * never produced.
     */
    public Result match(MemberDeclaration first, MemberDeclaration second, Object subClass, boolean checkReturnType) {
        if (!(first instanceof CallableMember) || !(second instanceof CallableMember)) {
            return new Result(0);
        }
        CallableMember a = (CallableMember) first;
        CallableMember b = (CallableMember) second;
        // Only type parameter counts are compared, not their bounds. A null return type matches
        // only another null. With checkReturnType false, f(Int): String and f(Int): Unit give 1.
        boolean same = a.typeParameters.size() == b.typeParameters.size() && sameTypes(a.valueParameterTypes, b.valueParameterTypes)
                && (!checkReturnType || (a.returnType == null ? b.returnType == null : b.returnType != null && same(a.returnType, b.returnType)));
        return new Result(same ? 1 : 0);
    }

    private boolean sameTypes(List first, List second) {
        // Lists of different length never match; the size check also keeps get(i) in range for
        // both lists.
        if (first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            Object a = first.get(i);
            Object b = second.get(i);
            // A TypeArgument pair matches when the variances are equal and the types are both
            // null, or both non-null and same. A TypeArgument against a non-TypeArgument fails.
            // Otherwise both entries are compared as KotlinType.
            if (a instanceof TypeArgument ? !(b instanceof TypeArgument) || ((TypeArgument) a).variance != ((TypeArgument) b).variance
                    || (((TypeArgument) a).type == null ? ((TypeArgument) b).type != null : ((TypeArgument) b).type == null || !same((KotlinType) ((TypeArgument) a).type, (KotlinType) ((TypeArgument) b).type))
                    : !same((KotlinType) a, (KotlinType) b)) {
                return false;
            }
        }
        return true;
    }

    private boolean same(KotlinType a, KotlinType b) {
        // Nullability, constructors (through the equivalence, so paired type parameters may count
        // as equal) and argument lists must all agree; List<T> against List<T?> fails on the
        // nested nullability.
        return a.isMarkedNullable() == b.isMarkedNullable() && equivalence.equivalent(a.getConstructor(), b.getConstructor()) && sameTypes(a.getArguments(), b.getArguments());
    }
}

/*
 * Enforces that a flexible type's lower bound is a subtype of its upper bound, and throws
 * IllegalStateException when it is not.
 */
package unnamed;

public final class FlexibleBoundsChecker {
    public static final FlexibleBoundsChecker INSTANCE = new FlexibleBoundsChecker();

    public void check(BasicType lower, BasicType upper) {
        // Builds a fresh type-check state for every check, so no state carries over between calls.
        if (!TypeUtils.isSubtypeOf(TypeUtils.TYPE_CHECKER, TypeCheckStates.create(false, TypeHandler.TYPE_1, null, 24), lower, upper)) {
            throw new IllegalStateException("Lower bound " + lower + " of a flexible type must be a subtype of the upper bound " + upper);
        }
    }
}

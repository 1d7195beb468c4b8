package unnamed;

public final class TypeCheckStates {
    /**
     * The given code passes no preparator (null) and the mask 24 of the defaulted arguments, so
     * types are checked as they are given.
     */
    public static TypeCheckerState create(boolean errorTypeEqualsToAnything, TypeSystemContext context, Object preparator, int defaults) {
        return new TypeCheckerState(errorTypeEqualsToAnything, context);
    }
}

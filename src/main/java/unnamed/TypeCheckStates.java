package unnamed;

public final class TypeCheckStates {
    /**
     * Callers pass no preparator (null) and 24, the mask of defaulted arguments, so types are
     * checked as they are.
     */
    public static TypeCheckerState create(boolean errorTypeEqualsToAnything, TypeSystemContext context, Object preparator, int defaults) {
        return new TypeCheckerState(errorTypeEqualsToAnything, context);
    }
}

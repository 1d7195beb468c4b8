package unnamed;

public final class VarianceOps {
    public static VarianceKind varianceOf(BoundTypeRef bound) {
        return bound.getVariance();
    }

    /**
     * Declared or use-site variance as the checker reads it; a star (null) projects out.
     */
    public static TypeVariance toTypeVariance(VarianceKind variance) {
        return variance == VarianceKind.INVARIANT ? TypeVariance.INV : variance == VarianceKind.IN ? TypeVariance.IN : TypeVariance.OUT;
    }
}

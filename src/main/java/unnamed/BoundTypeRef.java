/*
 * Anything that reports its VarianceKind through getVariance.
 */
package unnamed;

public interface BoundTypeRef {
    VarianceKind getVariance();
}

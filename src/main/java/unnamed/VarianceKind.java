/*
 * Three variance kinds; VarianceOps.toTypeVariance maps each onto TypeVariance.
 */
package unnamed;

public enum VarianceKind {
    INVARIANT, IN, OUT
}

/*
 * Three variance values; VarianceOps.toTypeVariance maps each VarianceKind onto one of them.
 */
package unnamed;

public enum TypeVariance {
    IN, OUT, INV
}

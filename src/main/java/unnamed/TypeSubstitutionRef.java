/*
 * Marker interface for a type substitution, declaring no methods.
 */
package unnamed;

public interface TypeSubstitutionRef {
}

/*
 * Marker interface for a type checker, declaring no methods.
 */
package unnamed;

public interface TypeChecker {
}

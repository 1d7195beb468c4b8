/*
 * Marker interface that adds no members beyond ConcreteType itself.
 */
package unnamed;

public interface ResolvedTypeRef extends ConcreteType {
}

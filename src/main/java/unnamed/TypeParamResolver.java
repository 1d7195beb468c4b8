/*
 * Marker interface for type-parameter resolvers; it declares no methods.
 */
package unnamed;

public interface TypeParamResolver {
}

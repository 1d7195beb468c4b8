/*
 * Empty interface; implementers have nothing to override or supply.
 */
package unnamed;

public interface ResolverTracker {
}

/*
 * Declares no methods; implementing it requires no code at all.
 */
package unnamed;

public interface ResolverProvider {
}

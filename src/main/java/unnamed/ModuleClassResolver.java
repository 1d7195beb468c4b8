/*
 * Declares no methods; ResolveComponents keeps one as its module class resolver.
 */
package unnamed;

public interface ModuleClassResolver {
}

/*
 * Resolver that only keeps the ResolveContext it was given.
 */
package unnamed;

public class TypeParamResolverImpl implements TypeParamResolver {
    public final ResolveContext context;

    public TypeParamResolverImpl(ResolveContext context) {
        this.context = context;
    }
}

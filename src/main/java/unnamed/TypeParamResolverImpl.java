package unnamed;

import java.util.HashMap;

/** Resolves each Java type parameter once, in its context. */
public class TypeParamResolverImpl implements TypeParamResolver {
    public final ResolveContext context;
    private final HashMap resolved = new HashMap();

    public TypeParamResolverImpl(ResolveContext context) {
        this.context = context;
    }

    @Override
    public synchronized AbstractTypeOwner resolveTypeParameter(JavaTypeParam parameter) {
        return (AbstractTypeOwner) resolved.computeIfAbsent(parameter.variable, key -> new SwitchingCallable(parameter, 14, this).invoke());
    }
}

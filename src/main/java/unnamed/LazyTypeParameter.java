package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

/** A Java type parameter whose upper bounds are resolved in its context on first use. */
public class LazyTypeParameter extends AbstractTypeOwner {
    private final ResolveContext context;
    private final JavaTypeParam parameter;

    public LazyTypeParameter(ResolveContext context, JavaTypeParam parameter) {
        super(parameter.variable.getName(), parameter.index, VarianceKind.INVARIANT);
        this.context = context;
        this.parameter = parameter;
    }

    /** Object gives Any; another class, or the raw class of a parameterized bound, gives that class's type in the module. */
    @Override
    public synchronized Collection supertypes() {
        if (supertypes == null) {
            ModuleDescriptorRef module = (ModuleDescriptorRef) ((ResolveComponents) context.components).module;
            ArrayList bounds = new ArrayList();
            for (Type bound : parameter.variable.getBounds()) {
                Type raw = bound instanceof ParameterizedType ? ((ParameterizedType) bound).getRawType() : bound;
                bounds.add(raw == Object.class || !(raw instanceof Class) ? module.builtIns.getAnyType() : ModuleLookup.findClass(module, ClassIds.of((Class) raw), context).getDefaultType());
            }
            supertypes = bounds;
        }
        return supertypes;
    }
}

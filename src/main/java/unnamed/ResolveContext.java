package unnamed;

import kotlin.Lazy;

/**
 * A Java resolver's context: its components, type parameter resolver and default qualifiers.
 * Built from a storage and a module alone, it only stands for the classes that module lacks.
 */
public class ResolveContext extends MissingClasses {
    public final Object components;
    public final Object typeResolver;
    public final Object lazyQualifiers;

    public ResolveContext(ResolveComponents components, TypeParamResolver typeResolver, Lazy lazyQualifiers) {
        this.components = components;
        this.typeResolver = typeResolver;
        this.lazyQualifiers = lazyQualifiers;
    }

    public ResolveContext(Storage storage, ModuleDescriptorRef module) {
        this(null, null, null);
    }
}

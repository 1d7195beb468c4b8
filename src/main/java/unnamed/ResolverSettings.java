/*
 * Holds the module a resolver works against, fixed at construction.
 */
package unnamed;

public class ResolverSettings {
    public final ModuleDescriptorRef module;

    public ResolverSettings(ModuleDescriptorRef module) {
        this.module = module;
    }
}

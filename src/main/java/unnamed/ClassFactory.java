/*
 * Finds a class by id in a module by delegating to ModuleLookup.findClass.
 */
package unnamed;

public final class ClassFactory {
    public static ClassInfo create(ModuleDescriptorRef module, ClassIdRef classId, ResolveContext missing) {
        return ModuleLookup.findClass(module, classId, missing);
    }
}

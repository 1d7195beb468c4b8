/*
 * Gives access to built-ins; ModuleDescriptorRef implements it by returning a stored value.
 */
package unnamed;

public interface ModuleRef {
    BuiltIns builtIns();
}

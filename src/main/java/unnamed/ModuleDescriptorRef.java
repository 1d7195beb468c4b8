/*
 * A ModuleInfo that is also a ModuleRef. It passes the finder to ModuleInfo and returns the
 * built-ins it was given.
 */
package unnamed;

public class ModuleDescriptorRef extends ModuleInfo implements ModuleRef {
    public final BuiltIns builtIns;

    public ModuleDescriptorRef(ClassFinder finder, BuiltIns builtIns) {
        super(finder);
        this.builtIns = builtIns;
    }

    @Override
    public BuiltIns builtIns() {
        return builtIns;
    }
}

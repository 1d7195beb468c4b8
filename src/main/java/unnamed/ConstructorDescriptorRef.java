/*
 * A function descriptor for a constructor, always named "<init>", the JVM's constructor name.
 */
package unnamed;

import java.lang.reflect.Executable;

public class ConstructorDescriptorRef extends FunctionDescriptorBase {
    public ConstructorDescriptorRef(ContainingDeclaration owner, Executable member) {
        super(SimpleName.identifier("<init>"), owner, member);
    }
}

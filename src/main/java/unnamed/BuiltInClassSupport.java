package unnamed;

import kotlin.jvm.functions.Function1;

/** Makes the built-in Cloneable interface inside the container that containerFactory gives for a module. */
public class BuiltInClassSupport {
    public static final Object Companion = new Object();
    public static final SimpleName INTERFACE_NAME = SimpleName.identifier("Cloneable");
    public static final ClassIdRef CLASS_ID = new ClassIdRef(new QualifiedName("kotlin"), INTERFACE_NAME);
    public final ModuleDescriptorRef module;
    public final Function1 containerFactory;

    public BuiltInClassSupport(ModuleDescriptorRef module, Function1 containerFactory) {
        this.module = module;
        this.containerFactory = containerFactory;
    }
}

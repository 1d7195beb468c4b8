package unnamed;

import java.util.Map;

/** An annotation: its class's name, its arguments (Identifier to constant), and owner, the BuiltIns or ClassInfo its class comes from. */
public class AnnotationInstance {
    public final Object owner;
    public final QualifiedName fqName;
    public final Map arguments;

    public AnnotationInstance(Object owner, QualifiedName fqName, Map arguments) {
        this.owner = owner;
        this.fqName = fqName;
        this.arguments = arguments;
    }
}

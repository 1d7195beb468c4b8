package unnamed;

import java.util.Map;

/** An annotation on a record class or property: its type, flags and arguments. */
public final class AnnotationInfo {
    public final Class type;
    public final int flags;
    public final Map arguments;

    public AnnotationInfo(Class type, int flags, Map arguments) {
        this.type = type;
        this.flags = flags;
        this.arguments = arguments;
    }
}

package unnamed;

import java.lang.reflect.TypeVariable;

/** A type parameter of a Java class or method, and its position. */
public class JavaTypeParam implements JavaElementRef {
    public final TypeVariable variable;
    public final int index;

    public JavaTypeParam(TypeVariable variable, int index) {
        this.variable = variable;
        this.index = index;
    }
}

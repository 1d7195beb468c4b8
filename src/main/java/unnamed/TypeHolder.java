/*
 * Wraps one Java element reference, kept in an Object-typed field.
 */
package unnamed;

public class TypeHolder {
    public final Object element;

    public TypeHolder(JavaElementRef element) {
        this.element = element;
    }
}

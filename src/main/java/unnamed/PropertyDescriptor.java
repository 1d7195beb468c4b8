/*
 * Immutable description of one property: its name, annotations and type, plus the index to pass to
 * the accessor's get and set calls. The annotations array is stored as given, without a copy.
 */
package unnamed;

/** One record property: read and written through accessor under index. */
public final class PropertyDescriptor {
    public final String name;
    public final AnnotationInfo[] annotations;
    public final PropertyTypes type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, AnnotationInfo[] annotations, PropertyTypes type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}

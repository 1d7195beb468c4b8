package unnamed;

/** What a record class declares: its annotations, its properties in index order and its metadata. */
public final class ClassDescriptor {
    public final Class type;
    public final AnnotationInfo[] annotations;
    public final PropertyDescriptor[] properties;
    public final MetadataEntry[] entries;

    public ClassDescriptor(Class type, AnnotationInfo[] annotations, PropertyDescriptor[] properties, MetadataEntry[] entries) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.entries = entries;
    }
}

package unnamed;

/** A Java class as the resolver reads it. */
public class ClassProto implements JavaElementRef, AnnotatedItem {
    public final Class javaClass;
    public final QualifiedName qualifiedName;

    public ClassProto(Class javaClass) {
        this.javaClass = javaClass;
        this.qualifiedName = ClassIds.of(javaClass).asFqName();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return new AnnotationSet(javaClass.getAnnotations());
    }
}

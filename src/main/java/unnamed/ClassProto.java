/*
 * Reads a Java class for the resolver. Its qualified name is computed once through ClassIds, while
 * each getAnnotations call builds a fresh set.
 */
package unnamed;

/** A Java class as the resolver reads it. */
public class ClassProto extends LoadedClass implements JavaElementRef, AnnotatedItem {
    public final QualifiedName qualifiedName;

    public ClassProto(Class javaClass) {
        super(javaClass);
        this.qualifiedName = ClassIds.of(javaClass).asFqName();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return new AnnotationSet(javaClass.getDeclaredAnnotations());
    }
}

package unnamed;

/** A component key: the type, told apart by a qualifier annotation. */
public class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        // BackgroundExecutorTag is another name of BackgroundQualifier: both key the same component.
        this.qualifier = qualifier == BackgroundExecutorTag.class ? BackgroundQualifier.class : qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedKey && ((QualifiedKey) o).qualifier == qualifier && ((QualifiedKey) o).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}

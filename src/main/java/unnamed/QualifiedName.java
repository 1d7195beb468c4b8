/*
 * Immutable dot-separated name, compared and hashed by its string; parent and shortName split it
 * at the last dot.
 */
package unnamed;

/** A dot-separated name such as kotlin.Deprecated; the root package is "". */
public final class QualifiedName {
    public final String name;
    /**
     * Refers back to this same object, never to a copy.
     */
    public final QualifiedName fullName = this;

    public QualifiedName(String name) {
        this.name = name;
    }

    public QualifiedName parent() {
        // With no dot, lastIndexOf gives -1, which is clamped to 0. So "Deprecated" has the root
        // "" as parent, "kotlin.Deprecated" gives "kotlin", and the root's parent is the root.
        return new QualifiedName(name.substring(0, Math.max(name.lastIndexOf('.'), 0)));
    }

    public Identifier shortName() {
        // With no dot, -1 + 1 is 0, so the whole name is the short name; "kotlin.Deprecated" gives
        // "Deprecated".
        return Identifier.of(name.substring(name.lastIndexOf('.') + 1));
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

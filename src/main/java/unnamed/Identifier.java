/*
 * Wraps a name string with value equality: two Identifiers are equal when their strings are equal,
 * and hashCode follows the string.
 */
package unnamed;

/** A simple (not dotted) name. */
public class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }

    /**
     * Makes a new instance on each call, with no interning, so compare with equals rather than ==.
     */
    public static Identifier of(String name) {
        return new Identifier(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && ((Identifier) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}

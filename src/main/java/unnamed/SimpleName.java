/*
 * Identifier subclass whose private constructor is reached only through the identifier factory
 * method.
 */
package unnamed;

public final class SimpleName extends Identifier {
    private SimpleName(String name) {
        super(name);
    }

    public static SimpleName identifier(String name) {
        return new SimpleName(name);
    }
}

/*
 * Produces a TypeParameter bound to a given owner declaration.
 */
package unnamed;

public interface TypeParameterRef {
    TypeParameter bindTo(TypeOwner owner);
}

/*
 * A declaration node that can report its type constructor.
 */
package unnamed;

public interface TypeOwner extends DeclarationNode {
    TypeConstructor typeConstructor();
}

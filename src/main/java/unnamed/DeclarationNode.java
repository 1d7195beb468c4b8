/*
 * Root type for declarations; ContainingDeclaration extends it, and getContainer returns it.
 */
package unnamed;

public interface DeclarationNode {
}

/*
 * ContainingDeclaration subtype that adds no methods of its own.
 */
package unnamed;

public interface ParentDeclaration extends ContainingDeclaration {
}

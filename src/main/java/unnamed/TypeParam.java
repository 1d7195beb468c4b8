/*
 * A type-parameter declaration: its container, position and bound type.
 */
package unnamed;

public interface TypeParam extends DeclarationNode {
    DeclarationNode getContainer();

    int getIndex();

    BoundTypeRef boundType();
}

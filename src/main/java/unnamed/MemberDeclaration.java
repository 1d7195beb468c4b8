/*
 * Adds name, container and source accessors to DeclarationNode.
 */
package unnamed;

public interface MemberDeclaration extends DeclarationNode {
    Object getName();

    DeclarationNode getContainer();

    SourceRef getSource();
}

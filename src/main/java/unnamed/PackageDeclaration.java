/*
 * A DeclarationNode subtype for packages; it declares no extra methods.
 */
package unnamed;

public interface PackageDeclaration extends DeclarationNode {
}

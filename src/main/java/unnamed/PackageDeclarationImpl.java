/*
 * PackageDeclaration that only stores the qualified name it is given.
 */
package unnamed;

public class PackageDeclarationImpl implements PackageDeclaration {
    public final Object qualifiedName;

    public PackageDeclarationImpl(Object qualifiedName) {
        this.qualifiedName = qualifiedName;
    }
}

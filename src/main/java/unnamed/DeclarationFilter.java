/*
 * Decides whether a class declaration always counts as a subtype in a context.
 */
package unnamed;

public interface DeclarationFilter {
    boolean isAlwaysSubtype(ClassLikeDeclaration declaration, DeclarationContext context);
}

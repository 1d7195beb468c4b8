/*
 * Creates a flexible type from lower and upper bounds under given language settings.
 */
package unnamed;

public interface FlexibleTypeCreator {
    ResolvedTypeRef createFlexibleType(LanguageSettings settings, String name, BasicType lower, BasicType upper);

    ResolvedTypeRef getType();
}

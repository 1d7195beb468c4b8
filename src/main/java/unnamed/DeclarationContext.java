/*
 * An empty interface, passed as context to declaration filters.
 */
package unnamed;

public interface DeclarationContext {
}

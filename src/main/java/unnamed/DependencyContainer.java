/*
 * Looks up a component by its qualified key.
 */
package unnamed;

public interface DependencyContainer {
    Object get(QualifiedKey key);
}

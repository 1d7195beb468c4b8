/*
 * Builds a component from the dependencies that a container holds.
 */
package unnamed;

public interface ComponentCreator {
    Object create(DependencyContainer container);
}

/*
 * Supplies an executor component from a given component container.
 */
package unnamed;

public interface ComponentFactory {
    Object provideExecutor(ComponentContainer container);
}

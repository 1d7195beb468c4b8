/*
 * A dependency container backed by a map. get looks the key up directly in the supplied map, which
 * is held by reference.
 */
package unnamed;

import java.util.Map;

public class ComponentContainer implements DependencyContainer {
    public final Map components;

    public ComponentContainer(Map components) {
        this.components = components;
    }

    @Override
    public Object get(QualifiedKey key) {
        return components.get(key);
    }
}

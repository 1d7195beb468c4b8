/*
 * ReflectedCallable subtype that adds a single getter accessor.
 */
package unnamed;

public interface ReflectedProperty extends ReflectedCallable {
    PropertyGetter getter();
}

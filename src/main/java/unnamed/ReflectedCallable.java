/*
 * Empty interface with no methods; ReflectedProperty extends it.
 */
package unnamed;

public interface ReflectedCallable {
}

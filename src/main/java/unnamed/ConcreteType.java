/*
 * A subtype of ArgumentTypeMarker that declares no methods of its own.
 */
package unnamed;

public interface ConcreteType extends ArgumentTypeMarker {
}

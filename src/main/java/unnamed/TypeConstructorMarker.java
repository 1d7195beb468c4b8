/*
 * Narrows ConstructorMarker to type constructors and adds no methods.
 */
package unnamed;

public interface TypeConstructorMarker extends ConstructorMarker {
}

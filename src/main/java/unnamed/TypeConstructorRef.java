/*
 * A further marker level over TypeConstructorMarker, with no methods.
 */
package unnamed;

public interface TypeConstructorRef extends TypeConstructorMarker {
}

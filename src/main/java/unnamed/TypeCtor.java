/*
 * Innermost marker of the constructor chain; TypeConstructor implements it.
 */
package unnamed;

public interface TypeCtor extends TypeConstructorRef {
}

/*
 * Marker type for type-check state; it declares no methods.
 */
package unnamed;

public interface TypeCheckState {
}

/*
 * TypeMarker subtype that declares no further methods.
 */
package unnamed;

public interface ArgumentTypeMarker extends TypeMarker {
}

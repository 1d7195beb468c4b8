/*
 * Marker interface adding no members to TypeMarker.
 */
package unnamed;

public interface SimpleTypeMarker extends TypeMarker {
}

/*
 * Marker for a list of type arguments; it declares no members.
 */
package unnamed;

public interface TypeArgumentList extends ArgumentListMarker {
}

/*
 * Adds nothing to SimpleTypeMarker; it only names the type.
 */
package unnamed;

public interface SimpleTypeRef extends SimpleTypeMarker {
}

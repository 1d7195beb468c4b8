/*
 * SimpleTypeMarker subtype that marks captured types and adds no methods.
 */
package unnamed;

public interface CapturedMarker extends SimpleTypeMarker {
}

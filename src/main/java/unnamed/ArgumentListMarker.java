/*
 * Empty marker interface for argument lists; it declares no methods.
 */
package unnamed;

public interface ArgumentListMarker {
}

/*
 * Empty marker interface for arguments; it declares no methods.
 */
package unnamed;

public interface ArgumentMarker {
}

/*
 * Interface extending MarkerBase without declaring any members of its own.
 */
package unnamed;

public interface ComponentMarker extends MarkerBase {
}

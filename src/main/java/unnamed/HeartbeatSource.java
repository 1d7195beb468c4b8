/*
 * Marker interface with no methods, implemented here by HeartbeatTracker.
 */
package unnamed;

public interface HeartbeatSource {
}

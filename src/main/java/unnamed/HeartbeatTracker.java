/*
 * A HeartbeatSource that keeps the ValueProvider it was given for its storage.
 */
package unnamed;

public class HeartbeatTracker implements HeartbeatSource {
    public final ValueProvider storageProvider;

    public HeartbeatTracker(ValueProvider storageProvider) {
        this.storageProvider = storageProvider;
    }
}

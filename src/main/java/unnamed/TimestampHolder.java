/*
 * Immutable holder for one long timestamp, fixed in the constructor.
 */
package unnamed;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

}

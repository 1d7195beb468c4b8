/*
 * Holds one event record: a transport name, an event code, a payload, two millisecond timestamps
 * and a metadata map. All fields are set once in the constructor. The boxed types let the code and
 * both times be null.
 */
package unnamed;

import java.util.HashMap;

public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final PayloadBytes payload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final HashMap autoMetadata;

    public EventRecord(String transportName, Integer code, PayloadBytes payload, Long eventMillis, Long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}

/*
 * Immutable event named by a string, returned by getEventName.
 */
package unnamed;

public class JsEvent {
    public final String eventName;

    public JsEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}

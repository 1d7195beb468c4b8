/*
 * Immutable record of a log source name and its list of dropped-event entries.
 */
package unnamed;

import java.util.List;

public final class LogSourceStats {
    public final String logSource;
    public final List logEventDropped;

    public LogSourceStats(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}

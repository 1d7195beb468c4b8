package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;

// Stand-in for the heartbeat back end's store, which is not rebuilt: the dates are kept in memory.
public class HeartbeatStorage {
    public static final String GLOBAL = "global";
    public final Executor writer;
    public final HashMap<String, String> sentDates = new HashMap<>();

    public HeartbeatStorage(Executor writer) {
        this.writer = writer;
    }

    /** A heartbeat is due once per UTC day for each key. */
    public synchronized boolean shouldSend(String key, long millis) {
        return !formattedDate(millis).equals(sentDates.get(key));
    }

    public String formattedDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

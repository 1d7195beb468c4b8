/*
 * Thin wrappers that send warning and debug messages to android.util.Log under the given tag.
 */
package unnamed;

import android.util.Log;

public final class ReactLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

/*
 * Closes a Closeable and swallows any IOException; other exceptions, including a
 * NullPointerException on null, propagate.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtil {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

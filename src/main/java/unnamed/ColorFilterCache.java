/*
 * Keeps up to six PorterDuff color filters in a synchronized LRU cache, so repeated requests for
 * the same color and mode reuse one filter object.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.LruCache;

public final class ColorFilterCache {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static final LruCache<Long, PorterDuffColorFilter> CACHE = new LruCache<>(6);

    public static synchronized PorterDuffColorFilter porterDuffFilter(int color, PorterDuff.Mode mode) {
        // The color goes in the high bits and the mode ordinal in the low 8 bits. The long cast
        // keeps all 32 color bits after the shift.
        Long key = ((long) color << 8) | mode.ordinal();
        PorterDuffColorFilter filter = CACHE.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            CACHE.put(key, filter);
        }
        return filter;
    }
}

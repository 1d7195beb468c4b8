package unnamed;

import java.util.Arrays;

/** Equal when the source, the three option sets and the postprocessor key and name are all equal. */
public final class BitmapCacheKey implements CacheKey {
    private final Object[] parts;

    public BitmapCacheKey(String source, Object resizeOptions, Object rotationOptions, Object decodeOptions, CacheKey postprocessorKey, String postprocessorName) {
        parts = new Object[]{source, resizeOptions, rotationOptions, decodeOptions, postprocessorKey, postprocessorName};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapCacheKey && Arrays.equals(parts, ((BitmapCacheKey) o).parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}

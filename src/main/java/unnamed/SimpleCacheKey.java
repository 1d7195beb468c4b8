package unnamed;

/** A cache key that is just its text. */
public final class SimpleCacheKey implements CacheKey {
    public final String key;

    public SimpleCacheKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleCacheKey && key.equals(((SimpleCacheKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}

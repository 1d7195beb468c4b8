package unnamed;

/** Changes a decoded image; its cache key tells apart the images it gives. */
public class PostProcessor {
    public final CacheKey cacheKey;

    public PostProcessor(CacheKey cacheKey) {
        this.cacheKey = cacheKey;
    }

    public CacheKey getCacheKey() {
        return cacheKey;
    }
}

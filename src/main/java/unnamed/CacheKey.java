package unnamed;

/** Identifies an image cache entry: equal keys share one entry. */
public interface CacheKey {
}

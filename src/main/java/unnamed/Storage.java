package unnamed;

import kotlin.Lazy;

/** Makes the caches and lazy values of the resolver. */
public class Storage extends CacheFactory {
    public static final LockStrategy DEFAULT_STRATEGY = new LockStrategy();

    public Lazy lazy(Invokable compute) {
        return new LazyWrapper(DEFAULT_STRATEGY, compute);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** Makes caches. */
public class CacheFactory {
    public MemoizedFunction memoize(Function1 compute) {
        return new MemoizedFunction(compute);
    }
}

/*
 * Wraps a function in a MemoizedFunction through memoize.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class CacheFactory {
    public MemoizedFunction memoize(Function1 compute) {
        return new MemoizedFunction(compute);
    }
}

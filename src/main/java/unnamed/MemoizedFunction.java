/*
 * Wraps a Function1 and caches its result per key in a ConcurrentHashMap, so later calls with an
 * equal key reuse the first value.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** Computes each key's (non-null) value once. */
public class MemoizedFunction implements Function1 {
    public final Function1 compute;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public MemoizedFunction(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object invoke(Object key) {
        // ConcurrentHashMap rejects a null key, and a null result is not stored, so it is computed
        // again on every call.
        return cache.computeIfAbsent(key, compute::invoke);
    }
}

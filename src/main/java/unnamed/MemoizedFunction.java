package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** Computes each key's (non-null) value once; a value computed twice at once keeps the first. */
public class MemoizedFunction implements Function1 {
    public final Function1 compute;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public MemoizedFunction(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object invoke(Object key) {
        Object value = cache.get(key);
        if (value == null) {
            Object computed = compute.invoke(key);
            value = cache.putIfAbsent(key, computed);
            return value == null ? computed : value;
        }
        return value;
    }
}

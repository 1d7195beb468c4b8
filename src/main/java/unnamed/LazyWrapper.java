package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Computes once under the lock and keeps the value. */
public class LazyWrapper implements Lazy {
    private final Lazy lazy;

    public LazyWrapper(LockStrategy lock, Invokable compute) {
        lazy = LazyKt.lazy(lock, compute);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

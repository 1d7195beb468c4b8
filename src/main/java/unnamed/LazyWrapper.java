package unnamed;

import kotlin.Lazy;

/** Computes once under the lock and keeps the value. */
public class LazyWrapper implements Lazy {
    private final LockStrategy lock;
    private Invokable compute;
    private Object value;

    public LazyWrapper(LockStrategy lock, Invokable compute) {
        this.lock = lock;
        this.compute = compute;
    }

    @Override
    public Object getValue() {
        synchronized (lock) {
            if (compute != null) {
                value = compute.invoke();
                compute = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return compute == null;
    }
}

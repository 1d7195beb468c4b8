package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadHooks {
    // The registered LoadHook[]; none by default.
    public static final AtomicReference HOOKS = new AtomicReference();
}

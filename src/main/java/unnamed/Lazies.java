/*
 * Creates a Kotlin Lazy around an Invokable with the chosen thread-safety mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class Lazies {
    public static Lazy lazyOf(LazyThreadSafetyMode mode, Invokable compute) {
        return LazyKt.lazy(mode, compute);
    }
}

/*
 * Delegates to the Kotlin standard library's helper that throws on index overflow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionErrors {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}

/*
 * Thin static wrappers over Kotlin collection functions. capacityOf and sizeOrDefault are
 * identical: each gives a Collection's size, or 10 for any other iterable. single throws unless
 * there is exactly one element, and singleOrNull returns null in that case.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public class CollectionOps {
    public static int capacityOf(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }

    public static Object single(Iterable items) {
        return CollectionsKt.single(items);
    }

    public static Object singleOrNull(Iterable items) {
        return CollectionsKt.singleOrNull(items);
    }
}

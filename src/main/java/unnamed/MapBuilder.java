package unnamed;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapBuilder {
    /** Kotlin's linkedMapOf: the pairs in their order, a later pair replacing an earlier one of the same key. */
    public static LinkedHashMap ofPairs(Pair[] pairs) {
        return MapsKt.linkedMapOf(pairs);
    }
}

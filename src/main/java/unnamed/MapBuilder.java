package unnamed;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class MapBuilder {
    /** The pairs as a map in their order; a later pair replaces an earlier one of the same key. */
    public static LinkedHashMap ofPairs(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Pair p : pairs) {
            map.put(p.getFirst(), p.getSecond());
        }
        return map;
    }
}

/*
 * Builds a one-entry map from an annotation class to its annotation, and freezes a map into a
 * read-only copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldAnnotations {
    public static HashMap mapOf(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    public static Map freeze(HashMap map) {
        // Copying first means later changes to the source map do not show through.
        return Collections.unmodifiableMap(new HashMap(map));
    }
}

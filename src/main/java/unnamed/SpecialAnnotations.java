/*
 * Builds, once when the class loads, an insertion-ordered set of ClassIdentifier values parsed
 * from six fixed class names.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

/** Annotations that the loader skips: metadata, nullability and annotation-of-annotation markers. */
public final class SpecialAnnotations {
    public static final LinkedHashSet CLASS_IDS = new LinkedHashSet();

    static {
        // Names are written with slashes between package parts; the LinkedHashSet keeps them in
        // this listed order and would drop a duplicate.
        for (String id : Arrays.asList("kotlin/Metadata", "org/jetbrains/annotations/NotNull", "org/jetbrains/annotations/Nullable",
                "java/lang/annotation/Target", "java/lang/annotation/Retention", "java/lang/annotation/Documented")) {
            CLASS_IDS.add(ClassIdentifier.fromString(id));
        }
    }
}

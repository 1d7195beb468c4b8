package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinTo, joinToString and toList; mask marks the arguments left at their defaults, as Kotlin's default-argument calls do (limit and truncated always are). */
public final class CollectionUtils extends CollectionOps {
    public static StringBuilder joinTo(Iterable items, StringBuilder builder, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return (StringBuilder) CollectionsKt.joinTo(items, builder, separator, prefix, postfix, -1, "...", transform);
    }

    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}

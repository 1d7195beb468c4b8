package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    /**
     * Appends prefix, the transformed items split by separator, and postfix. A mask with
     * bit 2 set leaves out the prefix, with bit 4 set the postfix.
     */
    public static StringBuilder joinTo(Iterable items, StringBuilder builder, String separator, String prefix, String postfix, Function1 transform, int mask) {
        builder.append((mask & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                builder.append(separator);
            }
            builder.append(transform != null ? transform.invoke(item) : item);
        }
        return builder.append((mask & 4) != 0 ? "" : postfix);
    }

    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function1 transform, int mask) {
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(items));
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static Object single(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        if (list.size() > 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }
}

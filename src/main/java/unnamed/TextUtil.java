/*
 * Joins text with the string form of value through Kotlin's stringPlus.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextUtil {
    public static String concat(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}

/*
 * Static wrappers forwarding to Kotlin's StringsKt text checks, each taking an explicit ignoreCase
 * flag.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text checks. */
public class StringOps {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /**
     * This two-argument form is always case-sensitive, since ignoreCase is fixed to false.
     */
    public static boolean contains(String text, String part) {
        return StringsKt.contains(text, part, false);
    }
}

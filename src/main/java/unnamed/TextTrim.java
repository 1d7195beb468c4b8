/*
 * Strips a trailing suffix from text through Kotlin's removeSuffix helper.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextTrim extends StringOps {
    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}

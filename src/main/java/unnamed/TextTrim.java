package unnamed;

public final class TextTrim extends StringOps {
    public static String removeSuffix(String text, String suffix) {
        return endsWith(text, suffix, false) ? text.substring(0, text.length() - suffix.length()) : text;
    }
}

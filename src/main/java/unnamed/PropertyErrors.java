/*
 * invalidIndex always throws IllegalArgumentException naming the bad index; it never returns
 * normally.
 */
package unnamed;

public final class PropertyErrors {
    public static void invalidIndex(String index) {
        throw new IllegalArgumentException("Invalid property index: " + index);
    }
}

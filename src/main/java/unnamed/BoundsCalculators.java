/*
 * Hands every caller the same WindowBoundsCalculator, a TypeUtils built with 0.
 */
package unnamed;

public final class BoundsCalculators {
    public static final String TAG = "WindowBoundsCalculator";
    private static final WindowBoundsCalculator CURRENT = new TypeUtils(0);

    public static WindowBoundsCalculator current() {
        return CURRENT;
    }
}

/*
 * Static entry point that hands straight to the inherited unreachable helper.
 */
package unnamed;

public final class Unreachable extends Failures {
    public static void fail() {
        unreachable();
    }
}

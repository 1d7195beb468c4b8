/*
 * Static helpers that throw. All of them except unreachable end in illegalState's
 * IllegalStateException, with the subject appended to the prefix where one is given. unreachable
 * throws Kotlin's NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalStateFor(Object subject, String prefix) {
        illegalState(prefix + subject);
    }

    public static void failWith(String message) {
        illegalState(message);
    }

    public static void fail(Object subject, String prefix) {
        illegalState(prefix + subject);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}

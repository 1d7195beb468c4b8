/*
 * A two-argument function whose invoke ignores both arguments and always returns Boolean.FALSE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContainerMatcher implements Function2 {
    /**
     * Matches no pair of callable containers.
     */
    public static final ContainerMatcher DEFAULT = new ContainerMatcher();

    @Override
    public Object invoke(Object first, Object second) {
        return Boolean.FALSE;
    }
}

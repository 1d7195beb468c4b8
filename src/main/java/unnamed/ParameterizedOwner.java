package unnamed;

import kotlin.Lazy;

public class ParameterizedOwner {
    /** Its type parameters, a List of TypeParameterRef or null. */
    public final Lazy lazyParameters;

    public ParameterizedOwner(Lazy lazyParameters) {
        this.lazyParameters = lazyParameters;
    }
}

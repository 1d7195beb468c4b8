package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The arguments of an annotation that has none. */
public final class EmptyArguments extends AbstractMap {
    public static final EmptyArguments INSTANCE = new EmptyArguments();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}

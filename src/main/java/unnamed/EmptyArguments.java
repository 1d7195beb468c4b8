package unnamed;

import java.util.Collections;
import java.util.Map;

/** The arguments of an annotation that has none. */
public interface EmptyArguments {
    Map INSTANCE = Collections.EMPTY_MAP;
}

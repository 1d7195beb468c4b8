/*
 * Exposes the shared immutable empty set as INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public interface EmptySetHolder {
    Set INSTANCE = Collections.EMPTY_SET;
}

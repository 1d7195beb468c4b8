/*
 * Exposes the shared immutable empty list as INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface EmptyListHolder {
    List INSTANCE = Collections.EMPTY_LIST;
}

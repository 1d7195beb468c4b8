/*
 * A resolved type reference that also exposes its type arguments.
 */
package unnamed;

import java.util.List;

public interface KotlinTypeRef extends ResolvedTypeRef {
    List getArguments();
}

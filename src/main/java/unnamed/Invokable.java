/*
 * A no-argument Kotlin Function0, the form Lazies and LazyWrapper accept.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Invokable extends Function0 {
}

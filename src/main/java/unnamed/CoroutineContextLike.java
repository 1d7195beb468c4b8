/*
 * Keyed context contract: fold over it, fetch or drop an element by key, or merge two contexts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContextLike {
   Object fold(Object initial, Function2 operation);

   ContextElement get(ContextKey key);

   CoroutineContextLike minusKey(ContextKey key);

   CoroutineContextLike plus(CoroutineContextLike context);
}

/*
 * Marker interface whose instances LoadHooks.HOOKS holds as an array.
 */
package unnamed;

public interface LoadHook {
}

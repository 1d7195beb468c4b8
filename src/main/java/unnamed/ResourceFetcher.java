/*
 * Declares no members; it serves purely as a type name.
 */
package unnamed;

public interface ResourceFetcher {
}

/*
 * An empty interface with no declared methods.
 */
package unnamed;

public interface DeserializedResolver {
}

/*
 * Marker interface with no methods, passed in arrays to LinkErrorRecovery.
 */
package unnamed;

public interface LibrarySource {
}

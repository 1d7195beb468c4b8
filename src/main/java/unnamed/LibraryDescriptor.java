/*
 * Marker interface for a library, implemented here by LibraryEntry.
 */
package unnamed;

public interface LibraryDescriptor {
}

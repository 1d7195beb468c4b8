/*
 * ExtractingLibrarySource subtype that adds no methods of its own.
 */
package unnamed;

public interface PackagedLibrarySource extends ExtractingLibrarySource {
}

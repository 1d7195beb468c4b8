package unnamed;

/**
 * A LibrarySource subtype that declares no members of its own.
 */
public interface SoSource extends LibrarySource {
}

/*
 * An UnsatisfiedLinkError that also records, by name, which library failed.
 */
package unnamed;

public abstract class LibraryLinkError extends UnsatisfiedLinkError {
    public final String libraryName;

    public LibraryLinkError(String libraryName, String message) {
        super(message);
        this.libraryName = libraryName;
    }
}

/*
 * A LibraryLinkError passing the library name and message straight up.
 */
package unnamed;

public class SoLoaderLinkError extends LibraryLinkError {
    public SoLoaderLinkError(String libraryName, String message) {
        super(libraryName, message);
    }
}

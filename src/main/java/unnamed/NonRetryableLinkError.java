/*
 * SoLoaderLinkError subtype that passes the library name and message straight to its superclass.
 */
package unnamed;

public class NonRetryableLinkError extends SoLoaderLinkError {
    public NonRetryableLinkError(String libraryName, String message) {
        super(libraryName, message);
    }
}

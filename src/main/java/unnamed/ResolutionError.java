/*
 * Extends Error rather than Exception, so catch blocks for Exception do not catch it.
 */
package unnamed;

public class ResolutionError extends Error {
    public ResolutionError(String message) {
        super(message);
    }
}

/*
 * Decides whether to retry unpacking from the given sources after a link error.
 */
package unnamed;

public interface LinkErrorRecovery {
    boolean retryUnpacking(UnsatisfiedLinkError error, LibrarySource[] sources);
}

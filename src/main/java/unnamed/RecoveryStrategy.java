/*
 * Attempts recovery after an UnsatisfiedLinkError, given the SoSource array, and returns a boolean
 * outcome.
 */
package unnamed;

public interface RecoveryStrategy {
    boolean recoverFromDataDataFailure(UnsatisfiedLinkError error, SoSource[] sources);
}

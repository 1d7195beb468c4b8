/*
 * Receives a callback for a compressed profile, and one for an install result code with an error
 * object.
 */
package unnamed;

public interface ProfileDiagnostics {
    void logCompressedProfile();

    void logInstallResult(int result, Object error);
}

/*
 * Marker interface with no methods, implemented here by Installations.
 */
package unnamed;

public interface InstallationsApi {
}

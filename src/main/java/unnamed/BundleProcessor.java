/*
 * Turns a push bundle into a TaskHandle.
 */
package unnamed;

public interface BundleProcessor {
    TaskHandle parsePushBundle(Object bundle);
}

/*
 * Capture statuses; FOR_SUBTYPING is the only one.
 */
package unnamed;

public enum CaptureStatus implements CaptureStatusRef {
    FOR_SUBTYPING
}

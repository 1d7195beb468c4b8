/*
 * Interface implemented by CaptureStatus; it declares no methods.
 */
package unnamed;

public interface CaptureStatusRef {
}

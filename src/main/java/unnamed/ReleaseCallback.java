/*
 * Called with a value when that value is released.
 */
package unnamed;

public interface ReleaseCallback {
    void releaseValue(Object value);
}

/*
 * An empty interface with no methods declared.
 */
package unnamed;

public interface ErrorSink {
}

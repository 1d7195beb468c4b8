/*
 * Marker interface with no methods, taken by HandlerFactory.newHandler as its argument.
 */
package unnamed;

public interface HandlerSpec {
}

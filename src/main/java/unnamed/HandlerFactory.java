/*
 * Creates a TaskHandler from a HandlerSpec through its single newHandler method.
 */
package unnamed;

public interface HandlerFactory {
    TaskHandler newHandler(HandlerSpec spec);
}

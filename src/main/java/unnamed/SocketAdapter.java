/*
 * Empty interface with no methods, used only as a type.
 */
package unnamed;

public interface SocketAdapter {
}

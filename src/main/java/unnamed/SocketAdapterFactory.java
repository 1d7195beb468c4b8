/*
 * Tells whether an SSL socket is supported and gives its adapter, possibly throwing
 * NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isSupportedSocket(SSLSocket socket);

    SocketAdapter getSocketAdapter(SSLSocket socket) throws NoSuchMethodException;
}

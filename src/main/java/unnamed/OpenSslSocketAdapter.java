package unnamed;

/** Adapter for sockets built on the given OpenSSLSocketImpl class. */
public final class OpenSslSocketAdapter implements SocketAdapter {
    public final Class socketClass;

    public OpenSslSocketAdapter(Class socketClass) {
        this.socketClass = socketClass;
    }
}

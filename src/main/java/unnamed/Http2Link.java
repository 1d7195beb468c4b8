package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** An HTTP/2 connection over a transport; close keeps the error codes and closes the transport. */
public final class Http2Link {
    public final Closeable transport;
    public int connectionCode;
    public int streamCode;
    public IOException cause;

    public Http2Link(Closeable transport) {
        this.transport = transport;
    }

    public void close(int connectionCode, int streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
        IoUtil.closeQuietly(transport);
    }
}

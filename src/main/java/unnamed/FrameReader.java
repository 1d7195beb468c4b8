package unnamed;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads HTTP/2 frames: a 9-byte header (24-bit length, type, flags, stream id), then the payload. */
public final class FrameReader implements Closeable {
    private final DataInputStream in;

    public FrameReader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    // Reads one frame and skips its payload; false when the input ends before a frame. The
    // connection preface (requireSettings) must be a SETTINGS frame, type 4.
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        int first = in.read();
        if (first < 0) {
            return false;
        }
        int length = first << 16 | in.readUnsignedShort();
        int type = in.readUnsignedByte();
        if (requireSettings && type != 4) {
            throw new IOException("Expected a SETTINGS frame but was " + type);
        }
        in.readFully(new byte[5 + length]);
        return true;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}

package unnamed;

/** An encoded event payload; its count is its size in bytes. */
public final class PayloadBytes implements Countable {
    public final byte[] bytes;

    public PayloadBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int count() {
        return bytes.length;
    }
}

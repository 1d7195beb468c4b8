package unnamed;

/** An unsigned value, stored in its signed counterpart of the same width. */
public class UnsignedConstant extends ConstantEntry {
    public UnsignedConstant(byte value) {
        super(value);
    }

    public UnsignedConstant(short value) {
        super(value);
    }

    public UnsignedConstant(int value) {
        super(value);
    }

    public UnsignedConstant(long value) {
        super(value);
    }
}

package unnamed;

/** An unsigned value, stored in its signed counterpart of the same width (a Byte, Short, Integer or Long). */
public class UnsignedConstant extends ConstantEntry {
    public UnsignedConstant(Number value) {
        super(value);
    }
}

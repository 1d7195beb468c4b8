/*
 * ConstantEntry holding a single byte value.
 */
package unnamed;

public class ByteConstant extends ConstantEntry {
    public ByteConstant(byte value) {
        super(value);
    }
}

/*
 * A ConstantEntry built from a short value; it adds nothing else.
 */
package unnamed;

public class ShortConstant extends ConstantEntry {
    public ShortConstant(short value) {
        super(value);
    }
}

/*
 * A ConstantEntry built from a long value handed to the superclass.
 */
package unnamed;

public class LongConstant extends ConstantEntry {
    public LongConstant(long value) {
        super(value);
    }
}

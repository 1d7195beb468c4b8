/*
 * A ConstantEntry built from an int value handed to the superclass.
 */
package unnamed;

public class IntConstant extends ConstantEntry {
    public IntConstant(int value) {
        super(value);
    }
}

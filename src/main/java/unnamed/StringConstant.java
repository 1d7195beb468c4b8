/*
 * A ConstantEntry built from a String value; it adds nothing else.
 */
package unnamed;

public class StringConstant extends ConstantEntry {
    public StringConstant(String value) {
        super(value);
    }
}

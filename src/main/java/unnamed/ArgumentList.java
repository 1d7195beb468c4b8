/*
 * ArgumentArrayList subtype that adds only a capacity constructor.
 */
package unnamed;

public class ArgumentList extends ArgumentArrayList {
    public ArgumentList(int capacity) {
        super(capacity);
    }
}

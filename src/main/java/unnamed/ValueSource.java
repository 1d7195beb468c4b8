/*
 * ValueProvider that returns the same stored object, possibly null, from every get.
 */
package unnamed;

public class ValueSource implements ValueProvider {
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}

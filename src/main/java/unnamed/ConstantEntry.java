package unnamed;

/** A constant value; this class itself holds the kinds without a subclass (boolean, char, float, double, class literal). */
public class ConstantEntry {
    public final Object value;

    public ConstantEntry(Object value) {
        this.value = value;
    }
}

package unnamed;

/** Provides the one instance it was given. */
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

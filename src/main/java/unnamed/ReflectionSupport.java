package unnamed;

public class ReflectionSupport {
    public static final ReflectionSupport FACTORY = new ReflectionSupport();

    /** The property's getter reads the value through the reference itself. */
    public ReflectedProperty createProperty(PropertyRefBase reference) {
        return () -> reference::invoke;
    }
}

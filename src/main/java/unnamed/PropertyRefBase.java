package unnamed;

/** A bound property reference; the reflected property is built on first use and kept. */
public abstract class PropertyRefBase implements Invokable {
    public final Object receiver;
    private ReflectedCallable reflected;

    public PropertyRefBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public abstract ReflectedCallable computeReflected();

    public ReflectedCallable getReflected() {
        if (reflected == null) reflected = computeReflected();
        return reflected;
    }
}

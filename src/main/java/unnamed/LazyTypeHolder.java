package unnamed;

/** A type computed anew by each call of compute. */
public class LazyTypeHolder {
    public final Invokable compute;

    public LazyTypeHolder(Invokable compute) {
        this.compute = compute;
    }
}

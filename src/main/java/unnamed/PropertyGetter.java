package unnamed;

/** invoke() reads the property's value. */
public interface PropertyGetter extends Invokable {
}

package unnamed;

/** What deserialized declarations load their annotations and constants with. */
public class DeserializationParts {
    public final CompositeHelper loader;

    public DeserializationParts(CompositeHelper loader) {
        this.loader = loader;
    }
}

package unnamed;

/** The parts a deserialized declaration is read with, and its names; pair holds both. */
public class ContextHolder {
    public final Object components;
    public final ValuePair pair;

    public ContextHolder(DeserializationParts components, NameResolverRef names) {
        this.components = components;
        this.pair = new ValuePair(components, names);
    }
}

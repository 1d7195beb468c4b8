package unnamed;

/** The key of one extension of a message; each instance is a different extension. */
public final class ProtoExtension {
    /** What a message without this extension reads: null, or the empty list for a repeated one. */
    public final Object defaultValue;

    public ProtoExtension() {
        this(null);
    }

    public ProtoExtension(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

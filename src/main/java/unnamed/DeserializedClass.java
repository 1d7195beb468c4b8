package unnamed;

/** A class read from metadata: its context and itself as a member container. */
public class DeserializedClass {
    public final ContextHolder context;
    public final ClassContainer container;

    public DeserializedClass(ContextHolder context, ClassContainer container) {
        this.context = context;
        this.container = container;
    }
}

package unnamed;

/** A constructor called through a type alias; it maps to the underlying constructor's member. */
public class AliasedConstructor extends ConstructorDescriptorRef {
    public static final Object Companion = new Object();
    public final Storage storage;
    public final AliasDescriptor alias;

    public AliasedConstructor(Storage storage, AliasDescriptor alias, ConstructorDescriptorRef underlying, AliasedConstructor original, AnnotationSet annotations, int kind, SourceRef source) {
        super(underlying.owner, underlying.member);
        this.storage = storage;
        this.alias = alias;
        this.annotations = annotations;
        this.kind = kind;
        this.source = source;
    }
}

package unnamed;

/** A function reference: the container it is looked up in and its JVM signature. */
public class ReflectedFunction {
    public final MemberContainer container;
    public final String signature;

    public ReflectedFunction(MemberContainer container, String signature) {
        this.container = container;
        this.signature = signature;
    }
}

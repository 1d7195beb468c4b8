/*
 * Pairs a member container with a signature string; it stores both unchanged and has no behaviour.
 */
package unnamed;

public class ReflectedFunction {
    public final MemberContainer container;
    public final String signature;

    public ReflectedFunction(MemberContainer container, String signature) {
        this.container = container;
        this.signature = signature;
    }
}

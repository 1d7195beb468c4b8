/*
 * Holds a parameter's name and type. substitute builds a new instance with the same name and the
 * type passed through the substitutor, leaving this one unchanged.
 */
package unnamed;

public class ParameterDescriptorRef {
    public final Identifier name;
    public final KotlinTypeRef type;

    public ParameterDescriptorRef(Identifier name, KotlinTypeRef type) {
        this.name = name;
        this.type = type;
    }

    public ParameterDescriptorRef substitute(Substitutor substitutor) {
        return new ParameterDescriptorRef(name, substitutor.substitute(type));
    }
}

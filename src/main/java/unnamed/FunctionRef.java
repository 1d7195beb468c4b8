/*
 * A named function whose substitute method yields a new FunctionRef from a Substitutor.
 */
package unnamed;

public interface FunctionRef {
    Identifier getName();

    FunctionRef substitute(Substitutor substitutor);
}

/*
 * Abstract subclass of ProjectionSupport that adds no members of its own.
 */
package unnamed;

public abstract class ExpressionBase extends ProjectionSupport {
}

/*
 * invariantOf wraps any type in an ArgumentProjection with INVARIANT variance.
 */
package unnamed;

public abstract class ProjectionSupport {
    public static ArgumentProjection invariantOf(Object type) {
        return new ArgumentProjection(VarianceKind.INVARIANT, type);
    }
}

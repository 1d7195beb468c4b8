/*
 * Type argument with a variance; STAR is the projection with neither variance nor type.
 */
package unnamed;

public class ArgumentProjection extends TypeArgument {
    public static final ArgumentProjection STAR = new ArgumentProjection(null, null);

    public ArgumentProjection(VarianceKind variance, Object type) {
        super(variance, type);
    }
}

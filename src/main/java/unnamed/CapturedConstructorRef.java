package unnamed;

/**
 * The constructor of a type captured from a projection: an out or invariant projection has its
 * type as supertype, an in or star projection the bounds of the parameter.
 */
public class CapturedConstructorRef extends TypeConstructor {
    public final TypeArgument projection;

    public CapturedConstructorRef(TypeArgument projection, TypeParameter parameter) {
        super("Captured(" + projection + ")", EmptyItems.INSTANCE, projection.type != null && projection.variance != VarianceKind.IN ? MiscUtils.listOf(projection.type) : parameter != null ? parameter.supertypes() : EmptyItems.INSTANCE, 0);
        this.projection = projection;
    }
}

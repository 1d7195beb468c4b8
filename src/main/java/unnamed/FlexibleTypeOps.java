/*
 * Takes a bounded type's upper bound; any other type is simply cast to SimpleType.
 */
package unnamed;

public final class FlexibleTypeOps {
    public static SimpleType upperIfFlexible(TypeMarker type) {
        return type instanceof BoundedType ? ((BoundedType) type).upperType : (SimpleType) type;
    }
}

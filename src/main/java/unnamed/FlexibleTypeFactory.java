/*
 * Returns lower itself when the two bounds are equal; otherwise returns a BoundedType pairing
 * them.
 */
package unnamed;

public final class FlexibleTypeFactory {
    public static KotlinType create(SimpleTypeMarker lower, SimpleTypeMarker upper) {
        return lower.equals(upper) ? (KotlinType) lower : new BoundedType(lower, upper);
    }
}

package unnamed;

public final class FlexibleTypeFactory {
    /**
     * Equal bounds give the bound itself, anything else a flexible type.
     */
    public static KotlinType create(SimpleTypeMarker lower, SimpleTypeMarker upper) {
        return lower.equals(upper) ? (KotlinType) lower : new BoundedType(lower, upper);
    }
}

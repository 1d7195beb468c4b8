/*
 * Treats a type as an error when its constructor has the ERROR flag set.
 */
package unnamed;

public final class TypeErrors {
    public static boolean isError(TypeMarker type) {
        return TypeOps.constructorOf(type).is(TypeConstructor.ERROR);
    }
}

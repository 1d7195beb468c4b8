/*
 * Tells whether a type is a KotlinType whose constructor name is one of the four unsigned integer
 * types; null or any other TypeRef gives false.
 */
package unnamed;

import java.util.Arrays;

public final class UnsignedTypes {
    public static boolean isUnsigned(TypeRef type) {
        return type instanceof KotlinType && Arrays.asList("kotlin.UByte", "kotlin.UShort", "kotlin.UInt", "kotlin.ULong").contains(((KotlinType) type).getConstructor().name);
    }
}

/*
 * Builds a SimpleType from its parts; attributes go unused, and constructor must be a
 * TypeConstructor.
 */
package unnamed;

import java.util.List;

public final class TypeFactory {
    public static SimpleType createSimpleType(Object memberScope, TypeAttrs attributes, TypeCtor constructor, List arguments, boolean nullable) {
        return new SimpleType((TypeConstructor) constructor, arguments, nullable, memberScope);
    }
}

// Stand-in for React Native's DimensionPropConverter: reads a prop value as a length.
package com.facebook.react.bridge;

import unnamed.TypeHandler;

public final class DimensionPropConverter {
    public static final DimensionPropConverter Companion = new DimensionPropConverter();

    /** A number is points and "n%" a percentage, negatives allowed; null stays null. */
    public Object getDimension(Object value) {
        return value == null ? null : TypeHandler.parseRadius(new Dynamic(value), true);
    }
}

// Stand-in for React Native's Dynamic: one JS value of any type.
package com.facebook.react.bridge;

import java.util.List;

/**
 * A class wrapping any object here; React Native's Dynamic is an interface.
 */
public class Dynamic {
    private final Object value;

    public Dynamic(Object value) {
        this.value = value;
    }

    public ReadableType getType() {
        return value == null ? ReadableType.Null : value instanceof Boolean ? ReadableType.Boolean : value instanceof Number ? ReadableType.Number
                : value instanceof String ? ReadableType.String : value instanceof List ? ReadableType.Array : ReadableType.Map;
    }

    public String asString() {
        return (String) value;
    }

    public double asDouble() {
        return ((Number) value).doubleValue();
    }
}

// Stand-in for React Native's ReadableType: the types of a JS value.
package com.facebook.react.bridge;

public enum ReadableType {
    Null, Boolean, Number, String, Map, Array
}

// Stand-in for React Native's Arguments: makes the bridge's containers in plain Java.
package com.facebook.react.bridge;

public final class Arguments {
    public static WritableArray createArray() {
        return new WritableArray();
    }
}

// Stand-in for React Native's WritableArray: a list that keeps what is pushed, in order.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableArray extends ArrayList<Object> {
    public void pushInt(int value) {
        add(value);
    }
}

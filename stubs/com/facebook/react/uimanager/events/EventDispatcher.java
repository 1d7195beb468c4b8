// Stand-in for React Native's EventDispatcher: hands events to JS and keeps the emitters.
package com.facebook.react.uimanager.events;

import unnamed.DispatchListener;
import unnamed.EmitterRef;
import unnamed.JsEvent;

public interface EventDispatcher {
    void onEventUnavailable(JsEvent event);

    void attachOrigin(int tag, EmitterRef origin);

    void bindOrigin(int tag, EmitterRef origin);

    void bindContext(DispatchListener listener);

    EmitterRef getOrigin();

    EmitterRef getParentOrigin();

    EmitterRef getOriginAt(int index);

    void clear();

    boolean isSupportedKind(int kind);
}

// Stand-in for React Native's JSTouchDispatcher in the maker's patched form: the served
// react-native 0.20.1 has no JSTouchDispatcher, and no published React Native has the static
// listener through which the app's click tracking (HadesInitHelper) sees the touches a React root
// view hands on. Only that hook is here.
package com.facebook.react.uimanager;

import android.view.MotionEvent;
import android.view.ViewGroup;

public class JSTouchDispatcher {

    /** Told of each touch a React root view dispatches; true keeps it from the page. */
    public static OnTouchEventListener sOnTouchEventListener;

    public interface OnTouchEventListener {
        boolean dispatchTouchEvent(String method, ViewGroup root, MotionEvent event);
    }
}

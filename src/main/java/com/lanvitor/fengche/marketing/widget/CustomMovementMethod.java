/*
 * A ScrollingMovementMethod subclass with no overrides. getInstance creates one on its first call
 * and returns that same object on every later call.
 */
package com.lanvitor.fengche.marketing.widget;

import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;


public class CustomMovementMethod extends ScrollingMovementMethod {
    private static CustomMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new CustomMovementMethod();
        }
        return instance;
    }
}

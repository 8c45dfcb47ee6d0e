/*
 * Carries an anchor View and an int state, both set by the constructor, plus a separate click
 * position.
 */
package com.lanvitor.fengche.eventlibrary;

import android.view.View;

public final class InterestCarEvent {
    public View anchorView;
    public int currentState;
    /**
     * The constructor does not set this field, so it stays 0 until a caller assigns it.
     */
    public int clickPosition;

    public InterestCarEvent( View anchorView, int currentState) {
        this.anchorView = anchorView;
        this.currentState = currentState;
    }
}

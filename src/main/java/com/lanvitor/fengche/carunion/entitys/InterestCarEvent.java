/*
 * Event carrying the view that was pressed and a state value, plus a click position that callers
 * set after construction.
 */
package com.lanvitor.fengche.carunion.entitys;

import android.view.View;

public final class InterestCarEvent {

    public InterestCarEvent(View pressedButton, int currentState) {
        this.anchorView = pressedButton;
        this.currentState = currentState;
    }

    /**
     * 用来显示列表的Anchor View.
     */
    public View anchorView;
    public int currentState;
    public int clickPosition;
}

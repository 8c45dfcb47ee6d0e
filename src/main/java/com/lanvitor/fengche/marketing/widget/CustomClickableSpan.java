/*
 * Clickable text span that paints its text in the color given to the constructor, with no
 * underline or shadow. A click is forwarded to an optional OnClickTextListener.
 */
package com.lanvitor.fengche.marketing.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


public class CustomClickableSpan extends ClickableSpan {
    private int color = 0xff00ff00;
    private OnClickTextListener listener = null;
    public void setOnClickTextListener(final OnClickTextListener listener) {
        this.listener = listener;
    }
    public interface OnClickTextListener {
        void onClick();
    }

    public CustomClickableSpan(int color){
        this.color=color;
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
    @Override
    public void onClick(View widget) {
        // With no listener set, a click does nothing.
        if (listener != null) {
            listener.onClick();
        }
    }
}

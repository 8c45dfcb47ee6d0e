/*
 * Makes a TextView that always reports itself focused.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FocusedTextView extends TextView {
    public FocusedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusedTextView(Context context) {
        super(context);
    }

    /**
     * Returns true whatever the real focus is, so any TextView logic that checks isFocused()
     * behaves as if the view had focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}

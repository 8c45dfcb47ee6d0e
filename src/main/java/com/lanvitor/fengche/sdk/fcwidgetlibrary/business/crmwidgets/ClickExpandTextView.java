/*
 * A LinearLayout subclass that only passes on the three standard view constructors, so it can be
 * built in code or inflated from XML and behaves like its parent.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ClickExpandTextView extends LinearLayout{

    public ClickExpandTextView(Context context) {
        super(context);
    }

    public ClickExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A LinearLayout subclass whose three constructors only forward to the superclass; it adds no
 * children, attributes or behaviour of its own.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 该view为一个可复用的询问client是否成立意向所需信息的view
 */

public class AskConditionView extends LinearLayout{
    public AskConditionView(Context context) {
        super(context);
    }

    /**
     * This is the form used when the view is inflated from XML.
     */
    public AskConditionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AskConditionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

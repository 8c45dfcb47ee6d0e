package com.lanvitor.android.sdk.splash.widget.flickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The "skip" label whose text flickers while a {@link Flicker} runs on it. */
public class FlickerView extends TextView {
    public FlickerView(Context context) {
        super(context);
    }

    public FlickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

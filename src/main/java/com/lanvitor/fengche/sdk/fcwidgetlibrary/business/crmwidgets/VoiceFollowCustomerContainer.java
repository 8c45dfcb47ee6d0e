package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The "follow up" bar of the customer detail: a tap opens the written follow-up, a long press
 * records a spoken one (the screen sets both listeners and ends the recording on touch-up).
 */
public class VoiceFollowCustomerContainer extends LinearLayout {

    public VoiceFollowCustomerContainer(Context context) {
        super(context);
    }

    public VoiceFollowCustomerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceFollowCustomerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

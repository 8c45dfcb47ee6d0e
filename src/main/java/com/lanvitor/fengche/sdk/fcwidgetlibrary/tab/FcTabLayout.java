package com.lanvitor.fengche.sdk.fcwidgetlibrary.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The app's tab bar: a TabLayout tied to a ViewPager, one tab per page title.
 */
public class FcTabLayout extends TabLayout {

    public FcTabLayout(Context context) {
        super(context);
    }

    public FcTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FcTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

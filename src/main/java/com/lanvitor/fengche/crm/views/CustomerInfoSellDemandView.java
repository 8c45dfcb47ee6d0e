/*
 * A LinearLayout with no behaviour of its own: each of its three constructors only forwards to the
 * matching LinearLayout constructor, so it lays out whatever children its XML or caller adds.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 客户有意向卖车的信息
 */
public class CustomerInfoSellDemandView extends LinearLayout {
    public CustomerInfoSellDemandView(Context context) {
        super(context);
    }

    public CustomerInfoSellDemandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerInfoSellDemandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}

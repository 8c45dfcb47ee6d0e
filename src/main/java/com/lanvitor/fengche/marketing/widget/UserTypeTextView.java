/*
 * A TextView that labels an account by an integer type, setting text, text colour and outlined
 * background together, and hides itself for any other value.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvitor.fengche.R;

public class UserTypeTextView extends TextView {
    public UserTypeTextView(Context context) {
        super(context);
    }

    public UserTypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

    }

    public void setUserType(int type) {
        // Shown again first, so a view hidden by an unknown type becomes visible when it is later
        // given 0 or 1.
        setVisibility(VISIBLE);
        switch (type) {
            case 0:
                setText("服务号");
                setTextColor(ContextCompat.getColor(getContext(),R.color.baselib_blue_1));
                setBackgroundResource(R.drawable.bg_corner_blue_no_solid);
                break;
            case 1:
                setText("订阅号");
                setTextColor(ContextCompat.getColor(getContext(),R.color.base_fc_c13));
                setBackgroundResource(R.drawable.bg_corner_orange_no_solid);
                break;
            // Any type besides 0 and 1 hides the label.
            default:
                setVisibility(GONE);
                break;
        }
    }
}

/*
 * Shows one status entry as a title and a number, both parsed from a single space-separated
 * string. It also offers color setters that return the view for chaining.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;

public class GlobalStatusItemView extends LinearLayout {
    @BindView(R.id.tc_status_num)
    TextView tvNum;
    @BindView(R.id.tv_status_title)
    TextView tvTitle;

    /**
     * Field initializers run after the superclass constructor, so getContext() is already set when
     * this color is read.
     */
    private int normalColor = ContextCompat.getColor(getContext(), R.color.base_fc_c5);

    public GlobalStatusItemView(Context context) {
        this(context, null);
        normalColor = ContextCompat.getColor(getContext(), R.color.base_fc_c5);
    }

    public GlobalStatusItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        normalColor = ContextCompat.getColor(getContext(), R.color.base_fc_c5);
    }

    public GlobalStatusItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = inflate(context, R.layout.view_global_status_item, this);
        ButterKnife.bind(this, inflate);
    }

    public GlobalStatusItemView setBlack(int titleColor) {
        tvTitle.setTextColor(titleColor);
        // Only the title takes the given color, and the number keeps the base color.
        tvNum.setTextColor(normalColor);
        return this;
    }

    public GlobalStatusItemView setOrange(int titleColor) {
        tvTitle.setTextColor(titleColor);
        tvNum.setTextColor(titleColor);
        return this;
    }

    public GlobalStatusItemView setText(String statusText) {
        // Text without a space is rejected and logged, leaving both views unchanged. "Sold 12"
        // sets the title to "Sold" and the number to "12". "Sold  12", with two spaces, yields an
        // empty middle token, so the number is set to "".
        if (TextUtils.isEmpty(statusText) || !statusText.contains(" ")) {
            Log.e("GlobalStatusItemView", "   statusText 不合法");
        } else {
            String[] split = statusText.split(" ");
            tvTitle.setText(split[0]);
            if (split.length > 1) {
                tvNum.setText(split[1]);
            }
        }
        return this;
    }
}

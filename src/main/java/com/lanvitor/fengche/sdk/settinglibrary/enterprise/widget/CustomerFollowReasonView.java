/*
 * Shows a clickable settings row with a name and a result text, built from the same layout as the
 * follow-time row. Each constructor calls initView, so the child views exist before any chained
 * setter is used.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class CustomerFollowReasonView extends LinearLayout {
    private TextView itemName;
    private TextView itemResult;
    private LinearLayout itemLayout;

    public CustomerFollowReasonView(Context context) {
        super(context);
        initView();
    }

    public CustomerFollowReasonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomerFollowReasonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates into this view as parent, attaching the layout's children directly so
        // findViewById can find them.
        inflate(getContext(), R.layout.setting_view_customer_follow_time_setting, this);
        itemLayout = (LinearLayout) findViewById(R.id.ll_item);
        itemName = (TextView) findViewById(R.id.tv_item_name);
        itemResult = (TextView) findViewById(R.id.tv_item_result);
    }

    public CustomerFollowReasonView setItemClickListener(View.OnClickListener onClickListener) {
        // The click target is the inner item layout, not this outer view.
        itemLayout.setOnClickListener(Zeus.newEventDelegate(onClickListener));
        return this;
    }

    public CustomerFollowReasonView setName(String name) {
        itemName.setText(name);
        return this;
    }

    public CustomerFollowReasonView setResult(String result) {
        // Display only; nothing in this class reads the result text back.
        itemResult.setText(result);
        return this;
    }
}

/*
 * Shows a tip message with an action button on a colored strip, inflating its layout into itself
 * during construction. setTips fills the message, setAction sets the button's label and click
 * handler, and hideAction removes the button from the layout.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;

public class TipsActionView extends RelativeLayout {
    private TextView tipsMsgView;
    private TextView submitButton;

    public TipsActionView(Context context) {
        super(context);
        initView();
    }

    public TipsActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TipsActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaches the layout directly to this view, so the findViewById calls below can find its
        // children.
        inflate(getContext(), R.layout.fcwidget_view_tip_with_action, this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.base_fc_c14));
        // Converts 16 dp to pixels for the current screen, so at density 2.0 each side gets 32 px.
        int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        tipsMsgView = (TextView) findViewById(R.id.tips_msg);
        submitButton = (TextView) findViewById(R.id.tips_submit_btn);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setAction(String tip, OnClickListener onClickListener) {
        submitButton.setText(tip);
        submitButton.setOnClickListener(Zeus.newEventDelegate(onClickListener));
    }

    public void hideAction() {
        submitButton.setVisibility(GONE);
    }

    public void setTips(String tips) {
        tipsMsgView.setText(tips);
    }
}

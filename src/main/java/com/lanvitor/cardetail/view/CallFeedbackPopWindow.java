/*
 * Feedback popup built on the base card popup. Once a layout with a btn_submit button is set
 * through setContentLayout, taps on that button go to the registered appraise listener. The
 * listener receives the popup itself, so it can dismiss it.
 */
package com.lanvitor.cardetail.view;

import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.R;

public class  CallFeedbackPopWindow extends BaseCardPopWindow implements View.OnClickListener {

    String feedbackText;
    private Button submitButton;
    private OnClickAppraiseListener appraiseListener;

    public CallFeedbackPopWindow(View parent, String feedbackText) {
        super(parent);
        this.feedbackText = feedbackText;
    }

    @Override
    protected void initContent(View child) {

        // The content layout must contain btn_submit; otherwise findViewById returns null and the
        // next line throws.
        submitButton = (Button)child.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(Zeus.newEventDelegate(this));
    }

    public void setOnClickAppraiseListener(OnClickAppraiseListener listener) {
        this.appraiseListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // With no listener registered, the tap is ignored and the popup stays open.
            if (appraiseListener != null) {
                appraiseListener.onAppraise(this);
            }
        }
    }

    public interface OnClickAppraiseListener {

        public void onAppraise(PopupWindow popWindow);
    }
}

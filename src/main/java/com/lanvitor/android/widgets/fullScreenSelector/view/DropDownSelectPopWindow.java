/*
 * Drop-down popup that hosts one SubmitableView in a frame above a footer with submit and cancel
 * actions. setView places the content. showAsDropDown shows the popup and then calls onShow, and
 * dismiss calls onHide after closing, so the hosted view hears of each display change. Submit
 * calls submit on the hosted view without closing the popup; both cancel controls dismiss it.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.zeus.Zeus;

public class DropDownSelectPopWindow extends AbstractDropDownPopWindow implements View.OnClickListener {
    private final String TAG = "DropDownSelectPopWindow";

    private View contentView;
    private FrameLayout contentFrame;
    private View cancelButton;
    private View submitFooter;
    private View cancelFooter;
    private SubmitableView submitableView;

    public DropDownSelectPopWindow(Context context) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        contentView = View.inflate(context, R.layout.carselector_popwindow_dropdown_select, null);
        contentFrame = (FrameLayout) contentView.findViewById(R.id.content);

        // This is PopupWindow's View overload; the deprecated SubmitableView overload below routes
        // to setView instead.
        setContentView(contentView);
        initViews();
    }

    private void initViews() {

        submitFooter = contentView.findViewById(R.id.tv_submit_footer);
        cancelFooter = contentView.findViewById(R.id.tv_cancel_footer);
        cancelButton = contentView.findViewById(R.id.tv_cancel);

        // Each listener is built around this window, whose onClick tells the three views apart by
        // their id.
        submitFooter.setOnClickListener(Zeus.newEventDelegate(this));
        cancelFooter.setOnClickListener(Zeus.newEventDelegate(this));
        cancelButton.setOnClickListener(Zeus.newEventDelegate(this));
    }

    public void setFootBarVisibility(int visibility) {
        contentView.findViewById(R.id.foot_bar).setVisibility(visibility);
    }

    /**
     * Switches the footer to the layout with a single cancel button, hiding the original submit
     * and cancel row.
     */
    public void setCancelOnly() {
        contentView.findViewById(R.id.foot_bar).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.ll_original_footer).setVisibility(View.GONE);

        contentView.findViewById(R.id.footer_outline).setVisibility(View.GONE);
        contentView.findViewById(R.id.footer_new_outline).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
    }

    public void setView(SubmitableView submitableView) {
        this.submitableView = submitableView;
        contentFrame.removeAllViews();

        // Previous content is removed first, so the frame holds only this view; a null argument
        // fails here on getView.
        contentFrame.addView(this.submitableView.getView());
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (submitableView != null) {
            submitableView.onHide();
        }
    }

    @Deprecated
    public void setContentView(SubmitableView submitableView) {
        setView(submitableView);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_submit_footer) {
            if (submitableView != null) {
                submitableView.submit();
            }
        } else if (viewId == R.id.tv_cancel_footer) {
            dismiss();
        } else if (viewId == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From Android N the height is set explicitly to the space below the anchor: a display
        // 1920 px tall with the anchor's visible bottom at 300 gives 1620.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            this.setHeight(height);
        }
        super.showAsDropDown(anchor);

        // onShow runs only after the popup is on screen.
        if (submitableView != null) {
            submitableView.onShow();
        }
    }
}

/*
 * Full-screen popup that hosts one SubmitableView in its ll_panel container, with a title bar and
 * a footer bar. Showing calls the view's onShow, and every dismiss() call runs its onHide first.
 * The title bar's right button submits and then closes, while the footer's submit button only
 * submits. A string style chooses between the white and default layouts, and an int style is the
 * window animation.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.sdk.wallet.utils.StringUtils;

/**
 * 全屏弹窗
 */

public class FullScreenSelectPopWindow extends PopupWindow implements View.OnClickListener {
    private final String tag = "FullScreenSelectPopWindow";
    protected View thisView;
    protected Context mContext;
    protected View parentView;
    private TopBarView titleBar;
    private View submitFooter;
    private View cancelFooter;
    private SubmitableView submitable;

    /**
     * Style keys: only WHITE_STYLE is ever compared, so RED_STYLE, null or any other value gets
     * the default look.
     */
    public static final String RED_STYLE = "RED_STYLE";
    public static final String WHITE_STYLE = "WHITE_STYLE";

    public FullScreenSelectPopWindow(View parentView) {
        // Without a SubmitableView the panel stays empty and both submit actions do nothing until
        // setView is called.
        this(parentView, null, R.style.RLAnimation);
    }

    public FullScreenSelectPopWindow(View parentView, SubmitableView submitable) {
        this(parentView, submitable, R.style.RLAnimation);
    }

    public FullScreenSelectPopWindow(View parentView, SubmitableView submitable, String style) {
        // The string picks the layout; the animation is always RLAnimation.
        this(parentView, submitable, R.style.RLAnimation, style);
    }

    /**
     * Here style is an animation style resource, not a layout choice.
     */
    public FullScreenSelectPopWindow(View parentView, SubmitableView submitable, int style) {
        super(parentView.getContext());

        mContext = parentView.getContext();
        this.parentView = parentView;
        this.submitable = submitable;

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background is set together with outside touch so the window can react to touches
        // outside its content.
        this.setBackgroundDrawable(ActivityCompat.getDrawable(mContext, R.color.white));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        this.setAnimationStyle(style);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        thisView = inflater.inflate(R.layout.wallet_popwindow_full_screen_select, null);

        this.setContentView(thisView);

        // Must follow setContentView, because initViews looks up its children inside thisView.
        initViews();
    }


    public FullScreenSelectPopWindow(View parentView, SubmitableView submitable, int style, String sty) {
        super(parentView.getContext());

        mContext = parentView.getContext();
        this.parentView = parentView;
        this.submitable = submitable;

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        this.setAnimationStyle(style);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only an exact WHITE_STYLE match picks the white layout; null and empty strings fall back
        // to the default layout.
        if(!StringUtils.isEmpty(sty) && sty.equals(WHITE_STYLE)) {
            thisView = inflater.inflate(R.layout.wallet_popwindow_full_screen_select_white_style, null);
        } else {
            thisView = inflater.inflate(R.layout.wallet_popwindow_full_screen_select, null);
        }

        this.setContentView(thisView);

        initViews();
    }

    private void initViews() {
        titleBar = (TopBarView) thisView.findViewById(R.id.title_bar);
        // Right button submits and then dismisses; both buttons close through the dismiss
        // override, so onHide always runs.
        titleBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {

            @Override
            public void onRightClick() {
                if (submitable != null) {
                    submitable.submit();
                }
                dismiss();
            }

            @Override
            public void onLeftClick() {
                dismiss();
            }
        });

        submitFooter = thisView.findViewById(R.id.tv_submit_footer);
        cancelFooter = thisView.findViewById(R.id.tv_cancel_footer);

        // Both footer views go through onClick below, which tells them apart by id.
        submitFooter.setOnClickListener(this);
        cancelFooter.setOnClickListener(this);

        LinearLayout ll_panel = (LinearLayout) thisView.findViewById(R.id.ll_panel);
        // The view is added once here; replacing it later goes through setView.
        if (submitable != null) {
            ll_panel.addView(submitable.getView());
        }
    }

    public void setFootBarVisibility(int visibility) {
        // Looked up on each call, since no field keeps the foot bar.
        View fb = thisView.findViewById(R.id.foot_bar);
        fb.setVisibility(visibility);
    }

    /**
     * WHITE_STYLE gives a white title bar and anything else gives titleBarBg; setBackground needs
     * API 16, so older versions use setBackgroundDrawable.
     */
    public void setTitleBarStyle(String style) {
        if(!StringUtils.isEmpty(style) && style.equals(WHITE_STYLE)) {
            if (Build.VERSION.SDK_INT >= 16) {
                titleBar.setBackground(mContext.getResources().getDrawable(R.color.white));
            } else {
                titleBar.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
            }
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                titleBar.setBackground(mContext.getResources().getDrawable(R.color.titleBarBg));
            } else {
                titleBar.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.titleBarBg));
            }
        }

    }

    /**
     * Clears the panel before adding, so it never holds two views; passing null leaves it empty.
     * onShow is not called for the new view here, even if the popup is already showing.
     */
    public void setView(SubmitableView submitableView) {
        submitable = submitableView;
        LinearLayout ll_panel = (LinearLayout) thisView.findViewById(R.id.ll_panel);
        ll_panel.removeAllViews();
        if (submitable != null) {
            ll_panel.addView(submitable.getView());
        }
    }

    @Override
    public void dismiss() {
        if (submitable != null) {
            submitable.onHide();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int vi = v.getId();
        // Unlike the title's right button, the footer submit leaves the popup open.
        if (vi == R.id.tv_submit_footer) {
            if (submitable != null) {
                submitable.submit();
            }
        } else if (vi == R.id.tv_cancel_footer) {
            dismiss();
        }
    }

    /**
     * Anchored at the top of parentView's window with no offset; onShow runs only after the window
     * is shown.
     */
    public void show() {
        this.showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (submitable != null) {
            submitable.onShow();
        }
    }

    /**
     * Same as show() but uses the given view's window as the anchor.
     */
    public void show(View view) {
        this.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (submitable != null) {
            submitable.onShow();
        }
    }

    /**
     * Takes a string resource id for the title text.
     */
    public void setTitle(int rid) {
        titleBar.setTitleText(rid);
    }

    /**
     * Shows or hides the title bar's right (submit) button by visibility constant.
     */
    public void setShowSubmitButton(int visibility) {
        titleBar.setRightButtonVisibility(visibility);
    }
}

/*
 * Full-screen, focusable popup that shows a SubmitableView in a panel under a title bar, with an
 * optional submit and cancel footer. The constructors set size, background and animation and pick
 * the default or white layout. They then wire the title bar and footer and add the view; setView
 * swaps the view later. show calls onShow after displaying, and dismiss calls onHide before
 * closing. The title bar's right button submits and closes, while the footer's submit only
 * submits.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvitor.android.widgets.fullScreenSelector.R;
import com.lanvitor.android.widgets.fullScreenSelector.util.StringUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.widgets.topbarview.TopBarView;

public class FullScreenSelectPopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Style names accepted by the style constructor and setTitleBarStyle; any other value means
     * the default look.
     */
    public static final String RED_STYLE = "RED_STYLE";
    public static final String WHITE_STYLE = "WHITE_STYLE";
    private final String TAG = "FullScreenSelectPopWindow";

    protected View parentView;
    protected View thisView;
    private TopBarView titleBar;
    private View submitFooter;
    private View cancelFooter;
    private SubmitableView submitableView;
    protected Context mContext;

    /**
     * Sets size and behaviour before inflating; initViews must run after thisView is set, because
     * it looks every view up there.
     */
    public FullScreenSelectPopWindow(View parentView, SubmitableView submitableView, int animationStyle) {
        super(parentView.getContext());
        this.mContext = parentView.getContext();
        this.parentView = parentView;
        this.submitableView = submitableView;

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.color.carselector_white));
        // Focusable, so the popup receives key events such as Back.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(animationStyle);

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        thisView = layoutInflater.inflate(R.layout.carselector_popwindow_full_screen_select, null);
        setContentView(thisView);
        initViews();
    }

    /**
     * @param style          PopWindow 视觉风格
     */
    public FullScreenSelectPopWindow(View parentView, SubmitableView submitableView, int animationStyle, String style) {
        super(parentView.getContext());
        this.mContext = parentView.getContext();
        this.parentView = parentView;
        this.submitableView = submitableView;

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.color.carselector_white));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(animationStyle);

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        // Only WHITE_STYLE picks the white layout; any other value falls back to the default one.
        if (!StringUtils.isNULL(style) && style.equals(WHITE_STYLE)) {
            thisView = layoutInflater.inflate(R.layout.carselector_popwindow_full_screen_select_white_style, null);
        } else {
            thisView = layoutInflater.inflate(R.layout.carselector_popwindow_full_screen_select, null);
        }
        setContentView(thisView);
        initViews();
    }

    public FullScreenSelectPopWindow(View parentView, SubmitableView submitableView) {
        // The shorter constructors default the animation to R.style.RLAnimation; the one-argument
        // form starts with no view, which is then set through setView.
        this(parentView, submitableView, R.style.RLAnimation);
    }

    /**
     * @param style          PopWindow 视觉风格
     */
    public FullScreenSelectPopWindow(View parentView, SubmitableView submitableView, String style) {
        this(parentView, submitableView, R.style.RLAnimation, style);
    }

    public FullScreenSelectPopWindow(View parentView) {
        this(parentView, null, R.style.RLAnimation);
    }

    private void initViews() {
        titleBar = (TopBarView) thisView.findViewById(R.id.title_bar);
        // The left button only closes; the right one submits when a view is set, and then closes.
        titleBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                dismiss();
            }

            @Override
            public void onRightClick() {
                if (submitableView != null) {
                    submitableView.submit();
                }
                dismiss();
            }
        });
        submitFooter = thisView.findViewById(R.id.tv_submit_footer);
        cancelFooter = thisView.findViewById(R.id.tv_cancel_footer);

        submitFooter.setOnClickListener(Zeus.newEventDelegate(this));
        cancelFooter.setOnClickListener(Zeus.newEventDelegate(this));

        LinearLayout llPanel = (LinearLayout) thisView.findViewById(R.id.ll_panel);
        // With no view yet, the panel stays empty until setView is called.
        if (submitableView != null) {
            llPanel.addView(submitableView.getView());
        }
    }

    public void setFootBarVisibility(int visibility) {
        thisView.findViewById(R.id.foot_bar).setVisibility(visibility);
    }


    /**
     * Only the title bar background changes, while the layout chosen in the constructor stays.
     * Below Jelly Bean the older setBackgroundDrawable is used, since setBackground exists only
     * from that API level.
     */
    public void setTitleBarStyle(String style) {
        if (!StringUtils.isNULL(style) && style.equals(WHITE_STYLE)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                titleBar.setBackground(mContext.getResources().getDrawable(R.color.carselector_white));
            } else {
                titleBar.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.carselector_white));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                titleBar.setBackground(mContext.getResources().getDrawable(R.color.carselector_titleBarBg));
            } else {
                titleBar.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.carselector_titleBarBg));
            }
        }
    }

    /**
     * Clears the panel first, so a null view leaves it empty; the old view gets no onHide call
     * here.
     */
    public void setView(SubmitableView submitableView) {
        this.submitableView = submitableView;
        LinearLayout llPanel = (LinearLayout) thisView.findViewById(R.id.ll_panel);
        llPanel.removeAllViews();
        if (this.submitableView != null) {
            llPanel.addView(this.submitableView.getView());
        }
    }

    /**
     * onHide runs before closing, the reverse of the drop-down popup, which calls it after.
     */
    @Override
    public void dismiss() {
        if (submitableView != null) {
            submitableView.onHide();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Footer submit keeps the popup open; only cancel closes it.
        if (viewId == R.id.tv_submit_footer) {
            if (submitableView != null) {
                submitableView.submit();
            }
        } else if (viewId == R.id.tv_cancel_footer) {
            dismiss();
        }
    }

    public void show() {
        // Pinned to the top of parentView's window with no offset; with the MATCH_PARENT size this
        // covers the window.
        this.showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (submitableView != null) {
            submitableView.onShow();
        }
    }

    /**
     * Same as show() but anchored to the given view; the parentView field is not updated.
     */
    public void show(View parentView) {
        this.showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (submitableView != null) {
            submitableView.onShow();
        }
    }

    /**
     * Both setters go straight to the title bar: one takes a string resource id, the other a View
     * visibility constant for the right (submit) button.
     */
    public void setTitle(int strRs) {
        titleBar.setTitleText(strRs);
    }

    public void setShowSubmitButton(int visibility) {
        titleBar.setRightButtonVisibility(visibility);
    }
}

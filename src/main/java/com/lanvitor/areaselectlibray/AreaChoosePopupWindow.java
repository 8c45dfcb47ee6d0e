/*
 * Shows a full-screen PopupWindow anchored at the top of a parent view, with a TopBarView above a
 * LinearLayout panel that holds the view of a SubmitableView. The constructor inflates the layout
 * and then calls initView, which wires the top bar and shows its right button only when the style
 * is not STYLE_SINGLE. show and dismiss pass onShow and onHide on to the hosted SubmitableView,
 * and setView swaps what the panel holds. The left button only dismisses. The right button calls
 * submit on the hosted view and then dismisses, so onHide follows submit.
 */
package com.lanvitor.areaselectlibray;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvitor.areaselectlibray.view.SubmitableView;
import com.lanvitor.widgets.topbarview.TopBarView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 顶部popwindow。样式含有topbar。可提供任意View作为其中内容。
 *
 */

public class AreaChoosePopupWindow extends PopupWindow implements TopBarView.TopBarButtonClickListener {

    /**
     * Anchor used by show() and the source of the window's Context.
     */
    protected View parentView;
    private final String popupTag = "FullScreenSelectPopWindow";
    protected View thisView;
    protected Context mContext;
    private TopBarView topBarView;
    private SubmitableView submitView;
    /**
     * Read once, by initView. Any value other than STYLE_SINGLE makes the right button visible,
     * since the check uses equals, and a null style makes that check throw.
     */
    private String style = STYLE_SINGLE;

    public static final String STYLE_SINGLE = "STYLE_SINGLE";
    public static final String STYLE_MUL = "STYEL_MUL";

    /**
     * With SOURCE retention this annotation only feeds lint checks on style arguments; nothing
     * enforces it at runtime.
     */
    @StringDef({STYLE_SINGLE, STYLE_MUL}) //限定参数
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectMode {

    }

    public AreaChoosePopupWindow(View parentView, SubmitableView submitView) {
        this(parentView, submitView, R.style.RLAnimation_Library, STYLE_SINGLE);
    }

    public AreaChoosePopupWindow(View parentView, SubmitableView submitView, @SelectMode String style) {
        this(parentView, submitView, R.style.RLAnimation_Library, style);
    }

    /**
     * The layout is inflated and the style stored before initView runs, because initView looks up
     * views inside thisView and reads style.
     */
    public AreaChoosePopupWindow(View parentView, SubmitableView submitView, int animationStyle, @SelectMode String style) {
        super(parentView.getContext());
        mContext = parentView.getContext();
        this.parentView = parentView;
        this.submitView = submitView;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //最大宽度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); //最大高度
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.baselib_white_1));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(animationStyle); //设置动画
        thisView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_full_screen_select_arealib, null);
        setContentView(thisView);
        this.style = style;

        initView();
    }

    private void initView() {
        topBarView = (TopBarView) thisView.findViewById(R.id.topBarView);
        topBarView.setOnTopBarButtonClickListener(this);

        if (style.equals(STYLE_SINGLE)) {
            topBarView.setRightButtonVisibility(View.GONE);
        } else {
            topBarView.setRightButtonVisibility(View.VISIBLE);
        }

        LinearLayout llPanel = (LinearLayout) thisView.findViewById(R.id.ll_panel);

        if (submitView != null) {
            llPanel.addView(submitView.getView());
        }

    }

    /**
     * Clears the panel, then adds the new view, or leaves the panel empty for null. It calls
     * neither onHide on the old view nor onShow on the new one.
     */
    public void setView(SubmitableView submitView) {
        this.submitView = submitView;
        LinearLayout llPanel = (LinearLayout) thisView.findViewById(R.id.ll_panel);
        llPanel.removeAllViews();
        if (this.submitView != null) {
            llPanel.addView(this.submitView.getView());
        }
    }

    @Override
    public void dismiss() {
        if (submitView != null) {
            submitView.onHide();
        }
        super.dismiss();
    }

    /**
     * onShow is called only after the window has been placed at offset 0,0 from the top centre.
     */
    public void show() {
        showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (submitView != null) {
            submitView.onShow();
        }
    }

    /**
     * The given view anchors only this showing; parentView keeps its value for later show() calls.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (submitView != null) {
            submitView.onShow();
        }
    }

    public void setTitle(@StringRes int res) {
        topBarView.setTitleText(res);
    }
    public void setTitle(@Nullable String title) {
        topBarView.setTitleText(title);
    }

    /**
     * Takes a View visibility constant and overrides the choice that initView made from style.
     */
    public void setShowSubmitButton(int visibility) {
        topBarView.setRightButtonVisibility(visibility);
    }

    @Override
    public void onLeftClick() {
        dismiss();
    }

    @Override
    public void onRightClick() {
        if (submitView != null) {
            submitView.submit();
        }
        dismiss();
    }
}

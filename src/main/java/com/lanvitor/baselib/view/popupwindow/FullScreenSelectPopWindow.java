/*
 * Full-screen popup that hosts a SubmitableView under a TopBarView: the constructors size the
 * window to match its parent, inflate a layout, look up the bar and the ll_panel container and add
 * the content's view there. The bar's left button only dismisses; the right button calls submit on
 * the content and then dismisses. show calls onShow after the window is displayed and dismiss
 * calls onHide before closing, and every call on content is skipped when it is null.
 */
package com.lanvitor.baselib.view.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvitor.baselib.R;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.view.SubmitableView;
import com.lanvitor.baselib.view.TopBarView;

/**
 * 全屏选择框
 */
public class FullScreenSelectPopWindow extends PopupWindow implements TopBarView.TopBarButtonClickListener {
    public static final String RED_STYLE="RED_STYLE";
    public static final String WHITE_STYLE="WHITE_STYLE" ;
    private final String tag="FullScreenSelectPopWindow";
    protected Context                mContext;
    protected View                   parentView;
    protected View                   thisView;
    private   SubmitableView content;
    private TopBarView topBarView;


    /**
     * The inflated layout must contain a TopBarView with id topBarView and a LinearLayout with id
     * ll_panel, or setupViews throws.
     */
    public FullScreenSelectPopWindow(View parentView, SubmitableView content, int animationStyle) {
        super(parentView.getContext());

        mContext = parentView.getContext();
        this.parentView = parentView;
        this.content = content;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.baselib_white_1));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(animationStyle);

        thisView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_full_screen_select_library, null);
        setContentView(thisView);

        setupViews();
    }

    /**
     * Same setup, but style picks the layout: WHITE_STYLE inflates the white variant, while a
     * value StringUtils.isNULL accepts, or any other string including RED_STYLE, gets the default
     * layout.
     */
    public FullScreenSelectPopWindow(View parentView, SubmitableView content, int animationStyle,String style) {
        super(parentView.getContext());

        mContext = parentView.getContext();
        this.parentView = parentView;
        this.content = content;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.baselib_white_1));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(animationStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (StringUtils.isNULL(style)){
            thisView = inflater.inflate(R.layout.popwindow_full_screen_select_library, null);
        }else {
            if (style.equals(WHITE_STYLE)){
                thisView = inflater.inflate(R.layout.popwindow_full_screen_select_white_style_library, null);
            }else {
                thisView = inflater.inflate(R.layout.popwindow_full_screen_select_library, null);
            }
        }

        setContentView(thisView);

        setupViews();
    }

    public FullScreenSelectPopWindow(View parentView, SubmitableView content) {
        this(parentView, content, R.style.RLAnimation_Library);
    }

    public FullScreenSelectPopWindow(View parentView, SubmitableView content,String style) {
        this(parentView, content, R.style.RLAnimation_Library,style);
    }

    /**
     * No content; one can be attached later with setView.
     */
    public FullScreenSelectPopWindow(View parentView) {
        this(parentView, null, R.style.RLAnimation_Library);
    }


    /**
     * Registers this window as the bar's listener, so the bar's buttons drive onLeftClick and
     * onRightClick below.
     */
    private void setupViews() {
        topBarView = (TopBarView) thisView.findViewById(R.id.topBarView);
        topBarView.setOnTopBarButtonClickListener(this);

        LinearLayout ll_panel = (LinearLayout) thisView.findViewById(R.id.ll_panel);
        // 添加子View
        if (content != null) {
            ll_panel.addView(content.getView());
        }
    }

    /**
     * Clears ll_panel first so only the new content's view is shown; null leaves the panel empty.
     * onShow is not called here, only by show.
     */
    public void setView(SubmitableView content) {
        this.content = content;
        LinearLayout ll_panel = (LinearLayout) thisView.findViewById(R.id.ll_panel);
        ll_panel.removeAllViews();
        if (this.content != null) {
            ll_panel.addView(this.content.getView());
        }
    }

    /**
     * Notifies content before the window closes; both bar buttons end up here.
     */
    @Override
    public void dismiss() {
        if (this.content != null) {
            this.content.onHide();
        }

        super.dismiss();
    }

    /**
     * Anchored at the top centre of parentView with no offset; onShow runs after showAtLocation.
     */
    public void show() {
        showAtLocation(parentView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (this.content != null) {
            this.content.onShow();
        }
    }

    /**
     * Same as show but anchored to the given view instead of parentView.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (this.content != null) {
            this.content.onShow();
        }
    }

    /**
     * Takes a string resource id, routed to the bar's resource overload with its 9 em single-line
     * limit.
     */
    public void setTitle(int  title){
        topBarView.setTitleText(title);
    }

    /**
     * Shows or hides the bar's right (submit) button; pass View.VISIBLE, INVISIBLE or GONE.
     */
    public void setShowSubmitButton(int visibility){
        topBarView.setRightButtonVisibility(visibility);
    }

    @Override
    public void onLeftClick() {
        dismiss();
    }

    @Override
    public void onRightClick() {
        // Submit happens before dismiss, so content sees submit and then onHide.
        if (this.content != null) {
            this.content.submit();
        }
        dismiss();
    }

}

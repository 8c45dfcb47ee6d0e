/*
 * Full-screen popup that frames a SubmitableView between a title bar and a footer of submit and
 * cancel buttons. The content is told onShow after each show call, submit on a confirm action and
 * onHide on every dismiss. A style string picks between two layouts: the white one is used only
 * for an exact WHITE_STYLE, and every other value gets the default one. The content field is
 * shared by the button handlers and can be swapped with setView.
 */
package com.lanvitor.baselib.view;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.util.StringUtils;

/**
 * 全屏下拉列表
 */
public class FullScreenSelectPopWindow extends PopupWindow implements View.OnClickListener {
    public static final String RED_STYLE = "RED_STYLE";
    public static final String WHITE_STYLE = "WHITE_STYLE";

    private final String tag = "FullScreenSelectPopWindow";
    protected View thisView;
    protected Context mContext;
    protected View parentView;
    /**
     * May be null; every use below checks for that first.
     */
    private SubmitableView content;
    private TopBarView titleBar;
    private View submitFooter;
    private View cancelFooter;

    public FullScreenSelectPopWindow(View parent) {
        this(parent, null, R.style.RLAnimation);
    }

    public FullScreenSelectPopWindow(View parent, SubmitableView content) {
        this(parent, content, R.style.RLAnimation);
    }

    public FullScreenSelectPopWindow(View parent, SubmitableView content, String style) {
        this(parent, content, R.style.RLAnimation, style);
    }

    /**
     * This constructor always inflates the default layout. initViews must run after
     * setContentView, because it looks its views up in thisView.
     */
    public FullScreenSelectPopWindow(View parent, SubmitableView content, int anim) {
        super(parent.getContext());
        mContext = parent.getContext();
        parentView = parent;
        this.content = content;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(anim);

        thisView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_full_screen_select, null);
        setContentView(thisView);

        initViews();
    }

    public FullScreenSelectPopWindow(View parent, SubmitableView content, int anim, String style) {
        super(parent.getContext());
        mContext = parent.getContext();
        parentView = parent;
        this.content = content;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(anim);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only an exact WHITE_STYLE selects the white layout; RED_STYLE, null and any other string
        // get the default one.
        if (StringUtils.isNULL(style) || (!style.equals(WHITE_STYLE))) {
            thisView = inflater.inflate(R.layout.popwindow_full_screen_select, null);
        } else {
            thisView = inflater.inflate(R.layout.popwindow_full_screen_select_white_style, null);
        }
        setContentView(thisView);

        initViews();
    }

    /**
     * The title bar's left button only closes the window, while its right button submits and then
     * closes it. Both footer views are routed to onClick through Zeus.newEventDelegate(this).
     */
    private void initViews() {
        titleBar = (TopBarView) thisView.findViewById(R.id.title_bar);
        titleBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                dismiss();
            }

            @Override
            public void onRightClick() {
                if (content != null) {
                    content.submit();
                }
                dismiss();
            }
        });
        submitFooter = thisView.findViewById(R.id.tv_submit_footer);
        cancelFooter = thisView.findViewById(R.id.tv_cancel_footer);
        submitFooter.setOnClickListener(Zeus.newEventDelegate(this));
        cancelFooter.setOnClickListener(Zeus.newEventDelegate(this));

        // The content view is added to ll_panel, which is also the container that setView clears.
        LinearLayout mainPanel = (LinearLayout) thisView.findViewById(R.id.ll_panel);

        if (content != null) {
            mainPanel.addView(content.getView());
        }
    }

    /**
     * 是否显示底部的取消确认按钮
     */
    public void setFootBarVisibility(int visibitily) {
        // The value is passed straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE.
        View footBar = thisView.findViewById(R.id.foot_bar);
        footBar.setVisibility(visibitily);
    }

    @SuppressWarnings("deprecation")
    public void setTitleBarStyle(String style) {
        // Same style rule as the constructor. setBackground needs API 16 or higher, so older
        // devices use the older setter.
        if (StringUtils.isNULL(style) || (!style.equals(WHITE_STYLE))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                titleBar.setBackground(mContext.getResources().getDrawable(R.color.titleBarBg));
            } else {
                titleBar.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.titleBarBg));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                titleBar.setBackground(mContext.getResources().getDrawable(R.color.white));
            } else {
                titleBar.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
            }
        }
    }

    /**
     * Replaces whatever ll_panel holds. The outgoing content gets no onHide here, and the new
     * content gets onShow only at the next show.
     */
    public void setView(SubmitableView content) {
        this.content = content;
        LinearLayout mainPanel = (LinearLayout) thisView.findViewById(R.id.ll_panel);
        mainPanel.removeAllViews();
        if (this.content != null) {
            mainPanel.addView(this.content.getView());
        }
    }

    @Override
    public void dismiss() {
        // onHide runs before the window is removed, on every path that calls this method,
        // including the title buttons and the cancel footer.
        if (content != null) {
            content.onHide();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The submit footer calls submit but leaves the window open; only the cancel footer
        // dismisses it.
        if (i == R.id.tv_submit_footer) {
            if (content != null) {
                content.submit();
            }
        } else if (i == R.id.tv_cancel_footer) {
            dismiss();
        }
    }

    public void show() {
        // Anchors at the top centre of parentView's window with no offset; onShow follows, so the
        // content is notified only once showAtLocation has returned.
        this.showAtLocation(parentView, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
        if (content != null) {
            content.onShow();
        }
    }

    public void show(View view) {
        // Same as show(), but anchored to the window of the given view instead of parentView.
        this.showAtLocation(view, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
        if (content != null) {
            content.onShow();
        }
    }

    public void setTitle(int title) {
        titleBar.setTitleText(title);
    }

    public void setShowSubmitButton(int visibility) {
        titleBar.setRightButtonVisibility(visibility);
    }
}

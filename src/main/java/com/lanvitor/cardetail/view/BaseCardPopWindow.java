/*
 * Full-screen popup with a translucent background, built from a base layout that holds a scroll
 * container and a dismiss view. The constructor sets up the window and calls initViews, so the
 * container exists before any content is set. Subclasses supply their content through
 * setContentLayout, which inflates a layout into the container and passes the result to
 * initContent. show places the popup at the top of the anchor's window, centred horizontally.
 */
package com.lanvitor.cardetail.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.R;

public abstract class BaseCardPopWindow extends PopupWindow {

    View anchorView;
    View contentView;
    View dismissView;
    ScrollView container;
    Context context;

    public BaseCardPopWindow(View anchor) {
        this.anchorView = anchor;
        this.context = anchor.getContext();
        setBackgroundDrawable(context.getResources().getDrawable(R.color.trans_cover));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        //dialog的布局
        contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_card_base, null);
        // 设置PopupWindow的View
        setContentView(contentView);
        // Must run before any setContentLayout call, because setContentLayout relies on container
        // having been looked up here.
        initViews();
    }

    void initViews() {
        container = (ScrollView) contentView.findViewById(R.id.container);
        dismissView = contentView.findViewById(R.id.iv_dismiss);
        // A tap on the dismiss view closes the popup; outside touches can close it too, because
        // the window is set focusable and outside-touchable.
        dismissView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
    }

    /**
     * Replaces any earlier content, so calling this twice leaves only the second layout. The
     * container is passed to inflate only to size the child's layout params; attaching is left to
     * addView.
     */
    public void setContentLayout(int resID) {
        View child = LayoutInflater.from(context).inflate(resID, container, false);
        container.removeAllViews();
        container.addView(child);
        initContent(child);
    }

    /**
     * Overrides must still call this method, since this is the call that actually puts the window
     * on screen.
     */
    @CallSuper
    public void show() {
        showAtLocation(anchorView, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
    }

    protected abstract void initContent(View child);

    protected Context getContext() {
        return this.context;
    }
}

/*
 * Horizontally scrolling wrapper around one TabSwitchView that keeps the chosen tab centred.
 * Items, selection and switchTo pass straight through. setOnChooseListener wraps the caller's
 * listener, so each choice first notifies the caller and then scrolls. Call setOnChooseListener
 * before setTabItems if the automatic choice of the first tab should also notify and scroll.
 */
package com.lanvitor.fengche.lib.multipic.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import java.util.List;

public class ScrollableTabSwitchView extends HorizontalScrollView {

    private TabSwitchView tabSwitchView;

    public ScrollableTabSwitchView(Context context) {
        super(context);
        initView();
    }

    public ScrollableTabSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ScrollableTabSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){

        tabSwitchView = new TabSwitchView(getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(tabSwitchView, lp);
    }

    public void setTabItems(List<TabSwitchView.TabItem> tabItems){
        tabSwitchView.setTabItems(tabItems);
    }

    public void setOnChooseListener(final TabSwitchView.OnChooseListener listener) {
        tabSwitchView.setOnChooseListener(new TabSwitchView.OnChooseListener() {
            @Override
            public void onChoose(TabSwitchView.TabItem item) {
                if (listener != null){
                    listener.onChoose(item);
                }
                View view = item.getBindView();
                // Computes the scroll offset that centres the tab: its x within the content minus
                // half the spare width. Example: with a viewport of 400 and a tab at 500 that is
                // 100 wide, 500 - 150 = 350. A tab at 50 gives -100, which is clamped to 0 below.
                int x = (int) (view.getX() - (getMeasuredWidth() - view.getWidth()) / 2);
                if (x >= 0){
                    smoothScrollTo(x, 0);
                }else {
                    smoothScrollTo(0, 0);
                }
            }
        });
    }

    public void switchTo(String code){
        tabSwitchView.switchTo(code);
    }
}

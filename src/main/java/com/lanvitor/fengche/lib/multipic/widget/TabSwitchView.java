/*
 * Horizontal row of tabs built from a list of TabItem, with one tab chosen at a time. setTabItems
 * builds one TabSwitchItemView per item, binds each view back to its item, and chooses the first.
 * Clicks and switchTo both go through selectItem, which restyles every tab and then notifies the
 * listener. The first time a tab with code "8" is built, a one-off hint bubble is attached to the
 * root view, and a shared-preferences flag keeps it from showing again.
 */
package com.lanvitor.fengche.lib.multipic.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.utils.SpUtil;
import com.lanvitor.fengche.lib.multipic.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 简易的标签切换控件
 */
public class TabSwitchView extends LinearLayout {
    /**
     * This is the caller's own list object, not a copy. selectItem and switchTo walk it and read
     * each item's bound view, so every item in it must have been through setTabItems.
     */
    private List<TabItem> tabItems = new ArrayList<>();
    private OnChooseListener chooseListener;

    public TabSwitchView(Context context) {
        super(context);
    }

    public TabSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Holds a tab's code, display name and optional caller data. The view reference is filled in
     * by setTabItems and read by selectItem and by the scrolling wrapper.
     */
    public static class TabItem<T> {
        private String code;//分类编码
        private String name;//分类名称
        private T extData;
        private TabSwitchItemView itemView;

        public TabItem(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public TabItem(String code, String name, T extData) {
            this.code = code;
            this.name = name;
            this.extData = extData;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public T getExtData() {
            return extData;
        }

        public void setExtData(T extData) {
            this.extData = extData;
        }

        public void bindView(TabSwitchItemView itemView){
            this.itemView = itemView;
        }

        public TabSwitchItemView getBindView(){
            return itemView;
        }
    }

    public interface OnChooseListener<T> {
        void onChoose(TabItem<T> item);
    }

    /**
     * The old tab views are removed first, so calling this a second time shows only the new tabs.
     */
    public void setTabItems(List<TabItem> tabItems) {
        this.tabItems = tabItems;
        setOrientation(LinearLayout.HORIZONTAL);
        removeAllViews();
        for (TabItem tabItem : tabItems) {
            TabSwitchItemView itemView = new TabSwitchItemView(getContext());
            // The hint is wanted only for code "8", only when the root is a ViewGroup it can be
            // attached to, and only while the preference flag is still true, which is its default
            // when never written.
            final boolean tipNeeded = "8".equals(tabItem.getCode()) && getRootView() instanceof ViewGroup
                    && SpUtil.getSharePref(getContext()).getBoolean("MULTI_PIC_TIP_CUSTOM_SHOW", true);
            if (tipNeeded) {
                // The flag is cleared as soon as the hint is scheduled, so any later build finds
                // false and skips the hint.
                SpUtil.getSharePref(getContext()).edit().putBoolean("MULTI_PIC_TIP_CUSTOM_SHOW", false).apply();
                showTip(itemView);
            }
            itemView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tipNeeded is captured per item, so only a click on the hinted tab closes the
                    // hint.
                    if (tipNeeded && tipView != null && tipView.isShown()) {
                        tipView.hide();
                    }
                    TabItem tabItem = ((TabSwitchItemView)v).getTabItem();
                    selectItem(tabItem);
                }
            }));
            // This must come before selectItem below, because setChoose uses the child views that
            // setTabItem creates.
            itemView.setTabItem(tabItem);
            tabItem.bindView(itemView);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.leftMargin = ViewUtils.dp2px(getContext(), 8);
            lp.rightMargin = ViewUtils.dp2px(getContext(), 8);
            addView(itemView, lp);
        }

        // An empty list leaves no tab chosen and fires no callback. Otherwise the listener hears
        // about the first tab immediately.
        if (tabItems.size() > 0){
            selectItem(tabItems.get(0));
        }
    }

    private SCTip.TipView tipView;
    private void showTip(ViewGroup itemView) {
        SCTip.Builder builder = new SCTip.Builder()
                .withTarget(itemView, SCTip.Gravity.BOTTOM)
                .closePolicy(SCTip.ClosePolicy.TOUCH_INSIDE_CONSUME, 0L)
                .withHorzontalShift(-ViewUtils.dp2px(getContext(), 70))
                .withVerticalShift(-ViewUtils.dp2px(getContext(), 30))
                .withArrowShift(ViewUtils.dp2px(getContext(), 70))
                .withTitleText("快来使用自定义文案吧！\n一人创建，全店共享", Color.parseColor("#1A1A1A"));
        tipView = SCTip.with(getContext(), builder);
        // Showing is deferred with post because at this point the item view has not yet been added
        // to this layout.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                tipView.showOnViewGroup((ViewGroup) getRootView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    /**
     * The tip is attached to the root view rather than to this view, so it has to be hidden
     * explicitly or it would outlive this view; it is hidden after this detaching, since the root
     * may be detaching its own children (the tip among them) as its window goes.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (tipView != null && tipView.isShown()) {
            post(tipView::hide);
        }
        super.onDetachedFromWindow();
    }

    /**
     * The choice is made by identity, not by code. The listener is called even when the target is
     * already chosen.
     */
    private void selectItem(TabItem targetItem){
        for (TabItem it:tabItems){
            if (it == targetItem){
                it.itemView.setChoose(true);
            }else{
                it.itemView.setChoose(false);
            }
        }

        if (chooseListener != null){
            chooseListener.onChoose(targetItem);
        }
    }

    /**
     * code must be non-null. The first item with an equal code wins, and an unknown code changes
     * nothing and notifies no one.
     */
    public void switchTo(String code){
        for (TabItem it: tabItems){
            if (code.equals(it.code)){
                selectItem(it);
                break;
            }
        }
    }
}

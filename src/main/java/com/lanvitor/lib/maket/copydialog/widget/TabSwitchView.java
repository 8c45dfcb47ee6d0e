/*
 * Horizontal tab bar: each TabItem gets its own item view, bound back to the item, and exactly one
 * item at a time is marked chosen. Clicking an item, calling switchTo, or loading items (which
 * selects the first) goes through selectItem, and selectItem tells the listener. A tab whose code
 * is "8" may show a guide tip once. A shared-preference flag tracks this and is cleared as soon as
 * the tip is scheduled, and the tip is hidden on that tab's click or on detach.
 */
package com.lanvitor.lib.maket.copydialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.lib.maket.copydialog.utils.SpUtil;
import com.lanvitor.lib.maket.copydialog.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 列表内容展示切换器
 */

public class TabSwitchView extends LinearLayout {
    /**
     * Replaced by setTabItems; selectItem and switchTo walk this list.
     */
    private List<TabItem> tabItems = new ArrayList<>();
    private OnChooseListener chooseListener;
    /**
     * Set only when the guide tip was built; null otherwise.
     */
    private SCTip.TipView tipView;

    public void setOnChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }


    public TabSwitchView(Context context) {
        super(context);
    }

    public TabSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds every child view. Set the listener first if the automatic selection of the first
     * item should reach it.
     */
    public void setTabItems(List<TabItem> tabItems) {
        this.tabItems = tabItems;
        setOrientation(HORIZONTAL);
        removeAllViews();

        for (final TabItem tabItem : tabItems) {
            TabSwitchItemView switchView = new TabSwitchItemView(getContext());

            // All three must hold: code "8", a ViewGroup root, and the flag still at its default
            // of true. Writing false right away means later rebuilds skip the tip.
            final boolean needShowTipForCustom = "8".equals(tabItem.getCode()) && getRootView() instanceof ViewGroup && SpUtil.getSharePref(getContext()).getBoolean("MULTI_PIC_TIP_CUSTOM_SHOW", true);
            if (needShowTipForCustom) {
                SpUtil.getSharePref(getContext()).edit().putBoolean("MULTI_PIC_TIP_CUSTOM_SHOW", false).apply();
                showGuideTip(switchView);
            }

            final boolean showGuide = needShowTipForCustom;
            switchView.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tab that showed the guide hides it on click; other tabs leave it
                    // up.
                    if (showGuide) {
                        if (tipView != null && tipView.isShown()) {
                            tipView.hide();
                        }
                    }
                    TabSwitchItemView view = (TabSwitchItemView) v;
                    TabItem tItem = view.getTabItem();
                    selectItem(tItem);
                }
            }));
            switchView.setTabItem(tabItem);
            // Binding must happen before selectItem, which calls setChoose on every item's bound
            // view.
            tabItem.bindView(switchView);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Margins of 8dp on each side put 16dp between neighbouring tabs.
            layoutParams.leftMargin = ViewUtils.dp2px(getContext(), 8);
            layoutParams.rightMargin = ViewUtils.dp2px(getContext(), 8);
            addView(switchView, layoutParams);
        }

        // An empty list selects nothing and fires no callback.
        if (tabItems.size() > 0) {
            selectItem(tabItems.get(0));
        }
    }

    private void showGuideTip(ViewGroup target) {
        // The tip sits below the target, shifted 70dp left and 30dp up, with its arrow moved 70dp
        // to point back at the tab; a touch inside closes it.
        tipView = SCTip.with(getContext(), new SCTip.Builder()
                .withTarget(target, SCTip.Gravity.BOTTOM)
                .closePolicy(SCTip.ClosePolicy.TOUCH_INSIDE_CONSUME, 0)
                .withHorzontalShift(-ViewUtils.dp2px(getContext(), 70))
                .withVerticalShift(-ViewUtils.dp2px(getContext(), 30))
                .withArrowShift(ViewUtils.dp2px(getContext(), 70))
                .withTitleText("快来使用自定义文案吧！\n一人创建，全店共享", Color.parseColor("#1A1A1A")));
        // Posted so that the root is laid out and the target has its final position when the tip
        // is added.
        target.post(new Runnable() {
            @Override
            public void run() {
                tipView.showOnViewGroup((ViewGroup) getRootView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Hides the tip so it does not stay on the root view after this bar is gone.
        if (tipView != null && tipView.isShown()) {
            tipView.hide();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Matching is by object identity. The listener is called even if the item was already chosen.
     */
    private void selectItem(TabItem tItem) {
        for (TabItem item : tabItems) {
            item.getBindView().setChoose(item == tItem);
        }
        if (chooseListener != null) {
            chooseListener.onChoose(tItem);
        }
    }

    public interface OnChooseListener<T> {
        void onChoose(TabItem<T> tItem);
    }

    /**
     * Holds a tab's code, label, optional payload and the view built for it by setTabItems.
     */
    public static class TabItem<T> {
        private String tabCode;
        private String tabName;
        private TabSwitchItemView itemView;
        private T extData;

        public TabItem(String tabCode, String tabName) {
            this.tabCode = tabCode;
            this.tabName = tabName;
        }

        public TabItem(String tabCode, String tabName, T extData) {
            this.tabCode = tabCode;
            this.tabName = tabName;
            this.extData = extData;
        }

        public String getCode() {
            return tabCode;
        }

        public void setCode(String tabCode) {
            this.tabCode = tabCode;
        }

        public String getName() {
            return tabName;
        }

        public void setName(String tabName) {
            this.tabName = tabName;
        }

        public T getExtData() {
            return extData;
        }

        public void setExtData(T extData) {
            this.extData = extData;
        }

        public void bindView(TabSwitchItemView itemView) {
            this.itemView = itemView;
        }

        public TabSwitchItemView getBindView() {
            return itemView;
        }
    }

    /**
     * The first item with an equal code is selected; no match does nothing. The code must be
     * non-null because equals is called on it.
     */
    public void switchTo(String code) {
        for (TabItem item : tabItems) {
            if (code.equals(item.tabCode)) {
                selectItem(item);
                break;
            }
        }
    }
}

/*
 * One tab cell: a title text with an underline indicator below it that shows or hides with
 * selection. Both child views are built on the first setTabItem and reused on later calls, which
 * only change the title text. setChoose uses these views, so it must not be called before
 * setTabItem.
 */
package com.lanvitor.fengche.lib.multipic.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.lib.multipic.utils.ViewIdUtils;
import com.lanvitor.fengche.lib.multipic.utils.ViewUtils;

public class TabSwitchItemView extends RelativeLayout {

    private TabSwitchView.TabItem tabItem;

    private TextView titleView;
    private View indicatorView;

    public TabSwitchItemView(Context context) {
        super(context);
    }

    public TabSwitchItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabSwitchItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabItem(TabSwitchView.TabItem tabItem) {
        this.tabItem = tabItem;

        if (titleView == null){
            titleView = new TextView(getContext());
            // A generated id is needed so the indicator can align its left and right edges to this
            // text.
            titleView.setId(ViewIdUtils.generateViewId());
            titleView.setTextColor(Color.parseColor("#1A1A1A"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The 8dp padding on each side also widens the indicator, because the indicator is
            // aligned to the title's edges.
            titleView.setPadding(ViewUtils.dp2px(getContext(), 8), 0, ViewUtils.dp2px(getContext(), 8), 0);
            LayoutParams lp_titleView = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp_titleView.addRule(CENTER_VERTICAL);
            addView(titleView, lp_titleView);
        }
        titleView.setText(this.tabItem.getName());

        if (indicatorView == null){
            indicatorView = new View(getContext());
            indicatorView.setBackgroundColor(Color.parseColor("#FF571A"));
            // The WRAP_CONTENT width is overridden by the left and right alignment rules. The
            // indicator therefore spans exactly the title's width, padding included, as a 2dp bar
            // at the bottom of the cell.
            LayoutParams lp_indicatorView = new LayoutParams(LayoutParams.WRAP_CONTENT, ViewUtils.dp2px(getContext(), 2));
            lp_indicatorView.addRule(ALIGN_PARENT_BOTTOM);
            lp_indicatorView.addRule(ALIGN_LEFT, titleView.getId());
            lp_indicatorView.addRule(ALIGN_RIGHT, titleView.getId());
            addView(indicatorView, lp_indicatorView);
        }
    }

    public TabSwitchView.TabItem getTabItem() {
        return tabItem;
    }

    /**
     * A freshly built indicator starts visible. TabSwitchView clears this by calling setChoose on
     * every tab right after building them.
     */
    public void setChoose(boolean isChoose){
        if (isChoose){
            titleView.setTextColor(Color.parseColor("#FF571A"));
            indicatorView.setVisibility(VISIBLE);
        }else {
            titleView.setTextColor(Color.parseColor("#1A1A1A"));
            indicatorView.setVisibility(GONE);
        }
    }

}

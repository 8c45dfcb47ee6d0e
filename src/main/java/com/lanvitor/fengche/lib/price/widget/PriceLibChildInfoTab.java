/*
 * Horizontally scrolling tab strip. resetTabs inflates one item per string into mContainer and
 * tags each TextView with its index. A click recolors the tabs, scrolls the strip so the tab stays
 * in view, and posts a PriceLibChildInfoEvent with the index. mOldPos holds the last clicked
 * index, and isNeedScroll compares against it to pick the scroll direction. performClick lets code
 * select a tab as if it were tapped.
 */
package com.lanvitor.fengche.lib.price.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.price.event.PriceLibChildInfoEvent;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PriceLibChildInfoTab extends LinearLayout implements View.OnClickListener {
    /**
     * After resetTabs unselected tabs are mBlack, but after a click they become mGrey; the
     * selected tab is always mOrange.
     */
    private int mGrey, mOrange, mBlack;//tab选中，非选中的颜色

    private LinearLayout mContainer;//最外层布局

    private HorizontalScrollView mScrollView;//封装的滚动条

    private int mOldPos;//上一次选中的位置，用于滚动方向的判定

    /**
     * Read once in init, so later width changes such as rotation are not picked up.
     */
    private int mScreenWidth;

    private Context mContext;

    public PriceLibChildInfoTab(Context context) {
        super(context);
        init(context);
    }

    public PriceLibChildInfoTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PriceLibChildInfoTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mGrey = ContextCompat.getColor(mContext, R.color.base_fc_c4);
        mOrange = ContextCompat.getColor(mContext, R.color.base_fc_c1);
        mBlack = ContextCompat.getColor(mContext, R.color.base_fc_c3);
        View view = LayoutInflater.from(mContext).inflate(R.layout.lib_price_view_child_info_tab, this, true);
        mContainer = (LinearLayout) view.findViewById(R.id.lib_price_ll_child_info_tab);
        mScrollView = (HorizontalScrollView) view.findViewById(R.id.lib_price_hsv_child_info_tab);
        mScreenWidth = DisplayUtils.getScreenWidth(context);
    }

    /**
     * 初始化tab，或者重置tab
     */
    public void resetTabs(List<String> strs) {
        mContainer.removeAllViews();
        if (strs != null && strs.size() > 0) {
            int size = strs.size();
            for (int i = 0; i < size; i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.lib_price_item_child_info_tab, null, true);
                TextView tvTab = (TextView) view.findViewById(R.id.lib_price_tv_child_info_tab);
                tvTab.setText(strs.get(i));
                tvTab.setOnClickListener(Zeus.newEventDelegate(this));
                // Stores the index as an Integer; onClick unboxes it to find the position.
                tvTab.setTag(i);
                if (i == 0) {
                    tvTab.setSelected(true);
                    tvTab.setTextColor(mOrange);
                } else {
                    tvTab.setSelected(false);
                    tvTab.setTextColor(mBlack);
                }
                mContainer.addView(view);
            }
        }
        invalidate();
    }

    //tab点击事件
    @Override
    public void onClick(View v) {
        int i = v.getId();
        int position = (int) v.getTag();
        // total counts item layouts in the container, and the tags run from 0 to total - 1.
        int total = mContainer.getChildCount();
        if (i == R.id.lib_price_tv_child_info_tab) {
            if (position < total && position >= 0) {

                //滚动
                isNeedScroll(position);
                //tab的颜色，选中背景
                for (int k = 0; k < total; k++) {

                    View view = mContainer.getChildAt(k).findViewById(R.id.lib_price_tv_child_info_tab);
                    if (view != null) {
                        TextView tab = (TextView) view;
                        if (position != k) {
                            tab.setSelected(false);
                            tab.setTextColor(mGrey);
                        } else {
                            tab.setSelected(true);
                            tab.setTextColor(mOrange);
                        }
                    }
                }
            } else {
                return;
            }
        }
        // Reached only for valid positions, since out-of-range positions return earlier; the event
        // is posted after scrolling and recoloring.
        if (position < total) {
            EventBus.getDefault().post(new PriceLibChildInfoEvent(position));
        }
    }

    /**
     * Positions come from getX relative to the container, and the container's extra width (its
     * width minus the screen width) is used as how far it can scroll. Moving left, it scrolls back
     * by the widths of the tapped tab and the one before it, or, for tab 0, by its width plus
     * 60dp. Moving right, or tapping the same tab again, it scrolls forward by how far the tab's
     * right edge plus 80dp passes the screen width.
     */
    private void isNeedScroll(int position) {
        //如果滚动距离不满屏幕宽，则不需要滚动
        if (position < mOldPos) {
            //方向（右 滚向左侧）
            if (position >= 1) {
                int location = (int) mContainer.getChildAt(position - 1).getX() + DisplayUtils.dpToPxInt(mContext, 16);
                //满屏
                if (mContainer.getWidth() - mScreenWidth >= location) {
                    mScrollView.smoothScrollBy(-mContainer.getChildAt(position).getWidth() - mContainer.getChildAt(position - 1).getWidth(), 0);
                }
            } else {
                //方向（右 滚向最左侧）
                int location = (int) mContainer.getChildAt(position).getX() + DisplayUtils.dpToPxInt(mContext, 60);
                if (mContainer.getWidth() - mScreenWidth >= location) {
                    mScrollView.smoothScrollBy(-mContainer.getChildAt(position).getWidth() - (DisplayUtils.dpToPxInt(mContext, 60)), 0);
                }
            }

        } else {//向右滚
            //去除距离
            int location = (int) mContainer.getChildAt(position).getX() + DisplayUtils.dpToPxInt(mContext, 80) + mContainer.getChildAt(position).getWidth();
            //满屏
            if (location >= mScreenWidth) {
                mScrollView.smoothScrollBy(location - mScreenWidth, 0);
            }
        }
        mOldPos = position;
    }

    public void performClick(int index) {
        if(index >= 0 && index < mContainer.getChildCount()) {
            // Expects each item layout's root to be a LinearLayout whose first child is the tab
            // TextView, so the click goes through onClick exactly as a user tap would.
            LinearLayout linearLayout = (LinearLayout) mContainer.getChildAt(index);
            View tabView = linearLayout.getChildAt(0);
            tabView.performClick();
        }
    }
}

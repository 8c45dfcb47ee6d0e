/*
 * Builds a single-choice drop-down list inside a ConditionWindow. The constructor inflates the
 * popup layout, finds its RecyclerView and attaches a LinearConditionAdapter given the items, the
 * window and the starting selected value. Tapping a row stores that row's value, rebinds all rows,
 * passes the value to the listener and dismisses the window. Rows are matched to the selection by
 * comparing value strings, so every row whose value equals the selection is highlighted.
 */
package com.lanvitor.android.sdk.library.poster.widget;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.library.R;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.ConditionItem;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.android.zeus.Zeus;

import java.util.List;

/**
 * 封装了一个默认的筛选条件框
 * 只支持一种类似点击的形式。即点击完某一个条件后，将收起整个框框。
 * <p>
 * 封装这个类的意义主要是将这种比较相似的弹框封装在一起，方便使用，防止出现很多类似的代码。
 */

public class LinearConditionWindow {

    /**
     * Shared with the adapter, which dismisses it after a row is tapped.
     */
    private ConditionWindow mConditionWindow;

    private LinearConditionAdapter mLinearConditionAdapter;

    public LinearConditionWindow(Activity mContext, String defaultSelectedValue, List<ConditionItem> mConditionItems, LinearConditionAdapter.OnItemClickListener listener) {
        mConditionWindow = new ConditionWindow(mContext, R.layout.creative_poster_popview_linear_list);

        RecyclerView mRecyclerView = (RecyclerView) mConditionWindow.getContentView().findViewById(R.id.rv_linear_list);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLinearConditionAdapter = new LinearConditionAdapter(mConditionItems, mConditionWindow, defaultSelectedValue);
        mLinearConditionAdapter.setOnItemClickListener(listener);
        mRecyclerView.setAdapter(mLinearConditionAdapter);
    }

    /**
     * Changes the highlighted row; calling it before showAsDropDown controls which row looks
     * selected when the list opens.
     */
    public void setDefaultSelectItemValue(String value) {
        if (mLinearConditionAdapter != null) {
            mLinearConditionAdapter.setSelectedItemValue(value);
        }
    }

    public void showAsDropDown(View v) {
        mConditionWindow.showAsDropDown(v);
    }

    /**
     * Renders each ConditionItem title and marks the row whose value equals mSelectedItemValue.
     */
    public static class LinearConditionAdapter extends FCAdapter<ConditionItem> {

        private String mSelectedItemValue;
        private ConditionWindow mConditionWindow;
        public OnItemClickListener mOnItemClickListener;

        public LinearConditionAdapter(List<ConditionItem> mConditionItems, ConditionWindow mConditionWindow, String selectedItemValue) {
            super(R.layout.creative_poster_item_linear_list, mConditionItems);
            this.mConditionWindow = mConditionWindow;
            // A null or empty starting value is stored as an empty string, so the selection is not
            // null after construction.
            if (TextUtils.isEmpty(selectedItemValue)) {
                mSelectedItemValue = "";
            } else {
                mSelectedItemValue = selectedItemValue;
            }
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        protected void bindData(FCViewHolder viewHolder, final ConditionItem conditionItem) {
            // Both colors are resolved on every bind: c1 for the selected row and c3 for the
            // others.
            final int mIsSelectedTextColor = ContextCompat.getColor(mContext, R.color.base_fc_c1);
            final int mUnSelectedTextColor = ContextCompat.getColor(mContext, R.color.base_fc_c3);
            TextView tvtTitle = (TextView) viewHolder.getView(R.id.tv_title);
            tvtTitle.setText(conditionItem.getTitle());
            // Both branches set the color and the icon text, so a recycled row never keeps a
            // previous row's mark.
            if (TextUtils.equals(mSelectedItemValue, conditionItem.getValue())) {
                viewHolder.setTextColor(R.id.tv_title, mIsSelectedTextColor);
                viewHolder.setText(R.id.itv_selected_icon, "{selected_13}");
            } else {
                viewHolder.setTextColor(R.id.tv_title, mUnSelectedTextColor);
                viewHolder.setText(R.id.itv_selected_icon, "");
            }
            // The listener captures this bind's conditionItem, so each rebind replaces it with the
            // row's current item.
            viewHolder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is stored and the rows are rebound before the listener runs,
                    // so the highlight is current when the window is shown again.
                    mSelectedItemValue = conditionItem.getValue();
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(mSelectedItemValue);
                    }
                    mConditionWindow.dismiss();
                }
            }));
        }

        /**
         * Stores the given string as the selection without changing it and rebinds all rows;
         * unlike the constructor, it does not turn null into an empty string.
         */
        public void setSelectedItemValue(String mIsSelectedTextColor) {
            mSelectedItemValue = mIsSelectedTextColor;
            notifyDataSetChanged();
        }

        /**
         * Receives the value string of the tapped row, after the selection has already been
         * updated.
         */
        public interface OnItemClickListener {
            void onClick(String value);
        }
    }
}

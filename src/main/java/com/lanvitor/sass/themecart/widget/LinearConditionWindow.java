/*
 * Wraps a ConditionWindow popup holding a vertical single-choice list of ConditionItem entries.
 * The nested LinearConditionAdapter keeps the selected value and highlights the matching row. On a
 * row tap it records the new value, redraws, passes the value to the caller's listener and closes
 * the popup. The outer class only builds the list, forwards a new default selection to the adapter
 * and shows the popup below an anchor view. Rows are matched by value string, not by position.
 */
package com.lanvitor.sass.themecart.widget;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.ConditionItem;

import java.util.List;

/**
 * 单选列表的PopWindow
 * 外部只需提供选项、默认选中的值和点击回调
 */
public class LinearConditionWindow {
    private ConditionWindow conditionWindow;
    private LinearConditionAdapter adapter;

    public LinearConditionWindow(
        Activity activity,
        String selectedItemValue,
        List<ConditionItem> datas,
        LinearConditionAdapter.OnItemClickListener onItemClickListener
    ) {
        // The RecyclerView is looked up inside this window's content view.
        conditionWindow = new ConditionWindow(activity, R.layout.lib_theme_cart_popview_linear_list);

        RecyclerView recyclerView = (RecyclerView) ButterKnife.findById(
            conditionWindow.getContentView(),
            R.id.rv_linear_list
        );

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is given the window so a row tap can dismiss it.
        adapter = new LinearConditionAdapter(datas, conditionWindow, selectedItemValue);
        adapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(adapter);
    }


    public void setDefaultSelectItemValue(String itemValue) {
        if (adapter != null) {
            adapter.setSelectedItemValue(itemValue);
        }
    }

    public void showAsDropDown(View anchor) {
        conditionWindow.showAsDropDown(anchor);
    }

    public static class LinearConditionAdapter extends FCAdapter<ConditionItem> {

        private ConditionWindow conditionWindow;
        private String selectedValue;

        public LinearConditionAdapter(
            List<ConditionItem> data,
            ConditionWindow conditionWindow, String selectedValue
        ) {
            super(R.layout.lib_theme_cart_item_linear_list, data);
            this.conditionWindow = conditionWindow;
            // Null and empty input are stored alike, so both match only an item whose value is
            // also an empty string.
            if (TextUtils.isEmpty(selectedValue)) {
                this.selectedValue = "";
            } else {
                this.selectedValue = selectedValue;
            }
        }

        public interface OnItemClickListener {
            void onClick(String itemValue);
        }

        public OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        @Override protected void bindData(FCViewHolder holder, final ConditionItem item) {
            // The selected row's title uses orange and every other row uses black.
            int colorC1 = ContextCompat.getColor(mContext, R.color.orange);
            int blackColor = ContextCompat.getColor(mContext, R.color.black);

            TextView titleTV = (TextView) holder.getView(R.id.tv_title);
            titleTV.setText(item.getTitle());

            if (TextUtils.equals(selectedValue, item.getValue())) {
                holder.setTextColor(R.id.tv_title, colorC1);
                // Unselected rows get an empty string, so a recycled row does not keep the icon
                // from an earlier item.
                holder.setText(R.id.itv_selected_icon, "{selected_13}");
            } else {
                holder.setTextColor(R.id.tv_title, blackColor);
                holder.setText(R.id.itv_selected_icon, "");
            }

            // A fresh delegate is set on every bind and replaces the one from the row's previous
            // item, so the captured item always matches the row shown.
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The selection is stored and redrawn before the callback, so the listener
                    // sees the new value; the popup closes last.
                    selectedValue = item.getValue();
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(selectedValue);
                    }
                    conditionWindow.dismiss();
                }
            }));
        }

        /**
         * Redraws all rows so the highlight moves to the item with this value; no callback is
         * fired.
         */
        public void setSelectedItemValue(String stringValue) {
            this.selectedValue = stringValue;
            notifyDataSetChanged();
        }
    }
}

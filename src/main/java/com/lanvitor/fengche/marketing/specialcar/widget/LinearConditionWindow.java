/*
 * Wraps a ConditionWindow popup around a vertical list of condition items, one of whose values is
 * marked as selected. The nested adapter keeps the selected value as a string and compares it with
 * each item's value on bind, so selection follows values, not positions. Tapping a row records its
 * value, redraws the list, reports the value to the listener and then dismisses the popup, so the
 * popup closes itself after every choice.
 */
package com.lanvitor.fengche.marketing.specialcar.widget;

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
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.ConditionItem;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;

import java.util.List;

public class LinearConditionWindow {

    private ConditionWindow window;
    private LinearConditionAdapter adapter;

    /**
     *
     * @param activity 上下文
     * @param defaultValue 默认选中的value
     * @param conditionItems 条件列表
     * @param onItemClickListener 点击回调
     */
    public LinearConditionWindow(Activity activity,String defaultValue, List<ConditionItem> conditionItems,
                                 LinearConditionAdapter.OnItemClickListener onItemClickListener) {
        window = new ConditionWindow(activity, R.layout.popview_linear_list);
        RecyclerView rvLinearList = ButterKnife.findById(window.getContentView(), R.id.rv_linear_list);
        rvLinearList.setHasFixedSize(true);
        rvLinearList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter keeps a reference to the window so a row tap can dismiss it.
        adapter = new LinearConditionAdapter(conditionItems, window, defaultValue);
        adapter.setOnItemClickListener(onItemClickListener);
        rvLinearList.setAdapter(adapter);
    }

    public void setDefaultSelectItemValue(String value) {
        if (adapter != null) {
            // Changes the highlight without firing the item listener or dismissing the popup.
            adapter.setSelectedItemValue(value);
        }
    }


    public void showAsDropDown(View anchor) {
        window.showAsDropDown(anchor);
    }

    public static class LinearConditionAdapter extends FCAdapter<ConditionItem> {

        private ConditionWindow window;
        private String selectedValue;

        public interface OnItemClickListener {

            void onClick(String value);

        }

        public OnItemClickListener mOnItemClickListener;

        public LinearConditionAdapter(List<ConditionItem> datas, ConditionWindow conditionWindow, String defaultValue) {
            super(R.layout.item_linear_list, datas);
            this.window = conditionWindow;
            // A null or empty default is stored as the empty string, so only an item whose value
            // is also empty starts highlighted.
            if (TextUtils.isEmpty(defaultValue)) {
                selectedValue = "";
            } else {
                selectedValue = defaultValue;
            }
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }


        @Override
        protected void bindData(FCViewHolder holder, final ConditionItem item) {
            final int selectedTextShallowColor = ContextCompat.getColor(mContext, R.color.orange);
            final int selectedTextDeepColor = ContextCompat.getColor(mContext, R.color.black);
            TextView titleTextView = (TextView) holder.getView(R.id.tv_title);
            titleTextView.setText(item.getTitle());
            // Selected rows get orange text and the icon text "{selected_13}". Every other row is
            // reset to black with a blank icon, which is needed because holders are recycled
            // between rows.
            if (TextUtils.equals(selectedValue, item.getValue())) {
                holder.setTextColor(R.id.tv_title, selectedTextShallowColor);
                holder.setText(R.id.itv_selected_icon, "{selected_13}");
            } else {
                holder.setTextColor(R.id.tv_title, selectedTextDeepColor);
                holder.setText(R.id.itv_selected_icon, "");
            }
            holder.itemView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedValue = item.getValue();
                    // Redraws all rows so the previous selection loses its highlight.
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(selectedValue);
                    }

                    // Dismissal comes after the callback, so the listener runs while the popup is
                    // still showing.
                    window.dismiss();
                }
            }));

        }

        public void setSelectedItemValue(String itemValue) {
            // Unlike the constructor, this stores null as is; TextUtils.equals then highlights
            // only items whose value is null.
            this.selectedValue = itemValue;
            notifyDataSetChanged();
        }
    }
}

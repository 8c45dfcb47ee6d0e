/*
 * Binds each ActionItem row by showing its name and icon text, coloring both by selection state,
 * and hiding the divider on the last row. setActionStatus selects or clears items by type, and
 * resetActionStatus clears every item. Both end with a full refresh so every row is bound again.
 */
package com.lanvitor.sass.themecart.adapter;

import android.support.v4.content.ContextCompat;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.model.ActionItem;

import java.util.List;

public class ActionViewAdapter extends FCAdapter<ActionItem> {

    public ActionViewAdapter(List<ActionItem> list, int[] textColors) {
        super(R.layout.lib_theme_cart_item_action_view, list);
        this.textColors = textColors;
    }

    /**
     * Expected order is unselected name, selected name, unselected icon, selected icon. A null
     * array, or one whose length is not exactly four, makes every row use the default color
     * instead.
     */
    private int[] textColors;

    @Override
    protected void bindData(FCViewHolder holder, final ActionItem data) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.itv_arrow, data.getIcon());
        // Both the name and the icon fall back to the same default resource color.
        if (null != textColors && textColors.length == 4) {
            if (data.isSelected()) {
                holder.setTextColor(R.id.tv_name, textColors[1]);
                holder.setTextColor(R.id.itv_arrow, textColors[3]);
            } else {
                holder.setTextColor(R.id.tv_name, textColors[0]);
                holder.setTextColor(R.id.itv_arrow, textColors[2]);
            }
        } else {
            holder.setTextColor(R.id.tv_name, getDefaultTextColor());
            holder.setTextColor(R.id.itv_arrow, getDefaultTextColor());
        }
        // Only the last position hides the divider; with three items, position 2 hides it. The
        // else branch is needed because a recycled holder may still have the divider hidden.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setVisible(R.id.divide_line, false);
        } else {
            holder.setVisible(R.id.divide_line, true);
        }
    }

    /**
     * Clears every item, whatever its type.
     */
    public void resetActionStatus() {
        for (int position = 0; position < mData.size(); position++) {
            mData.get(position).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void setActionStatus(int type, boolean isSelected) {
        setSelectedByType(type, isSelected);
        notifyDataSetChanged();
    }

    /**
     * Every item whose type matches is updated, so several items sharing a type change together. A
     * null list leaves everything unchanged.
     */
    private void setSelectedByType(int type, boolean isSelected) {
        if (null == mData) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            ActionItem actionItem = mData.get(i);
            if (actionItem.getType() == type) {
                actionItem.setSelected(isSelected);
            }
        }
    }

    /**
     * 若用户没有自定义颜色，则取默认颜色
     */
    private int getDefaultTextColor() {
        // The color is resolved through mContext on each call rather than cached.
        return ContextCompat.getColor(mContext, R.color.base_fc_c3);
    }
}

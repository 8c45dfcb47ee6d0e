/*
 * Binds a list of ActionItem options, each showing a name and an icon text. Each row is coloured
 * by its selected state, and the divider is hidden under the last row. resetActionStatus and
 * setActionStatus change the items' selected flags in place, then redraw the whole list.
 */
package com.lanvitor.fengche.marketing.specialcar.adapter;

import android.support.v4.content.ContextCompat;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.sass.themecart.model.ActionItem;

import java.util.List;

/**
 * 长按大图选项列表适配器
 */

public class ActionViewAdapter extends FCAdapter<ActionItem> {

    /**
     * Used only when it holds exactly four entries; otherwise both views use the default colour.
     */
    private int[] colors; /** 0：默认颜色的名称 1：选中后的颜色的名称 2：默认颜色的图标 3: 选中后的颜色的图标*/

    public ActionViewAdapter(List<ActionItem> data, int[] colors) {
        super(R.layout.item_action_view, data);
        this.colors = colors;
    }

    @Override
    protected void bindData(FCViewHolder holder, ActionItem data) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.itv_arrow, data.getIcon());

        // A null or wrongly sized array gives every row the same colour, so a selected item then
        // looks the same as the others.
        if (null != colors && colors.length == 4) {
            if (data.isSelected()) {
                holder.setTextColor(R.id.tv_name, colors[1]);
                holder.setTextColor(R.id.itv_arrow, colors[3]);
            } else {
                holder.setTextColor(R.id.tv_name, colors[0]);
                holder.setTextColor(R.id.itv_arrow, colors[2]);
            }
        } else {
            holder.setTextColor(R.id.tv_name, getDefaultColor());
            holder.setTextColor(R.id.itv_arrow, getDefaultColor());
        }

        // 最后一个item不显示分隔线
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setVisible(R.id.divide_line, false);
        } else {
            holder.setVisible(R.id.divide_line, true);
        }
    }

    /**
     * 重置所有item为未选择
     */
    public void resetActionStatus() {
        // Every item is cleared directly, whatever its type.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelected(false);
        }
        // One full redraw after all flags are cleared.
        notifyDataSetChanged();
    }

    /**
     * 根据action类型，设置对应item的选中状态（一般只有一个会被选中)
     */
    public void setActionStatus(int type, boolean isSelected) {
        // Every item whose type matches gets the given flag. Items of other types keep theirs, so
        // selecting one type does not clear another unless resetActionStatus is called first.
        setSelectedByType(type, isSelected);
        notifyDataSetChanged();
    }

    private void setSelectedByType(int type, boolean isSelected) {
        // A null list is ignored, and nothing is changed.
        if (null == mData) return;
        for (int i = 0; i < mData.size(); i++) {
            ActionItem item = mData.get(i);
            if (item.getType() == type) {
                item.setSelected(isSelected);
            }
        }
    }

    private int getDefaultColor() {
        // The colour is looked up from the adapter's context each time a row is bound.
        return ContextCompat.getColor(mContext, R.color.base_fc_c3);
    }
}

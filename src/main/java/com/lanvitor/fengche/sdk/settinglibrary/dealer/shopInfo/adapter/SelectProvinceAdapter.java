/*
 * Feeds an expandable list of pinyin letter groups, each holding named items. Group rows show the
 * group name and child rows show item names. The caller fills the list returned by getData and
 * marks one child with setSelectedId, and that child is drawn in a highlight color.
 * getGroupPositionByPinyin maps a letter to a group index, or -1. Child ids are flat positions
 * counted across all groups.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.YPGroup;

import java.util.ArrayList;
import java.util.List;

public class SelectProvinceAdapter extends BaseExpandableListAdapter {
    private final List<YPGroup> groups;
    /**
     * -1 in both fields means no child is selected. A child matches only when its group and child
     * positions both equal these values.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    public SelectProvinceAdapter() {
        groups = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, not a copy. Changes made through it show after
     * notifyDataSetChanged.
     */
    public List<YPGroup> getData() {
        return groups;
    }

    public void setSelectedId(int group, int child) {
        selectedGroup = group;
        selectedChild = child;
    }

    /**
     * 更据拼音定位父类ID
     */
    public int getGroupPositionByPinyin(char pinyin) {

        // Upper-cases through a one-character string, so 'b' becomes 'B'. Anything outside A to Z,
        // such as '#' or a digit, returns -1 at once.
        char upperChar = (pinyin + "").toUpperCase().charAt(0);

        if (upperChar < 'A' || upperChar > 'Z') return -1;

        // Scans from the last group down, so if several group names start with the same letter the
        // highest index wins. Groups with empty names are skipped.
        for (int i = groups.size() - 1; i >= 0; i--) {
            String groupName = groups.get(i).groupName();
            if (TextUtils.isEmpty(groupName)) continue;
            if (upperChar == groupName.charAt(0)) return i;
        }

        return -1;
    }

    /**
     * Adds up the children of every earlier group and then adds childPosition. With groups of 3
     * and 2 items, child 1 of group 1 gets 3 + 1 = 4. Each call loops once per earlier group.
     */
    private long getFlatChildIndex(final int groupPosition, final int childPosition) {
        long result = 0;
        for (int gp = 0; gp < groupPosition; ++gp) {
            result += getGroup(gp).items().size();
        }
        result += childPosition;
        return result;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).items().size();
    }

    @Override
    public YPGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public YPGroup.YPItem getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).items().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getFlatChildIndex(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The result is cast directly to TextView below, so the root view of this layout must
            // be a TextView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_shop_info_item_shop_province_pinyin, parent, false);
        }

        ((TextView) convertView).setText(getGroup(groupPosition).groupName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProvinceViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_shop_info_item_shop_province_name, parent, false);
            holder = new ProvinceViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProvinceViewHolder) convertView.getTag();
        }
        holder.nameView.setText(getChild(groupPosition, childPosition).itemName());
        // The divider is hidden under the last child of each group and shown everywhere else. Both
        // states are set because rows are recycled.
        holder.lineView.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
        if (groupPosition == selectedGroup && childPosition == selectedChild) {
            holder.nameView.setTextColor(Color.parseColor("#ff4040"));
        } else {
            holder.nameView.setTextColor(Color.parseColor("#1a1a1a"));
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ProvinceViewHolder {
        final View lineView;
        final TextView nameView;

        public ProvinceViewHolder(View itemView) {
            lineView = itemView.findViewById(R.id.line);
            nameView = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}

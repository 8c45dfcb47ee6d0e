/*
 * Backs a two-level expandable list. Each group is a header showing its name, read as a pinyin
 * letter, and its children are named items with a divider below every child except the last.
 * Callers fill the list returned by getData and then notify the adapter; that list is the
 * adapter's only state. getGroupPositionByPinyin maps a letter to a group index, for jumping to a
 * section. Child ids are positions in one flat sequence across all groups, so no two children in
 * the adapter share an id.
 */
package com.lanvitor.fengche.channel.yellowpage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.model.YPGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择市场Adapter
 */
public class SelectMarketAdapter extends BaseExpandableListAdapter {

    /**
     * Groups are kept in display order. getData hands out this list, so changes made to it show
     * only after notifyDataSetChanged.
     */
    private final List<YPGroup> groups = new ArrayList<>();

    /**
     * Obtain the data inside this adapter.
     * Once the instance is changed, the method {@link #notifyDataSetChanged()} should be called.
     *
     * @return a list of groups
     */
    public List<YPGroup> getData() {
        return groups;
    }

    /**
     * Obtain a group position by char in pinyin, it will be wrapper to upper case.
     * Just like 'a' will be 'A'
     *
     * @param pinyin a char in pinyin
     * @return a group position
     */
    public int getGroupPositionByPinyin(char pinyin) {
        // Concatenating with an empty string turns the char into a one-character string so it can
        // be upper-cased, e.g. 'b' becomes 'B'. Any character outside A to Z returns -1 without a
        // search.
        char c = (pinyin + "").toUpperCase().charAt(0);
        if (c >= 'A' && c <= 'Z') {
            // Scans from the last group to the first and returns the first match, so when two
            // groups start with the same letter the higher index wins. Groups with a null or empty
            // name are skipped.
            for (int i = groups.size() - 1; i >= 0; i--) {
                String name = groups.get(i).groupName();
                if (!TextUtils.isEmpty(name) && c == name.charAt(0))
                    return i;
            }
        }

        return -1;
    }

    /**
     * Adds the child counts of every group before groupPosition, then childPosition, giving the
     * child's index in one flat list. E.g. with groups of sizes 3 and 5, position (1, 2) gives 3 +
     * 2 = 5. Each call loops over groupPosition groups.
     */
    private long computeFlatChildId(int groupPosition, int childPosition) {
        long flatChildId = 0L;
        for (int i = 0; i < groupPosition; i++) {
            flatChildId += getGroup(i).items().size();
        }
        flatChildId += childPosition;

        return flatChildId;
    }

    //----------------------------------------------------------------------------------------------
    // Implements the abstract-method inherited from BaseExpandableListAdapter
    //----------------------------------------------------------------------------------------------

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
        return computeFlatChildId(groupPosition, childPosition);
    }

    /**
     * The ids come from positions, so they stay the same only while the order and sizes of the
     * groups do not change.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled header if one is given. The inflated root is cast straight to
        // TextView, so the group layout's root must be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_yp_province_pinyin, parent, false);
        }
        String pinyin = getGroup(groupPosition).groupName();
        ((TextView) convertView).setText(pinyin);

        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A new row gets a holder stored in its tag, and a recycled row gets its holder back from
        // the tag, so every child row carries a ChildViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_yp_province_name, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.textView.setText(getChild(groupPosition, childPosition).itemName());
        // Hides the divider on a group's last child so no line sits above the next header. Rows
        // are reused, so visibility is set in both cases on every bind.
        holder.lineView.setVisibility(isLastChild ? View.GONE : View.VISIBLE);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //==============================================================================================
    // Holder -- ChildViewHolder
    //==============================================================================================
    static class ChildViewHolder {

        final View lineView;
        final TextView textView;

        public ChildViewHolder(View root) {
            // The divider is found by the layout's line id and the text by the platform's text1
            // id.
            lineView = root.findViewById(R.id.line);
            textView = (TextView) root.findViewById(android.R.id.text1);
        }
    }
}

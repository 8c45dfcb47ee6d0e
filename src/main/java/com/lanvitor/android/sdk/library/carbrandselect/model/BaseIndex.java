package com.lanvitor.android.sdk.library.carbrandselect.model;

import com.lanvitor.android.sdk.fcadapter.item.MultiItem;

/**
 * A row of an index list: its initials, the index letter it is filed under, the group (its
 * header's position) and whether it is a header or a content row.
 */
public class BaseIndex implements MultiItem {
    private String initials;
    private Character index;
    private int groupId;
    private int itemType;

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public Character getIndex() {
        return index;
    }

    public void setIndex(Character index) {
        this.index = index;
    }

    /** The index letter as text ("" when there is none). */
    public String getStrIndex() {
        return index == null ? "" : String.valueOf(index);
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

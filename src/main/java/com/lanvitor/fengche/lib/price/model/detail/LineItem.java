package com.lanvitor.fengche.lib.price.model.detail;

import com.lanvitor.android.sdk.fcadapter.item.MultiItem;

public class LineItem implements MultiItem {
    private int groupId;
    private int itemType;
    private String title;
    private String value;
    public int getItemType() {
        return itemType;
    }
    public String getTitle() {
        return title;
    }
    public String getValue() {
        return value;
    }
    public void setGroupId(int p0) {
        this.groupId = p0;
    }
    public void setItemType(int p0) {
        this.itemType = p0;
    }
    public void setTitle(String p0) {
        this.title = p0;
    }
    public void setValue(String p0) {
        this.value = p0;
    }
}

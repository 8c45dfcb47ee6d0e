/*
 * Display model for grouped yellow-page entries. A YPGroup pairs a name with a list of YPItem
 * rows, and each row carries a type constant, an id, a name and two free remark strings. Both
 * classes have private constructors, so they are built only through their static create methods,
 * and both are Serializable.
 */
package com.lanvitor.fengche.channel.yellowpage.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车行黄页分组显示模型
 */
public class YPGroup implements Serializable {
    /**
     * The TYPE_ constants are the values meant for itemType, but create stores whatever int it is
     * given without checking it.
     */
    public static class YPItem implements Serializable {
        public static final int TYPE_PROVINCE = 1;
        public static final int TYPE_LOCATE_CITY = 2;
        public static final int TYPE_HISTORY_MARKET = 3; // 上次浏览的地区

        private int itemType;
        private String itemName;
        private String itemId;
        private String remarks1; // 备注信息
        private String remarks2; // 备注信息
        public String itemName() {
            return itemName;
        }
        public int itemType() {
            return itemType;
        }
        public String itemId() {
            return itemId;
        }

        public String getRemarks1() {
            return remarks1;
        }

        public void setRemarks1(String remarks1) {
            this.remarks1 = remarks1;
        }

        public String getRemarks2() {
            return remarks2;
        }

        public void setRemarks2(String remarks2) {
            this.remarks2 = remarks2;
        }

        /**
         * Returns the name, so any code that renders items through toString shows the name.
         */
        @Override
        public String toString() {
            return itemName;
        }
        private YPItem() {}
        /**
         * @param itemName 名称
         * @param itemId   id
         */
        public static YPItem create(int type, @Nullable String itemId, @NonNull String itemName) {
            YPItem item = new YPItem();
            item.itemType = type;
            item.itemId = itemId;
            item.itemName = itemName;
            return item;
        }
    }
    
    private String groupName;
    private ArrayList<YPItem> items;
    public String groupName() {
        return groupName;
    }
    @NonNull
    public ArrayList<YPItem> items() {
        return items;
    }
    @Override
    public String toString() {
        return groupName;
    }
    private YPGroup() {}
    /**
     * A null list is replaced by a new empty one, which keeps items() from returning null. A
     * non-null list is kept as given, not copied, so later changes by the caller show through the
     * group.
     */
    public static YPGroup create(@NonNull String groupName, @NonNull ArrayList<YPItem> items) {
        YPGroup group = new YPGroup();
        group.groupName = groupName;

        if (items != null) {
            group.items = items;
        } else {
            group.items = new ArrayList<>();
        }
        
        return group;
    }

    /**
     * @param groupName 组名
     * @param items     YPItem
     * @return 车行黄页中的分组
     */
    public static YPGroup create(@NonNull String groupName, @NonNull YPItem... items) {
        ArrayList<YPItem> arrayList = new ArrayList<>();
        for (YPItem item : items) {
            arrayList.add(item);
        }
        return create(groupName, arrayList);
    }
}

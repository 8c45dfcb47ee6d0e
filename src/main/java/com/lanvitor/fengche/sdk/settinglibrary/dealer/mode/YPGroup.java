/*
 * Groups YPItem entries into a list under a group name. Both types are built only through static
 * create factories, since their constructors are private. A group's toString is its name and an
 * item's toString is its item name, so either can be shown directly as text. Items carry a type
 * code (province, located city or history market), an optional id, a name and two free remark
 * fields.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public class YPGroup implements Serializable {
    private String groupName;
    private ArrayList<YPItem> items;

    public String groupName() {
        return groupName;
    }

    public @NonNull
    ArrayList<YPItem> items() {
        // Returns the stored list itself, so changes made by the caller change the group.
        return items;
    }

    @Override
    public String toString() {
        return groupName;
    }

    private YPGroup() {
    }

    public static YPGroup create(@NonNull String groupName, @NonNull ArrayList<YPItem> items) {
        YPGroup group = new YPGroup();
        group.groupName = groupName;
        // A null list is replaced with an empty one despite the annotation, so items() is non-null
        // for groups built by create.
        if (items != null) {
            group.items = items;
        } else {
            group.items = new ArrayList<>();
        }
        return group;
    }

    public static YPGroup create(@NonNull String groupName, @NonNull YPItem... items) {
        // Copies the varargs into a new list, so later changes to the array do not reach the
        // group.
        ArrayList<YPItem> itemList = new ArrayList<>();
        for (YPItem item : items) {
            itemList.add(item);
        }
        return create(groupName, itemList);
    }

    public static class YPItem implements Serializable {
        public static final int TYPE_PROVINCE        = 1;
        public static final int TYPE_LOCATE_CITY     = 2;
        public static final int TYPE_HISTORY_MARKET  = 3;

        private int    itemType;
        private String itemId;
        private String itemName;
        private String remarks1;
        private String remarks2;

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

        private YPItem() {
        }

        /**
         * itemId may be null; the remarks stay null until their setters are called.
         */
        public static YPItem create(int itemType, @Nullable String itemId, @NonNull String itemName) {
            YPItem item = new YPItem();
            item.itemType = itemType;
            item.itemId = itemId;
            item.itemName = itemName;
            return item;
        }

        @Override
        public String toString() {
            return itemName;
        }
    }
}

/*
 * Settings-center response holding six optional category lists and a title text; transforData
 * flattens the lists into one list and tags each item with its part, group and index.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置中心接口返回实体
 */
public class SettingModel {
    List<SettingItem> categoryPart1;
    List<SettingItem> categoryPart2;
    List<SettingItem> categoryPart3;
    List<SettingItem> categoryPart5;
    List<SettingItem> categoryPart6;
    List<SettingItem> categoryPart4;
    private String text;//消息通知title

    /**
     * Clears and refills the caller's list, which must not be null, and returns that same list;
     * the items themselves are changed in place.
     */
    public List<SettingItem> transforData(List<SettingItem> settingModels) {
        settingModels.clear();

        List<List<SettingItem>> categoryParts = new ArrayList<>();
        // Only the first item of each non-empty part gets its part number; the other items keep
        // their current value, which is 0 by default.
        if (this.categoryPart1 != null && this.categoryPart1.size() > 0) {
            this.categoryPart1.get(0).part = 1;
            categoryParts.add(this.categoryPart1);
        }
        if (this.categoryPart2 != null && this.categoryPart2.size() > 0) {
            this.categoryPart2.get(0).part = 2;
            categoryParts.add(this.categoryPart2);
        }
        if (this.categoryPart3 != null && this.categoryPart3.size() > 0) {
            this.categoryPart3.get(0).part = 3;
            categoryParts.add(this.categoryPart3);
        }
        // Parts are added in numeric order 1 to 6, not in field declaration order, so part 4 comes
        // before part 5.
        if (this.categoryPart4 != null && this.categoryPart4.size() > 0) {
            this.categoryPart4.get(0).part = 4;
            categoryParts.add(this.categoryPart4);
        }
        if (this.categoryPart5 != null && this.categoryPart5.size() > 0) {
            this.categoryPart5.get(0).part = 5;
            categoryParts.add(this.categoryPart5);
        }
        if (this.categoryPart6 != null && this.categoryPart6.size() > 0) {
            this.categoryPart6.get(0).part = 6;
            categoryParts.add(this.categoryPart6);
        }

        // group counts non-empty parts, not part numbers. For example, with part 1 empty, part 2
        // holding two items and part 3 holding one, part 2 yields group 0 with index 0 and 1, and
        // part 3 yields group 1 with index 0.
        for (int i = 0; i < categoryParts.size(); i++) {
            List<SettingItem> items = categoryParts.get(i);
            if (items != null) {
                if (items.size() > 0) {
                    for (int i1 = 0; i1 < items.size(); i1++) {
                        SettingItem s = items.get(i1);
                        s.index = i1;
                        s.group = i;
                        settingModels.add(s);
                    }
                }
            }
        }
        return settingModels;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class SettingItem implements Serializable {
        public int index = 0; // 组内位置
        public int group = 0; // 组序号
        public int part = 0; // 大分区

        public String code;
        public String name;
        public String icon;
        public String protocol;
        public int hasShopResource;
        public String typeId;
        public String extraText; // 额外文案
        public String textType;
    }
}

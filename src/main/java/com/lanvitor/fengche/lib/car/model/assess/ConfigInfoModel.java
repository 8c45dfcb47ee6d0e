/*
 * Stores one title/content row with a group id. The constructor always sets groupId, overriding
 * its NO_GROUP default, and leaves groupTitle null.
 */
package com.lanvitor.fengche.lib.car.model.assess;

/**
 * 车况配置信息
 */

public class ConfigInfoModel {
    public static final int NO_GROUP = -1;
    public String title;
    public String content;
    public String groupTitle;
    public int groupId = -1;
    public ConfigInfoModel(String title, String content,int groupId) {
        this.title = title;
        this.content = content;
        this.groupId = groupId;
    }
}

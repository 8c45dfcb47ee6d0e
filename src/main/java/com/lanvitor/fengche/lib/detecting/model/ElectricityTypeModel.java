package com.lanvitor.fengche.lib.detecting.model;

import com.lanvitor.android.sdk.fcadapter.item.MultiItem;

import java.io.Serializable;
import java.util.List;

public class ElectricityTypeModel implements Serializable, MultiItem {
    private String damageCode;
    private String damageType;
    private String describe;
    private int groupId;
    private List<String> imageUrls;
    /** The pictures as the server gave them (comma-separated URLs). */
    private String imageUrl;
    private int itemType;
    private String name;
    private String recordId;
    private String titleName;
    public String getDamageCode() {
        return damageCode;
    }
    public String getDamageType() {
        return damageType;
    }
    public String getDescribe() {
        return describe;
    }
    public List<String> getImageUrls() {
        return imageUrls;
    }
    public int getItemType() {
        return itemType;
    }
    public String getName() {
        return name;
    }
    public String getRecordId() {
        return recordId;
    }
    public void setDamageCode(String p0) {
        this.damageCode = p0;
    }
    public void setDamageType(String p0) {
        this.damageType = p0;
    }
    public void setDescribe(String p0) {
        this.describe = p0;
    }
    public void setGroupId(int p0) {
        this.groupId = p0;
    }
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setItemType(int p0) {
        this.itemType = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public void setRecordId(String p0) {
        this.recordId = p0;
    }
    public void setTitleName(String p0) {
        this.titleName = p0;
    }
}

package com.lanvitor.fengche.lib.detecting.model;

import com.lanvitor.android.sdk.fcadapter.item.MultiItem;

import java.io.Serializable;
import java.util.List;

public class RecordDamageSelectInfoBean implements Serializable, MultiItem {
    /** InjuryAdapter.ITEM_TYPE_HEAD (a damage's name) or ITEM_TYPE_CONTENT (one recorded damage). */
    private int itemType;
    private String damageName;
    private String damageRecordId;
    private String damageRemark;
    private List imgs;
    private boolean last;
    private String levelImg;
    private String optionName;
    public String getDamageName() {
        return damageName;
    }
    public void setDamageName(String damageName) {
        this.damageName = damageName;
    }
    public String getDamageRecordId() {
        return damageRecordId;
    }
    public String getDamageRemark() {
        return damageRemark;
    }
    public List getImgs() {
        return imgs;
    }
    public String getLevelImg() {
        return levelImg;
    }
    public String getOptionName() {
        return optionName;
    }
    public boolean isLast() {
        return last;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

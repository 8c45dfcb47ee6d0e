package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;
import java.util.List;

public class RecordDamageSelectInfoBean implements Serializable {
    private boolean damageName;
    private String damageRecordId;
    private String damageRemark;
    private List imgs;
    private boolean last;
    private boolean levelImg;
    private String optionName;
    public boolean getDamageName() {
        return damageName;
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
    public boolean getLevelImg() {
        return levelImg;
    }
    public String getOptionName() {
        return optionName;
    }
    public boolean isLast() {
        return last;
    }
}

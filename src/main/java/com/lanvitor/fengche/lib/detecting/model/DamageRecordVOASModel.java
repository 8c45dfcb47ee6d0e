package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;

public class DamageRecordVOASModel implements Serializable {
    private String categoryCode;
    private String damageCode;
    private String damageOptionId;
    private String damageRemark;
    private String imgs;
    public String getCategoryCode() {
        return categoryCode;
    }
    public String getDamageCode() {
        return damageCode;
    }
    public String getDamageOptionId() {
        return damageOptionId;
    }
    public String getDamageRemark() {
        return damageRemark;
    }
    public String getImgs() {
        return imgs;
    }
}

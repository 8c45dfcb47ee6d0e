package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;
import java.util.List;

public class DamageRecordVOASModel implements Serializable {
    private String categoryCode;
    private String damageCode;
    private int damageOptionId;
    private String damageRemark;
    private List<String> imgs;
    public String getCategoryCode() {
        return categoryCode;
    }
    public String getDamageCode() {
        return damageCode;
    }
    public int getDamageOptionId() {
        return damageOptionId;
    }
    public String getDamageRemark() {
        return damageRemark;
    }
    public List<String> getImgs() {
        return imgs;
    }
}

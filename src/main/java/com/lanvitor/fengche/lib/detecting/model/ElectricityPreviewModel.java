package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;

public class ElectricityPreviewModel implements Serializable {
    private String damageRecordList;
    private String remarkTotal;
    public String getDamageRecordList() {
        return damageRecordList;
    }
    public String getRemarkTotal() {
        return remarkTotal;
    }

    public static class DamageRecordListBean {
    }
}

package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;

public class ElectricityPreviewModel implements Serializable {
    private boolean damageRecordList;
    private boolean remarkTotal;
    public boolean getDamageRecordList() {
        return damageRecordList;
    }
    public boolean getRemarkTotal() {
        return remarkTotal;
    }

    public static class DamageRecordListBean {
    }
}

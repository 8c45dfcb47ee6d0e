package com.lanvitor.fengche.lib.price.model.carlist;

import java.io.Serializable;

public class SellCarListBean implements Serializable {
    private String list;
    public String getList() {
        return list;
    }
}

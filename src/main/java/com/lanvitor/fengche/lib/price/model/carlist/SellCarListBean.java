package com.lanvitor.fengche.lib.price.model.carlist;

import java.io.Serializable;
import java.util.List;

public class SellCarListBean implements Serializable {
    private List<SellCar> list;
    public List<SellCar> getList() {
        return list;
    }
}

package com.lanvitor.fengche.lib.car.event;

import com.lanvitor.fengche.lib.car.model.assess.Shop;
import java.util.ArrayList;

public class CityEvent {
    private String code;
    private String name;
    private ArrayList<Shop> shops;
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
    public ArrayList<Shop> getShops() {
        return shops;
    }
    public void setCode(String p0) {
        this.code = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public void setShops(ArrayList<Shop> p0) {
        this.shops = p0;
    }
}

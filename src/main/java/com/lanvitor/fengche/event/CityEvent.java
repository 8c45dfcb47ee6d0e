/*
 * Mutable holder for one city's name, code, province code and shop list; each field is set through
 * its own setter after construction, with no validation.
 */
package com.lanvitor.fengche.event;

import com.lanvitor.fengche.model.findcar.Shop;

import java.util.ArrayList;
import java.util.List;

public class CityEvent {
    private String name; // 城市名称
    private String code; // 城市code
    private String provinceCode;
    /**
     * Starts as an empty list, so getShops returns a usable list until setShops replaces it with
     * whatever list, or null, is passed.
     */
    private List<Shop> shops = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public List<Shop> getShops() {
        return shops;
    }

    public void setShops(List<Shop> shops) {
        this.shops = shops;
    }
}

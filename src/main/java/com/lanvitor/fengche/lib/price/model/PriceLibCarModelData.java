package com.lanvitor.fengche.lib.price.model;

import java.io.Serializable;
import java.util.List;

public class PriceLibCarModelData implements Serializable {
    private List<PriceLibCarModelVO> list;
    public List<PriceLibCarModelVO> getList() {
        return list;
    }
}

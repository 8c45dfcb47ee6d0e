package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;
import java.util.List;

public class CarLibCarModelData implements Serializable {
    private List<CarLibCarModelVO> list;
    public List<CarLibCarModelVO> getList() {
        return list;
    }
}

package com.lanvitor.fengche.lib.car.adapter;

import android.content.Context;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;
import java.util.List;

public class CarModelsAdapter {
    public CarModelsAdapter(List<CarLibCarModelVO> p0, Context p1) {
    }
    public String getItem(int p0) {
        return null;
    }
}

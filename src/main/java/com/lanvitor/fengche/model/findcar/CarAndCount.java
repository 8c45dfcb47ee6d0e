package com.lanvitor.fengche.model.findcar;

import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.interfaces.ISourceCar;

import java.util.List;

/**
 * 车源列表的一页: the cars and the total number found.
 */
public class CarAndCount implements ISourceCar {

    private int totalNumber;

    private List<Car> items;

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<Car> getItems() {
        return items;
    }
}

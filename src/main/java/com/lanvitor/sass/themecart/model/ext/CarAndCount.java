package com.lanvitor.sass.themecart.model.ext;

import java.util.List;

/**
 * 车源列表的一页: the cars and the total number found.
 */
public class CarAndCount {

    private int totalNumber;

    private List<Car> items;

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<Car> getItems() {
        return items;
    }
}

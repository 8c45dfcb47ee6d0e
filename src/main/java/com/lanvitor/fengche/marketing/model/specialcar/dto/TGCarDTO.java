/*
 * One page of car results from searchTangeche, with the cars in items and a total count.
 */
package com.lanvitor.fengche.marketing.model.specialcar.dto;

import com.lanvitor.sass.themecart.model.BasePage;
import com.lanvitor.fengche.marketing.model.specialcar.TGCar;

import java.util.List;

public class TGCarDTO extends BasePage {

    /**
     * Null until it is set or parsed; getItems returns it as is.
     */
    private List<TGCar> items;
    private int totalNumber;

    public List<TGCar> getItems() {
        return items;
    }

    public void setItems(List<TGCar> items) {
        this.items = items;
    }

    public int getTotalNumber() {
        return totalNumber;
    }
}

/*
 * Adds a private list of TGCar items, read and replaced through a getter and setter, to the fields
 * inherited from BasePage.
 */
package com.lanvitor.sass.themecart.model.dto;

import com.lanvitor.sass.themecart.model.BasePage;
import com.lanvitor.sass.themecart.model.TGCar;

import java.util.List;

public class TGCarDTO extends BasePage {

    private List<TGCar> items;

    public List<TGCar> getItems() {
        return items;
    }

    public void setItems(List<TGCar> items) {
        this.items = items;
    }

}

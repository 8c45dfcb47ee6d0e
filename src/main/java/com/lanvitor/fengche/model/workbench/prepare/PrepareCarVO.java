package com.lanvitor.fengche.model.workbench.prepare;

import java.util.List;

/**
 * One page of searchCarReorganizeInfo: the cars found.
 */
public class PrepareCarVO {

    private List<PrepareCar> items;
    private int totalNumber;

    public List<PrepareCar> getItems() {
        return items;
    }

    public void setItems(List<PrepareCar> items) {
        this.items = items;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}

package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of mass messages.
 */
public class MassReturn {
    private int totalNumber;
    private List<Mass> items;

    public MassReturn() {
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<Mass> getItems() {
        return items;
    }

    public void setItems(List<Mass> items) {
        this.items = items;
    }

}

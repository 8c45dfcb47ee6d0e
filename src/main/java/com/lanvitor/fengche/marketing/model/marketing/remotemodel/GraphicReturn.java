package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of news materials.
 */
public class GraphicReturn {
    private int totalNumber;
    private List<Graphic> item;

    public GraphicReturn() {
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<Graphic> getItem() {
        return item;
    }

    public void setItem(List<Graphic> item) {
        this.item = item;
    }

}

package com.lanvitor.fengche.model.distribution.newdistribution.distributed;

import java.util.List;

/**
 * A page of distributed assessment opportunities.
 */
public class Resulted {

    private List<Objed> obj;
    private int totalNumber;

    public List<Objed> getObj() {
        return obj;
    }

    public void setObj(List<Objed> obj) {
        this.obj = obj;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}

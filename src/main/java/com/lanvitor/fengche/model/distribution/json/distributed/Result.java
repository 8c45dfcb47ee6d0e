package com.lanvitor.fengche.model.distribution.json.distributed;

import java.util.List;

/**
 * One page of the sales distribution history.
 */
public class Result {

    private List<Obj> obj;
    private int totalNumber;

    public List<Obj> getObj() {
        return obj;
    }

    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}

package com.lanvitor.fengche.model.findcar;

import com.lanvitor.fengche.model.Car;
import java.util.List;

/**
 * A page of cars to visit again, with how many fall before, on and after today.
 */
public class FollowCarPage {

    private List<Car> items;
    private int beforeNum;
    private int todayNum;
    private int afterNum;
    private boolean haveBeoreNum;

    public List<Car> getItems() {
        return items;
    }

    public void setItems(List<Car> items) {
        this.items = items;
    }

    public int getBeforeNum() {
        return beforeNum;
    }

    public void setBeforeNum(int beforeNum) {
        this.beforeNum = beforeNum;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public int getAfterNum() {
        return afterNum;
    }

    public void setAfterNum(int afterNum) {
        this.afterNum = afterNum;
    }

    public boolean isHaveBeoreNum() {
        return haveBeoreNum;
    }

    public void setHaveBeoreNum(boolean haveBeoreNum) {
        this.haveBeoreNum = haveBeoreNum;
    }
}

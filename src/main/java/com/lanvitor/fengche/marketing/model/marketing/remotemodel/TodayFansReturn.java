package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Followers added today, one page of them, with the day's total.
 */
public class TodayFansReturn {
    private int totalNumber;
    private int totalPage;
    private List<Fans> items;

    public TodayFansReturn() {
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<Fans> getItems() {
        return items;
    }

    public void setItems(List<Fans> items) {
        this.items = items;
    }

}

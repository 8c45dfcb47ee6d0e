package com.lanvitor.fengche.model.findcar;

import java.util.List;

/**
 * 带看记录: one page of a car's viewing notes and how many there are in all.
 */
public class CarNoteEntity {

    private int totalNumber;
    private List<CarNoteBean> items;

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<CarNoteBean> getItems() {
        return items;
    }

    /** One viewing note. */
    public static class CarNoteBean {
    }
}

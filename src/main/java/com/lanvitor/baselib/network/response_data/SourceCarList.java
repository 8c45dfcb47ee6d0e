/*
 * Holds an unread count and a list of SourceCar items, which is exposed only as a read-only view.
 */
package com.lanvitor.baselib.network.response_data;

import com.lanvitor.baselib.model.SourceCar;

import java.util.Collections;
import java.util.List;

/**
 * 车源接口返回数据
 */
public class SourceCarList {
    private int unread;
    private List<SourceCar> car_list;

    public int getUnread() {
        return unread;
    }

    public List<SourceCar> getCarList() {
        // Throws NullPointerException if car_list was never set.
        return Collections.unmodifiableList(car_list);
    }
}

package com.lanvitor.fengche.model.findcar;

import com.lanvitor.fengche.model.Car;

import java.util.List;

/**
 * A customer's visit to see cars: who sold, who came, the remark, the cars seen and when
 * (dateCreate in epoch milliseconds).
 */
public class Record {
    private String salerName;
    private String userName;
    private String remark;
    private List<Car> cars;
    private long dateCreate;

    public String getSalerName() {
        return salerName;
    }

    public String getUserName() {
        return userName;
    }

    public String getRemark() {
        return remark;
    }

    public List<Car> getCars() {
        return cars;
    }

    public long getDateCreate() {
        return dateCreate;
    }
}

package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;

public class CarModelVO implements Serializable {
    private String name;
    private String seriesId;
    public String getName() {
        return name;
    }
    public String getSeriesId() {
        return seriesId;
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public void setSeriesId(String p0) {
        this.seriesId = p0;
    }
}

package com.lanvitor.fengche.sdk.mainmodule.network.model.home.card;

import java.util.List;

/**
 * The cars and note of an opportunity card.
 */
public class CarMessageView {

    private List<ClueCar> cars;
    private String extraRemark;
    private String eventSource;

    public List<ClueCar> getCars() {
        return cars;
    }

    public void setCars(List<ClueCar> cars) {
        this.cars = cars;
    }

    public String getExtraRemark() {
        return extraRemark;
    }

    public void setExtraRemark(String extraRemark) {
        this.extraRemark = extraRemark;
    }

    public String getEventSource() {
        return eventSource;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }
}

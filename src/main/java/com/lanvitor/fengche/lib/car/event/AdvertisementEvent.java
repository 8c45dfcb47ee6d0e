package com.lanvitor.fengche.lib.car.event;

public class AdvertisementEvent {
    private String advertisement;
    public String getAdvertisement() {
        return advertisement;
    }
    public void setAdvertisement(String p0) {
        this.advertisement = p0;
    }
}

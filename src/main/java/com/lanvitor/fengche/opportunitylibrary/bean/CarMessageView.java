package com.lanvitor.fengche.opportunitylibrary.bean;

/**
 * What an opportunity is about: its source, event, follow mark and cars.
 */
public class CarMessageView {

    private String source;
    private String event;
    private String eventSource;
    private String followMark;
    private java.util.List<ClueCar> cars;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEventSource() {
        return eventSource;
    }

    public void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public String getFollowMark() {
        return followMark;
    }

    public void setFollowMark(String followMark) {
        this.followMark = followMark;
    }

    public java.util.List<ClueCar> getCars() {
        return cars;
    }

    public void setCars(java.util.List<ClueCar> cars) {
        this.cars = cars;
    }
}

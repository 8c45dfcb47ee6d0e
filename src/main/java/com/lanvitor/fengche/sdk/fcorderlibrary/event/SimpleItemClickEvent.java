/*
 * Carries a clicked SimpleItemViewModel with an int startId and an optional objectHashCode string;
 * every field can be replaced through its setter after construction.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.event;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.SimpleItemViewModel;

public class SimpleItemClickEvent {

    private SimpleItemViewModel clickData;
    private int startId;
    private String objectHashCode;

    /**
     * Leaves objectHashCode null, so code reading it must handle null.
     */
    public SimpleItemClickEvent(SimpleItemViewModel clickData, int startId) {
        this.clickData = clickData;
        this.startId = startId;
    }

    /**
     * Also records objectHashCode as given, with no check that it is non-null.
     */
    public SimpleItemClickEvent(SimpleItemViewModel clickData, int startId, String objectHashCode) {
        this.clickData = clickData;
        this.startId = startId;
        this.objectHashCode = objectHashCode;
    }

    public SimpleItemViewModel getClickData() {
        return clickData;
    }

    public void setClickData(SimpleItemViewModel clickData) {
        this.clickData = clickData;
    }

    public int getStartId() {
        return startId;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public String getObjectHashCode() {
        return objectHashCode;
    }

    public void setObjectHashCode(String objectHashCode) {
        this.objectHashCode = objectHashCode;
    }
}

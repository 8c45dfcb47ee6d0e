/*
 * Holds start and end time strings in public fields that stay mutable after construction.
 */
package com.lanvitor.fengche.eventlibrary.webview;

public class ShowTimeSelectPopEvent {
    public String startTime;
    public String endTime;

    public ShowTimeSelectPopEvent(String startTime,String endTime){
        this.startTime = startTime;
        this.endTime = endTime;
    }

}

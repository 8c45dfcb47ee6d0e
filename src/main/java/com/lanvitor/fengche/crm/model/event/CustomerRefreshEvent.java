/*
 * Carries an event type code, a card position within a group, an optional message and a TrackView.
 * The three constructors fill different subsets of these fields. Fields left unset stay at their
 * defaults: position is 0, and msg and trackView are null. A receiver should therefore check the
 * type before relying on any other field.
 */
package com.lanvitor.fengche.crm.model.event;

import com.lanvitor.fengche.crm.model.TrackView;

public class CustomerRefreshEvent {

    /**
     * These are three distinct codes a receiver can switch on. Any other int passed to a
     * constructor is stored without a check.
     */
    public static final int EVENT_ON_COMMAND_MORE = 101;
    public static final int EVENT_ON_COMMAND = 102;
    public static final int EVENT_REPLY = 103;

    private int type; //事件类型
    private int position; //所在某组卡片position

    public CustomerRefreshEvent(int type) {
        this.type = type;
    }

    public CustomerRefreshEvent(int type, TrackView trackView) {
        this.type = type;
        this.trackView = trackView;
    }

    private TrackView trackView;
    private String msg;

    public CustomerRefreshEvent(int type, int position, String msg, TrackView trackView) {
        this.type = type;
        this.msg = msg;
        this.position = position;
        this.trackView = trackView;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TrackView getTrackView() {
        return trackView;
    }

    public void setTrackView(TrackView trackView) {
        this.trackView = trackView;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

/*
 * Immutable notice holding one adapter position. getInstance builds a new object on every call
 * rather than returning a shared one.
 */
package com.lanvitor.fengche.crm.model.event;

/**
 * 通知其他语音条停止播放
 */

public class StopOtherPlayingEvent {

    public final int adapterPosition;

    public static StopOtherPlayingEvent getInstance(int adapterPosition) {
        return new StopOtherPlayingEvent(adapterPosition);
    }

    private StopOtherPlayingEvent(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}

/*
 * Carries one long time value, which the constructor stores in a public field.
 */
package com.lanvitor.fengche.event;

/**
 * 描 述：点击修改车源首次上牌时间
 */

public class CarDetailFirstPlateEvent {
    public long mFirstPlateTime = 0;

    public CarDetailFirstPlateEvent(long firstPlateTime) {
        this.mFirstPlateTime = firstPlateTime;
    }
}

/*
 * Only the data position is set at construction; the four string fields stay null until assigned.
 */
package com.lanvitor.fengche.carunion.entitys;

public class ReadTradeItemEvent {

    public String carUrl;

    public int mDataPosition;

    public String shopCode;

    public String zoneId;

    public String carId;

    public ReadTradeItemEvent(int mDataPosition) {

        this.mDataPosition = mDataPosition;
    }
}

/*
 * Wraps one public boolean, assigned by the only constructor.
 */
package com.lanvitor.fengche.event;

public class AddressSearchEvent {
    public boolean mIsShowEmpty = false;

    public AddressSearchEvent(boolean isShowEmpty) {
        this.mIsShowEmpty = isShowEmpty;
    }
}

package com.lanvitor.fengche.lib.car.event;

/**
 * 修改证件照类型: the row (its position in the picture list) whose type is to be changed.
 */
public class ModifyLicenseTypeEvent {
    private final int position;

    public ModifyLicenseTypeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

package com.lanvitor.fengche.lib.car.event;

public class ModifyLicenseTypeEvent {
    public ModifyLicenseTypeEvent(int p0) {
    }
}

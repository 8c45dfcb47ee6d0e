package com.fenvetix.cashier.device.bluetooth;

public interface BluetoothEnableListener {
    void onEnableResult(boolean enabled);
}

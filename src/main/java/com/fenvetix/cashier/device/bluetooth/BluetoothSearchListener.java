package com.fenvetix.cashier.device.bluetooth;

import com.fenvetix.cashier.device.data.PaymentDevice;

import java.util.Set;

public interface BluetoothSearchListener {
    /** A reader whose name matches the search was found. */
    void onTargetDeviceFound(PaymentDevice device);

    /** The search ended; all readers seen. */
    void onFinished(Set<PaymentDevice> devices);
}

package com.fenvetix.cashier.device.data;

/** How a card reader is attached. */
public enum ConnectionType {
    AUDIO,
    BLUETOOTH,
    USB
}

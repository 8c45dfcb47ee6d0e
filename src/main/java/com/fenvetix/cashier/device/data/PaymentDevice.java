package com.fenvetix.cashier.device.data;

import java.io.Serializable;

/** A card reader the user has found or saved: its name, address and how it is attached. */
public class PaymentDevice implements Serializable {
    private final String name;
    private final String address;
    private final ConnectionType connectionType;

    public PaymentDevice(String name, String address, ConnectionType connectionType) {
        this.name = name;
        this.address = address;
        this.connectionType = connectionType;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    /** The device's identity in the saved list: its address. */
    public String getIdentifier() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaymentDevice && ((PaymentDevice) o).address.equals(address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }
}

package com.lanvitor.fengche.model.upkeep;

/**
 * Whether a car is already connected to a maintenance (upkeep) record.
 */
public class UpkeepCarConnectStatus {

    private boolean maintenanceConnect;

    public boolean isMaintenanceConnect() {
        return maintenanceConnect;
    }
}

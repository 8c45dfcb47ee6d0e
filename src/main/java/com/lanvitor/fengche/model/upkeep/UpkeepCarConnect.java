package com.lanvitor.fengche.model.upkeep;

/**
 * The answer to connecting a car to, or disconnecting it from, the maintenance records: status is
 * "ok" when it was done.
 */
public class UpkeepCarConnect {

    private String status;

    public String getStatus() {
        return status;
    }
}

/*
 * Pairs a car id with a list of transfer URL strings.
 */
package com.lanvitor.fengche.model.snapshot;

import java.util.ArrayList;
import java.util.List;

public class TransFerInfo {

    private String carId;
    private List<String> transferUrl;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Never returns null: when the list is unset, each call gives a new empty list, and items
     * added to that list are not stored here.
     */
    public List<String> getTransferUrl() {
        if (transferUrl == null) {
            return new ArrayList<>();
        } else {
            return transferUrl;
        }
    }

    public void setTransferUrl(List<String> transferUrl) {
        this.transferUrl = transferUrl;
    }
}

/*
 * An Opportunity subtype for reservations. Its constructor sets type to RESERVE's ordinal, and it
 * holds the reserved Car.
 */
package com.lanvitor.fengche.model.opportunity;

import com.lanvitor.fengche.common.OpportunityType;
import com.lanvitor.fengche.model.Car;

/**
 * Opportunity reserve model.
 *
 */

public class OpportunityReserve extends Opportunity {
    private static final String TAG = OpportunityReserve.class.getSimpleName();

    /**
     * This stays null until setCar is called.
     */
    private Car car;

    public OpportunityReserve() {
        setType(OpportunityType.RESERVE.ordinal());
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }
}

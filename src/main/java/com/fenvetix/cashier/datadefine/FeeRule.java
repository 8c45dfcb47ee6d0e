package com.fenvetix.cashier.datadefine;

import java.io.Serializable;

/** A remittance fee rule: the mode's name, rate and bounds. */
public class FeeRule implements Serializable {
    public String feeId;
    public String transName;
    public String chargeRate;
    public String minFee;
    public String maxFee;
}

/*
 * A sale opportunity that fixes its type to SALE's ordinal at construction and holds one free-form
 * addtion string.
 */
package com.lanvitor.fengche.model.opportunity;

import com.lanvitor.fengche.common.OpportunityType;

/**
 * 售卖机会model.
 *
 */

public class OpportunitySale extends Opportunity{

    private String addtion;

    public OpportunitySale() {
        setType(OpportunityType.SALE.ordinal());
    }

    public String getAddtion() {
        return addtion;
    }

    public void setAddtion(String addtion) {
        this.addtion = addtion;
    }
}

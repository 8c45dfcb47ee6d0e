/*
 * An Opportunity subtype that sets type to TYPE_IN's ordinal at construction. Like
 * OpportunitySale, it holds one addtion string, null until set.
 */
package com.lanvitor.fengche.model.opportunity;

import com.lanvitor.fengche.common.OpportunityType;

/**
 * Model for 自动入库
 *
 */

public class OpportunityTypein extends Opportunity {

    private String addtion;

    public OpportunityTypein() {
        setType(OpportunityType.TYPE_IN.ordinal());
    }

    public String getAddtion() {
        return addtion;
    }

    public void setAddtion(String addtion) {
        this.addtion = addtion;
    }
}

/*
 * An Opportunity subtype with no fields of its own. Its constructor sets type to CHANGE's ordinal.
 */
package com.lanvitor.fengche.model.opportunity;

import com.lanvitor.fengche.common.OpportunityType;

/**
 * Model for 自动换标签信息
 *
 */

public class OpportunityChange extends Opportunity {
    public OpportunityChange() {
        setType(OpportunityType.CHANGE.ordinal());
    }
}

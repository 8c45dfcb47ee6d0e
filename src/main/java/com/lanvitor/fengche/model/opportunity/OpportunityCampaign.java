/*
 * An Opportunity subtype for campaign participation. The PARTICIPATE_CAMPAIGN ordinal is set at
 * construction, and it carries image, content and sub-content strings.
 */
package com.lanvitor.fengche.model.opportunity;

import com.lanvitor.fengche.common.OpportunityType;

public class OpportunityCampaign extends Opportunity {

    public void setmImg(String mImg) {
        this.mImg = mImg;
    }

    private String mImg;

    public String getmImg() {
        return mImg;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setmSubContent(String mSubContent) {
        this.mSubContent = mSubContent;
    }

    public String getmSubContent() {
        return mSubContent;
    }

    private String mContent;
    private String mSubContent;

    public String getmContent() {
        return mContent;
    }

    public OpportunityCampaign() {
        // The type is set in the no-arg constructor, so instances made reflectively through it
        // also start with this type.
        setType(OpportunityType.PARTICIPATE_CAMPAIGN.ordinal());
    }
}

/*
 * An Opportunity subtype for a call-in record. Its constructor stamps the CALL_IN type, and it
 * carries talk text and a talktime value.
 */
package com.lanvitor.fengche.model.opportunity;

import android.text.TextUtils;

import com.lanvitor.fengche.common.OpportunityType;

/**
 * Opportunity call in. delegate call in record
 *
 */

public class OpportunityCallin extends Opportunity {
    private String talk;
    private int talktime;

    public OpportunityCallin() {
        // Storing the ordinal ties the saved type to OpportunityType's declaration order.
        // Reordering that enum changes the value.
        setType(OpportunityType.CALL_IN.ordinal());
    }

    public String getTalk() {
        return talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    /**
     * Returns the stored talktime.
     */
    public int getTalktime() {
        return talktime;
    }

    public void setTalktime(int talktime) {
        this.talktime = talktime;
    }
}

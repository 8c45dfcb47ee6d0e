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
        // The type is stored as the enum ordinal, so reordering OpportunityType would change the
        // stored value.
        setType(OpportunityType.CALL_IN.ordinal());
    }

    public String getTalk() {
        return talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    /**
     * Ignores the stored talktime and returns the length of talk instead, 0 when talk is null or
     * empty; a talk of "abc" gives 3.
     */
    public int getTalktime() {
        return TextUtils.isEmpty(talk) ? 0 : talk.length();
    }

    public void setTalktime(int talktime) {
        this.talktime = talktime;
    }
}

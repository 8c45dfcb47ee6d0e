/*
 * Renders call-in opportunity rows from the list_distribution_callin layout. For OpportunityCallin
 * items it shows a speech icon followed by blank padding that grows with talk time, and the talk
 * time in seconds with a trailing double quote. Items of any other type keep only the common
 * fields.
 */
package com.lanvitor.fengche.binder.opportunity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.opportunity.Opportunity;
import com.lanvitor.fengche.model.opportunity.OpportunityCallin;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * 当前商机里的电话呼入商机的绑定器
 */

public class OpportunityCallInBinder extends OpportunityBinder {

    public OpportunityCallInBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_distribution_callin, parent, false);
    }

    @Override
    void bindExtraInfo(ViewHolder holder, int position) {
        Opportunity opportunity = mOpportunities.get(position);
        if (opportunity instanceof OpportunityCallin) {
            // "{speech}" is an icon token that IconTextView draws as an icon, and the padding that
            // follows makes the bubble wider.
            holder.talk.setText("{speech}" +
                    getSpeechLengthSpace((OpportunityCallin) opportunity));
            // For example, a talk time of 7 is shown as 7".
            holder.talkTime.setText(Integer.toString(((OpportunityCallin) opportunity).getTalktime()) + "\"");
        }
    }

    /**
     * Caps the talk time at 10 and returns two spaces per unit: a value of 4 gives 8 spaces, 25
     * gives 20, and 0 or less gives an empty string.
     */
    protected String getSpeechLengthSpace(OpportunityCallin opportunity) {
        int speech;
        if (opportunity.getTalktime() > 10) {
            speech = 10;
        } else {
            speech =opportunity.getTalktime();
        }
        String space = "";
        for (int i = 0; i < speech; i++) {
            space += "  ";
        }
        return space;
    }
}

/*
 * Renders sales-owner-change rows from the list_new_opportunity layout and adds no views beyond
 * the common ones. Its only change is to rewrite the source line as an ownership-change message.
 */
package com.lanvitor.fengche.binder.opportunity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

public class OpportunityChangeBinder extends OpportunityBinder {

    public OpportunityChangeBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_new_opportunity, parent, false);
    }

    @Override
    void bindExtraInfo(ViewHolder holder, int position) {
        // Overwrites the "来源:" text set by the base class, which works because bindExtraInfo runs
        // after the common binding.
        holder.source.setText("销售归属变更为 " + mOpportunities.get(position).getSource());
    }

}

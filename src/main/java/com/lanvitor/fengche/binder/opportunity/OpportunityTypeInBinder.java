/*
 * Renders in-store talk rows from the list_distribution_typein layout. For OpportunityTypein items
 * it fills the additional-info text from the item's addition field, and items of any other type
 * keep only the common fields.
 */
package com.lanvitor.fengche.binder.opportunity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.opportunity.Opportunity;
import com.lanvitor.fengche.model.opportunity.OpportunityTypein;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * "分配出去的商机"中到店洽谈客户的绑定器
 */

public class OpportunityTypeInBinder extends OpportunityBinder {

    public OpportunityTypeInBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_distribution_typein, parent, false);
    }

    @Override
    void bindExtraInfo(ViewHolder holder, int position) {
        Opportunity opportunity = mOpportunities.get(position);
        if (opportunity instanceof OpportunityTypein) {
            // The cast is guarded by the instanceof check, and the view must exist in the typein
            // layout because it is not null-checked.
            holder.customerAddtional.setText(((OpportunityTypein) opportunity).getAddtion());
        }
    }
}

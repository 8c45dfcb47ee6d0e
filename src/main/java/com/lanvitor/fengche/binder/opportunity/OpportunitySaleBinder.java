/*
 * Renders sales opportunity rows from the list_distribution_sale layout. For OpportunitySale items
 * it fills the additional-info text from the item's addition field, and items of any other type
 * keep only the common fields.
 */
package com.lanvitor.fengche.binder.opportunity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.opportunity.OpportunitySale;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * 销售商机的绑定器
 */

public class OpportunitySaleBinder extends OpportunityBinder {

    public OpportunitySaleBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_distribution_sale, parent, false);
    }

    @Override
    void bindExtraInfo(ViewHolder holder, int position) {
        if (mOpportunities.get(position) instanceof OpportunitySale) {
            OpportunitySale opportunity = (OpportunitySale) mOpportunities.get(position);
            // Relies on the sale layout containing customer_additional_info, because this optional
            // view is not null-checked here.
            holder.customerAddtional.setText(opportunity.getAddtion());
        }
    }
}

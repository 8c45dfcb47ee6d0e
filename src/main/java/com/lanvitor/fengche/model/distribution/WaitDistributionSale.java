/*
 * Adds an addtion text to a waiting entry and shows it in the customerAddtional view once the
 * shared fields are bound. The constructor tags the entry with the sale ordinal of
 * WaitDistributionType.
 */
package com.lanvitor.fengche.model.distribution;

import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.common.WaitDistributionType;
import com.lanvitor.fengche.dashboard.adapter.WaitDistributionAdapter;

public class WaitDistributionSale extends WaitDistribution {
    private String addtion;

    public WaitDistributionSale() {
        setType(WaitDistributionType.WAIT_DISTRIBUTION_SALE.ordinal());
    }



    public String getAddtion() {
        return addtion;
    }

    public void setAddtion(String addtion) {
        this.addtion = addtion;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        WaitDistributionAdapter.ViewHolder holder = (WaitDistributionAdapter.ViewHolder) viewHolder;
        super.onBindViewHolder(holder);
        // Runs after the shared binding; a null addtion leaves the view empty.
        holder.customerAddtional.setText(addtion);
    }
}

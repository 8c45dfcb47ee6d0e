/*
 * Carries an addtion text for a typed-in waiting entry and binds it into customerAddtional after
 * the shared fields. The constructor sets the type-in ordinal of WaitDistributionType.
 */
package com.lanvitor.fengche.model.distribution;

import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.common.WaitDistributionType;
import com.lanvitor.fengche.dashboard.adapter.WaitDistributionAdapter;

public class WaitDistributionTypein extends WaitDistribution {
    private String addtion;

    public WaitDistributionTypein() {
        setType(WaitDistributionType.WAIT_DISTRIBUTION_TYPE_IN.ordinal());
    }



    public String getAddtion() {
        return addtion;
    }

    public void setAddtion(String addtion) {
        this.addtion = addtion;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder) {
        final WaitDistributionAdapter.ViewHolder holder = (WaitDistributionAdapter.ViewHolder) viewHolder;
        super.onBindViewHolder(holder);
        // Uses the same holder view as the sale type; a null addtion shows as empty text.
        holder.customerAddtional.setText(addtion);
    }
}

/*
 * Renders campaign-participation rows from the list_distribution_participate_campaign layout. For
 * OpportunityCampaign items it loads the campaign image from its URL string into the drawee view
 * and fills the content and sub-content texts. Items of any other type keep only the common
 * fields.
 */
package com.lanvitor.fengche.binder.opportunity;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.opportunity.OpportunityCampaign;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

public class OpportunityCampaignBinder extends OpportunityBinder {

    public OpportunityCampaignBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    @Override
    View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_distribution_participate_campaign, parent, false);
    }

    @Override
    void bindExtraInfo(ViewHolder holder, int position) {
        // Relies on the campaign layout containing the three campaign views, because none of them
        // is null-checked.
        if (mOpportunities.get(position) instanceof OpportunityCampaign) {
            OpportunityCampaign campaign = (OpportunityCampaign) mOpportunities.get(position);
            holder.campaignImage.setImageURI(Uri.parse(campaign.getmImg()));
            holder.campaignContent.setText(campaign.getmContent());
            holder.campaignTime.setText(campaign.getmSubContent());
        }
    }
}

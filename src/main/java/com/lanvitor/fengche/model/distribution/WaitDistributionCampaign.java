/*
 * Adds a campaign image, content and sub-content to a waiting entry and binds them after the
 * shared fields. The three fields are protected, so the distributed campaign subclass can bind
 * them into its own holder.
 */
package com.lanvitor.fengche.model.distribution;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.common.WaitDistributionType;
import com.lanvitor.fengche.dashboard.adapter.WaitDistributionAdapter;

public class WaitDistributionCampaign extends WaitDistribution {
    protected String mImg;
    protected String mContent;
    protected String mSubContent;

    public WaitDistributionCampaign() {
        setType(WaitDistributionType.WAIT_DISTRIBUTION_CAMPAIGN.ordinal());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        WaitDistributionAdapter.ViewHolder holder = (WaitDistributionAdapter.ViewHolder) viewHolder;
        super.onBindViewHolder(holder);

        // Uri.parse receives mImg unchanged, so setmImg must have been called with the image
        // address before binding.
        holder.campaignImage.setImageURI(Uri.parse(mImg));
        holder.campaignContent.setText(mContent);
        holder.campaignTime.setText(mSubContent);
    }

    public void setmImg(String mImg) {
        this.mImg = mImg;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    /**
     * The parameter has a different name, but the value is stored as mSubContent.
     */
    public void setmSubContent(String mCampaignTime) {
        this.mSubContent = mCampaignTime;
    }
}

/*
 * Binds an already distributed campaign entry into a DistributedAdapter row. It combines the
 * shared customer fields with the campaign image, content and sub-content, which it inherits as
 * protected fields from WaitDistributionCampaign. Like the other distributed types it skips the
 * parent binding, so no click handling is attached.
 */
package com.lanvitor.fengche.model.distribution;

import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lanvitor.fengche.adapter.DistributedAdapter;

public class DistriutedCampaign extends WaitDistributionCampaign {
    public DistriutedCampaign() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        DistributedAdapter.ViewHolder holder = (DistributedAdapter.ViewHolder) viewHolder;
        setLevelIcon(holder.levelIcon);

        if(TextUtils.isEmpty(getName())){
            holder.nameOrPhonenum.setText(getPhone());
        }else{
            holder.nameOrPhonenum.setText(getName());
        }
        // The requirement view may be absent from this layout, so it is filled only when found.
        if(holder.customerRequirement != null){
            holder.customerRequirement.setText(getRequirement());
        }

        holder.distributed.setText(getDistribution());

        // mImg is parsed as is, without the resizing applied to car pictures, and must be set
        // through setmImg before binding.
        holder.campaignImage.setImageURI(Uri.parse(mImg));
        holder.campaignContent.setText(mContent);
        // mSubContent fills the view named campaignTime.
        holder.campaignTime.setText(mSubContent);

        if(isFollowed()){
            holder.followed.setText("已跟进");
            holder.followed.setTextColor(Color.parseColor("#999999"));

        }else{
            holder.followed.setText("未跟进");
            holder.followed.setTextColor(Color.parseColor("#FF3333"));
        }

        holder.source.setText("来源:" + getSource());

        holder.time.setText(getTime());
    }
}

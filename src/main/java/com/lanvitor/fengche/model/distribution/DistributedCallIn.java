/*
 * Binds an already distributed call-in entry into a DistributedAdapter row. It reuses the data of
 * WaitDistributionCallin but not its binding, filling the level icon, name or phone, requirement,
 * talk time, distributor, follow-up status, time, source and speech text itself, and it sets no
 * click listener.
 */
package com.lanvitor.fengche.model.distribution;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lanvitor.fengche.adapter.DistributedAdapter;

public class DistributedCallIn extends WaitDistributionCallin {
    public DistributedCallIn() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
        DistributedAdapter.ViewHolder holder = (DistributedAdapter.ViewHolder)viewHolder;
        setLevelIcon(holder.levelIcon);

        if(TextUtils.isEmpty(getName())){
            holder.nameOrPhonenum.setText(getPhone());
        }else{
            holder.nameOrPhonenum.setText(getName());
        }
        holder.customerRequirement.setText(getRequirement());
        // The talk time here comes from getTalktime, the length of the talk string, followed by a
        // double quote; a 12-character talk shows 12".
        holder.talkTime.setText(Integer.toString(getTalktime()) + "\"");
        holder.distributed.setText(getDistribution());
        // Both branches set the text and the color, so a recycled row never keeps the previous
        // entry's follow state.
        if(isFollowed()){
            holder.followed.setText("已跟进");
            holder.followed.setTextColor(Color.parseColor("#999999"));

        }else{
            holder.followed.setText("未跟进");
            holder.followed.setTextColor(Color.parseColor("#FF3333"));
        }


        holder.time.setText(getTime());
        holder.source.setText("来源:" + getSource());
        holder.talk.setText("{speech}" + getSpeechLengthSpace());
    }
}

/*
 * Binds an already distributed typed-in entry into a DistributedAdapter row with the same fields
 * as the sale variant: level icon, name or phone, requirement, distributor, follow-up status,
 * source, time and the addtion text. The parent binding is not called, so no item click or user-id
 * tag is set.
 */
package com.lanvitor.fengche.model.distribution;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lanvitor.fengche.adapter.DistributedAdapter;

public class DistributedTypeIn extends WaitDistributionTypein {
    public DistributedTypeIn() {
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
        holder.customerRequirement.setText(getRequirement());
        holder.distributed.setText(getDistribution());
        // Setting both the text and the color in each branch keeps recycled rows from carrying
        // over the previous follow state.
        if(isFollowed()){
            holder.followed.setText("已跟进");
            holder.followed.setTextColor(Color.parseColor("#999999"));

        }else{
            holder.followed.setText("未跟进");
            holder.followed.setTextColor(Color.parseColor("#FF3333"));
        }

        holder.source.setText("来源:" + getSource());
        holder.time.setText(getTime());
        // addtion is the field of WaitDistributionTypein, set through setAddtion.
        holder.customerAddtional.setText(getAddtion());
    }
}

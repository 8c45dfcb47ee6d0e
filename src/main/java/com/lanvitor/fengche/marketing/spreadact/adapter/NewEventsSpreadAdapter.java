/*
 * Binds new events to image rows. A mask over the image is shown for every event not in activity
 * status 2, and a tap routes to the event's detail address.
 */
package com.lanvitor.fengche.marketing.spreadact.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.marketing.EventsSpreadModel;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;

public class NewEventsSpreadAdapter extends FCAdapter<EventsSpreadModel> {

    public NewEventsSpreadAdapter(List<EventsSpreadModel> dataSet) {
        super(R.layout.item_view_new_event_spread, dataSet);
    }

    @Override
    protected void bindData(FCViewHolder holder, final EventsSpreadModel event) {
        SimpleDraweeView eventImage = (SimpleDraweeView) holder.getView(R.id.sdv_events_img);
        eventImage.setImageURI(event.getActivityListImage());
        View finishedMask = (holder.getView(R.id.view_mask_finished));
        // Visibility is set in both branches because rows are recycled, so a hidden mask must be
        // shown again for the next event.
        if (event.getActivityStatus() == 2) { //报名中，则隐藏
            finishedMask.setVisibility(View.GONE);
        } else {
            finishedMask.setVisibility(View.VISIBLE);
        }
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through the router with the detail address, not to this
                // package's detail activity directly.
                ProtocolJumpUtil.parseProtocolLogicalUtil(mContext,event.getActivityDetailsAddress());
            }
        });
    }
}

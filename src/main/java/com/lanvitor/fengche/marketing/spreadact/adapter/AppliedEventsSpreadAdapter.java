/*
 * Binds the user's applied events to list rows with a title, a remark, a formatted time and a
 * status label. The label is chosen from the review status first and the event status second. The
 * status text colour is reset on every bind so that recycled rows do not keep a colour from an
 * earlier item.
 */
package com.lanvitor.fengche.marketing.spreadact.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.marketing.EventsSpreadModel;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;
import java.util.Locale;

public class AppliedEventsSpreadAdapter extends FCAdapter<EventsSpreadModel> {

    public AppliedEventsSpreadAdapter(List<EventsSpreadModel> dataSet) {
        super(R.layout.item_view_applied_event_spread, dataSet);
    }

    @Override
    protected void bindData(FCViewHolder holder, final EventsSpreadModel event) {
        TextView eventName = (TextView) holder.getView(R.id.tv_event_name);
        TextView eventDesc = (TextView) holder.getView(R.id.tv_event_desc);
        TextView eventDate = (TextView) holder.getView(R.id.tv_event_date);
        TextView eventStatus = (TextView) holder.getView(R.id.tv_event_status);
        Resources resources = eventStatus.getResources();
        // The view's original text colours are cached in a tag on first bind. Each later bind
        // restores them before a branch may override them, so a recycled row that showed a
        // coloured label returns to the default.
        ColorStateList defaultColors = (ColorStateList) eventStatus.getTag(R.id.tv_event_status);
        if (defaultColors == null) {
            defaultColors = eventStatus.getTextColors();
            eventStatus.setTag(R.id.tv_event_status, defaultColors);
        }
        eventStatus.setTextColor(defaultColors);
        int status = event.getActivityStatus();
        int checkStatus = event.getCheckStatus();
        // The review status is checked before the event status. For example, checkStatus 1 with
        // status 5 shows the pending label in the default colour, not the ended label.
        if (checkStatus == 1) {
            eventStatus.setText("待审核");
        } else if (checkStatus == 3) {
            eventStatus.setText("审核未通过");
        } else if (status == 2 || status == 3) {
            // Colour is set only for the approved and ended labels; other branches keep the
            // layout's default colour.
            eventStatus.setText("审核通过");
            eventStatus.setTextColor(resources.getColor(R.color.color_1DBF6E));
        } else if (status == 4) {
            eventStatus.setText("活动进行中");
        } else if (status == 5) {
            eventStatus.setText("活动已结束");
            eventStatus.setTextColor(resources.getColor(R.color.grey_list_title));
        }
        eventName.setText(event.getActivityTitle());
        eventDesc.setText(event.getActivityRemark());
        // Locale.CHINA fixes the formatting locale. With %s the time string is inserted as given.
        eventDate.setText(String.format(Locale.CHINA, "活动时间：%s", event.getActivityTime()));
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the context field FCAdapter supplies. The row opens the event's
                // detail address through the protocol router.
                ProtocolJumpUtil.parseProtocolLogicalUtil(mContext,event.getActivityDetailsAddress());
            }
        });
    }
}

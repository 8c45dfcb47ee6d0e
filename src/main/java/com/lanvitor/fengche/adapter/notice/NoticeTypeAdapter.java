/*
 * Fills one row per notice category: the avatar comes from the icon URI, plus the name, the latest
 * message's content and display time, and an unread badge count. The divider line is hidden on the
 * last row only.
 */
package com.lanvitor.fengche.adapter.notice;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.R;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import java.util.List;

public class NoticeTypeAdapter extends FCAdapter<TypeEntity> {

    public NoticeTypeAdapter(List<TypeEntity> data) {
        super(R.layout.list_notice_type_item, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, TypeEntity item) {
        ((SimpleDraweeView) holder.getView(R.id.sdv_notice_type_avatar)).setImageURI(item.icon);
        holder.setText(R.id.tv_notice_type_name, item.name);
        // item.latestMessage must be non-null, because its fields are read directly.
        holder.setText(R.id.tv_notice_msg_content, item.latestMessage.content);
        holder.setText(R.id.tv_notice_msg_time, item.latestMessage.timeDisplay);
        ((FCBadgeTextView) holder.getView(R.id.fcbtv_notice_count)).setBadgeCount(item.unReadCount);
        // Compares the layout position with the last index, so with 5 items only position 4 hides
        // the line. The else branch matters because a recycled holder may have had its line hidden
        // at the end of the list.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setVisible(R.id.notice_type_base_line, false);
        } else {
            holder.setVisible(R.id.notice_type_base_line, true);
        }
    }
}

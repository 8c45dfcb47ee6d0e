/*
 * A list header holder that inflates the comment-header layout; bindMessage ignores its TrackView
 * and makes a tap on rlComment post a CustomerRefreshEvent with code 102 and call
 * FengCheAppUtil.addBury.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.crm.model.event.CustomerRefreshEvent;

import de.greenrobot.event.EventBus;

/**
 * 对用户留言的操作
 */

public class UserRoadCommentHeaderVH extends RecyclerView.ViewHolder implements TrackViewMsgVH {
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;

    public UserRoadCommentHeaderVH(ViewGroup viewGroup) {
        // attachToRoot is false, so the RecyclerView attaches the view itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_road_header_comment, viewGroup, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindMessage(TrackView trackView) {
        // The listener is replaced on each bind, and the same actions run for every item.
        rlComment.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CustomerRefreshEvent(102));
                FengCheAppUtil.addBury("CRM_APP_PROFILE_COMMENT");
            }
        }));
    }


}

/*
 * Lists track records under one header row. setData puts an empty TrackView at index 0, so
 * position 0 uses view type 2 and the header holder, and every later position uses type 1 and the
 * message holder. Only holders that are TrackViewMsgVH instances are bound to their TrackView.
 * setData must come before addData, because addData only appends after whatever is already there.
 */
package com.lanvitor.fengche.crm;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.customer.TrackViewMsgVH;
import com.lanvitor.fengche.crm.customer.UltimateMessageVH;
import com.lanvitor.fengche.crm.customer.UserRoadCommentHeaderVH;
import com.lanvitor.fengche.crm.model.Comment;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.adapter.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowRecordAdapter extends LoadMoreAdapter {

    private List<TrackView> trackViews = new ArrayList<>();

    @Override
    public int getItemCount() {
        return trackViews.size();
    }

    @Override
    public int onItemViewTypeGet(int position) {
        if(position==0){
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        if(viewType==2){
            return new UserRoadCommentHeaderVH(parent);
        }else {
            return new UltimateMessageVH(parent);
        }
    }

    @Override
    public void onViewHolderBind(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TrackViewMsgVH){
            ((TrackViewMsgVH) holder).bindMessage(trackViews.get(position));
        }
    }

    @Override
    public int onItemCountGet() {
        return trackViews.size();
    }

    /**
     * Index 0 returns the empty header TrackView; positions outside the list give null.
     */
    public TrackView getItemData(int position) {
        if (position >= 0 && position < trackViews.size()) {
            return trackViews.get(position);
        }
        return null;
    }

    public void setData(List<TrackView> trackViews) {
        this.trackViews.clear();
        addHeaderItem();
        if (trackViews != null) {
            this.trackViews.addAll(trackViews);
        }
        notifyDataSetChanged();
    }

    /**
     * The placeholder occupies a list slot, so positions line up with trackViews indices in the
     * bind and reply methods.
     */
    private void addHeaderItem(){
        TrackView headerView=new TrackView();
        trackViews.add(0,headerView);
    }

    public void addData(List<TrackView> trackViews) {
        if (trackViews != null) {
            this.trackViews.addAll(trackViews);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds a reply to the record at position, creating its reply list if absent, with the operator
     * taken from the logged-in account's nickname. A negative position returns early, and a
     * position past the list skips the update.
     */
    public void replyNotifyItemChanged(int position, String reply) {
        if (position < 0) return;
        if (position < trackViews.size() && trackViews.get(position) != null) {
            if (trackViews.get(position).getReplys() == null) {
                trackViews.get(position).setReplys(new ArrayList<Comment>());
            }
            Comment replyMsg = new Comment();
            replyMsg.setMessage(reply);
            replyMsg.setOperator(AccountInfoManager.getLoginInfoWithExitAction().getNickName());
            trackViews.get(position).getReplys().add(replyMsg);
        }
        notifyItemChanged(position);
    }

}

/*
 * Wraps one TaskView and passes every call on to it: the icon model for its title grid, badge
 * counts, refresh, the loading, all-finished and failed states, and the card list for each task
 * category. The holder keeps no state of its own, and it does not store the icon model.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.CardModel;
import com.lanvitor.fengche.sdk.mainmodule.widgets.TaskView;

import java.util.List;
import java.util.Map;

public class TaskViewHolder extends MultipleViewHolder {
    @BindView(R2.id.task_view)
    TaskView           mTaskView;

    public TaskViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setIconModel(IconTextModel iconModel) {
        if(iconModel == null){
            // A null model is ignored, so the title grid keeps the content from the previous bind.
            return;
        }
        mTaskView.setTitleGridLayout(iconModel);
    }

    @Override
    public void setBadgeMap(Map<String, BadgeModel> badgeMap) {
        // Passed on unchecked, even when the map is null.
        mTaskView.setBadgeMap(badgeMap);
    }

    @Override
    public void onRefresh() {
        // Overrides the empty base method, so refreshing holders through MultipleViewHolder
        // reaches the TaskView.
        mTaskView.onRefresh();
    }

    public void changeLoadingStatus(){
        mTaskView.changeLoadingStatus();
    }

    public void setTaskAllFinished(){
        mTaskView.setTaskAllFinished();
    }

    public void setTaskFailed(){
        mTaskView.setTaskFailed();
    }

    /**
     * Each add method passes one category's cards straight to TaskView, which decides whether they
     * add to or replace what is shown.
     */
    public void addOpportunityWaitItems(List<CardModel> items){
        mTaskView.addOpportunityWaitItems(items);
    }

    public void addOpportunityFollowItems(List<CardModel> items){
        mTaskView.addOpportunityFollowItems(items);
    }

    public void addApproveItems(List<CardModel> items){
        mTaskView.addApproveItems(items);
    }

    public void addCustomerFollowItems(List<CardModel> items){
        mTaskView.addCustomerFollowItems(items);
    }

    public void addCarFollowItems(List<CardModel> items){
        mTaskView.addCarFollowItems(items);
    }

    public void addCarTaskItems(List<CardModel> items){
        mTaskView.addCarTaskItems(items);
    }

    public void addOfferCenterItems(List<CardModel> items){
        mTaskView.addOfferCenterItems(items);
    }
}

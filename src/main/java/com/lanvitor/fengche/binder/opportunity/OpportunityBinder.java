/*
 * Serves as the shared base for one row type in a multi-view-type RecyclerView adapter: it holds a
 * list of opportunities, builds holders from a layout that the subclass inflates, and fills the
 * fields every row shares. addItems and clear change the list and notify the adapter, and
 * getItemCount reports the list size back to it. bindViewHolder writes time, requirement, level
 * label, name or phone, source and follow state, then stores the item in the holder and calls
 * bindExtraInfo last, so the subclass can override any common field. The ViewHolder keeps the
 * bound item so that a row click can post a JumpEvent carrying its user ID on the default
 * EventBus.
 */
package com.lanvitor.fengche.binder.opportunity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.common.LevelType;
import com.lanvitor.fengche.event.JumpEvent;
import com.lanvitor.fengche.model.opportunity.Opportunity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定器抽象类。
 * 数据绑定器负责将特定数据具体化到特定布局的视图中去，即将数据绑定到视图中。
 * 针对不同的业务类型，需要继承 DataBinder 编写不同的绑定器来处理不同的数据。
 */

abstract class OpportunityBinder extends DataBinder<OpportunityBinder.ViewHolder> {

    /**
     * 当前业务的商机列表
     */
    protected List<Opportunity> mOpportunities = new ArrayList<>();

    /**
     * A single flag for every row of this binder, not for each opportunity.
     */
    private boolean followedUp;


    public OpportunityBinder(DataBindAdapter adapter) {
        super(adapter);
    }


    /**
     * Appends without removing duplicates, then notifies so the adapter re-reads the count and
     * rebinds.
     */
    public void addItems(List<? extends Opportunity> list) {
        mOpportunities.addAll(list);
        notifyBinderDataSetChanged();
    }

    public void clear() {
        mOpportunities.clear();
        notifyBinderDataSetChanged();
    }

    /**
     * 设置商机是否已跟进
     */
    public void setFollowedUp(boolean isFollowedUp) {
        // Does not notify, so rows already on screen keep their old follow text until they are
        // bound again.
        this.followedUp = isFollowedUp;
    }

    /**
     * 创建商机条目的View界面
     */
    abstract View createItemView(ViewGroup parent);

    /**
     * 创建商机条目界面的ViewHolder
     */
    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // The subclass decides the layout, and the holder binds whichever views that layout
        // contains.
        return new ViewHolder(createItemView(parent));
    }

    /**
     * 绑定每个商机条目展现的通用信息，包括姓名/电话、时间、跟进状态、跟进按钮等
     */
    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // Positions past the end of the list leave the holder exactly as it was.
        if (position < mOpportunities.size()) {
            holder.time.setText(mOpportunities.get(position).getTime());
            //客户需求
            if (holder.customerRequirement != null) {
                // Null or empty requirements hide the view, so a recycled holder does not keep
                // showing the previous row's requirement.
                if (TextUtils.isEmpty(mOpportunities.get(position).getRequirement())) {
                    holder.customerRequirement.setVisibility(View.GONE);
                } else {
                    holder.customerRequirement.setVisibility(View.VISIBLE);
                    holder.customerRequirement.setText(mOpportunities.get(position).getRequirement());
                    holder.customerRequirement.setTextColor(Color.BLACK);
                }
            }
            //电话或者级别
            setLevelIcon(holder.levelIcon, position);
            // Falls back to the phone number when the name is null or empty.
            if (TextUtils.isEmpty(mOpportunities.get(position).getName())) {
                holder.nameOrPhonenum.setText(mOpportunities.get(position).getPhone());
            } else {
                holder.nameOrPhonenum.setText(mOpportunities.get(position).getName());
            }
            // Subclasses may overwrite this text; the change binder, for example, replaces it in
            // bindExtraInfo, which runs afterwards.
            holder.source.setText("来源:" + mOpportunities.get(position).getSource());

            // Both branches set a colour, so a recycled holder does not keep the grey colour
            // after the flag is turned off.
            if (followedUp) {
                holder.follow.setText("已跟进");
                holder.follow.setTextColor(ContextCompat.getColor(holder.follow.getContext(),
                        R.color.base_fc_c5));
            } else {
                holder.follow.setText("跟进");
                holder.follow.setTextColor(holder.followColors);
            }

            // The item is stored before bindExtraInfo runs, so a click always uses the most
            // recently bound item.
            holder.bindItem(mOpportunities.get(position));
            // Runs after all common fields are set, which lets the subclass's writes win.
            bindExtraInfo(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mOpportunities.size();
    }

    /**
     * 设置左边标签图标
     */
    protected void setLevelIcon(TextView mLevelIcon, int position) {
        // Both shared backgrounds are loaded on every call; the orange one is loaded only in the
        // SUCCEED case.
        Drawable background_gray = ContextCompat.getDrawable(mLevelIcon.getContext(), R.drawable.list_label_gray_bg);
        Drawable background_green = ContextCompat.getDrawable(mLevelIcon.getContext(), R.drawable.list_label_green_bg);
        // Maps the item's level to a LevelType constant and picks a background and a one-character
        // label for it; H, A, B and NONE all use green.
        switch (LevelType.valueOf(mOpportunities.get(position).getLevel())) {
            case H:
                mLevelIcon.setBackground(background_green);
                mLevelIcon.setText("H");
                break;
            case A:
                mLevelIcon.setBackground(background_green);
                mLevelIcon.setText("A");
                break;
            case B:
                mLevelIcon.setBackground(background_green);
                mLevelIcon.setText("B");
                break;
            case SUCCEED:
                mLevelIcon.setBackground(ContextCompat.getDrawable(mLevelIcon.getContext(),
                        R.drawable.list_label_orange_bg));
                mLevelIcon.setText("成");
                break;
            case FAIL:
                mLevelIcon.setBackground(background_gray);
                mLevelIcon.setText("败");
                break;
            case INVALID:
                mLevelIcon.setBackground(background_gray);
                mLevelIcon.setText("无");
                break;
            case NONE:
                mLevelIcon.setBackground(background_green);
                mLevelIcon.setText("?");
                break;

            // Any other constant leaves the previous background and text in place.
            default:
                break;
        }
    }


    /**
     * 绑定每个商机条目中特有的属性
     */
    abstract void bindExtraInfo(ViewHolder holder, int position);


    /**
     * 商机条目的ViewHolder，使用ButterKnife按需要加载View
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //商机通用属性
        @BindView(R.id.level_icon) public TextView levelIcon;
        @BindView(R.id.name_or_phonenum) public TextView nameOrPhonenum;
        @BindView(R.id.time) public TextView time;
        @BindView(R.id.source) public TextView source;
        /**
         * Always present; its text and colour are reset on every bind according to followedUp.
         */
        @BindView(R.id.distribute) public TextView follow;

        //分配出去的客资个性化区域
        @Nullable @BindView(R.id.customer_requirement) public TextView customerRequirement;
        @Nullable @BindView(R.id.customer_additional_info) public TextView customerAddtional;

        //电话出去的个性化区域
        @Nullable @BindView(R.id.talk) public IconTextView talk;
        @Nullable @BindView(R.id.talk_time) public TextView talkTime;

        //预约客户的个性化区域
        @Nullable @BindView(R.id.car_image) public SimpleDraweeView carImage;
        @Nullable @BindView(R.id.car_type) public TextView carType;
        @Nullable @BindView(R.id.car_price) public TextView carPrice;
        @Nullable @BindView(R.id.car_time_and_mileage) public TextView carTimeAndmileage;
        @Nullable @BindView(R.id.car_old_price) public TextView carOldPrice;

        //活动参与客户的个性化区域
        @Nullable @BindView(R.id.campaign_image) public SimpleDraweeView campaignImage;
        @Nullable @BindView(R.id.campaign_time) public TextView campaignTime;
        @Nullable @BindView(R.id.campaign_content) public TextView campaignContent;

        // 存储 ViewHolder 绑定的 opportunity，点击时用于发送跳转事件
        private Opportunity opportunity;

        // The follow button's text colours as inflated, used for the not-followed state
        private final ColorStateList followColors;

        /**
         * ButterKnife.bind must run first, because the next line reads the follow view that it
         * fills in.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            // Captured before any bind changes the colour, so it keeps the layout's own colour
            // states for the not-followed case.
            followColors = follow.getTextColors();
            // The whole row is the click target, with the holder itself as the listener.
            rootView.setOnClickListener(this);
        }

        public void bindItem(Opportunity opportunity) {
            this.opportunity = opportunity;
        }

        @Override
        public void onClick(View v) {
            // Uses the opportunity most recently given to bindItem and posts only its user ID.
            JumpEvent event = new JumpEvent();
            event.setUserID(opportunity.getUserID());
            EventBus.getDefault().post(event);
        }
    }

}

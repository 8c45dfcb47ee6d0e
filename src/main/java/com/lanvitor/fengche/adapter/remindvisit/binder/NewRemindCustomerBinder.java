/*
 * Supplies one view type of a DataBindAdapter multi-type list, where each row shows a follow-up
 * reminder for a customer taken from a Follow list. newViewHolder inflates
 * item_view_remind_customer and gives the context to a ViewHolder. bindViewHolder passes the
 * Follow at the position, plus a flag that is true only for the row just before todayNum, and
 * getItemCount reports the list size. The list is kept by reference, so changes the owner makes to
 * it show up on the next bind. Tapping a row builds a customer protocol URL from the customer id
 * and hands it to ProtocolJumpUtil.
 */
package com.lanvitor.fengche.adapter.remindvisit.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.List;

public class NewRemindCustomerBinder extends DataBinder<NewRemindCustomerBinder.ViewHolder> {

    /**
     * -1 means unset. bindViewHolder then compares each position against -2, which no position
     * equals, so every row gets the plain bottom-line background.
     */
    private int todayNum = -1;
    private final List<Follow> follows;
    private LayoutInflater inflater;
    private Context context;

    public NewRemindCustomerBinder(DataBindAdapter dataBindAdapter, Context context, List<Follow> follows) {
        super(dataBindAdapter);
        this.follows = follows;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_view_remind_customer,parent,false);
        return new ViewHolder(view, context);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // The flag is true only for index todayNum - 1. For example, after setTodayNum(3),
        // position 2 gets btn_selector_bg and every other row gets select_bg_line_bottom_margin.
        holder.bindDataToView(follows.get(position), position == todayNum -1);
    }

    @Override
    public int getItemCount() {
        return follows.size();
    }

    /**
     * Takes effect only for rows bound afterwards; rows already on screen keep their background
     * until they are rebound.
     */
    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customer_level_icon)
        TextView mCustomerLevelIcon;
        @BindView(R.id.customer_name)
        TextView mCustomerName;
        @BindView(R.id.customer_phone)
        TextView mCustomerPhone;
        @BindView(R.id.tv_customer_content)
        TextView mTvCustomerContent;
        @BindView(R.id.tv_customer_follow_info)
        TextView mTvCustomerFollowInfo;
        @BindView(R.id.tv_remind_time)
        TextView mTvRemindTime;
        @BindView(R.id.ll_root_view)
        LinearLayout mLlRootView;

        private Follow follow;

        /**
         * Read once when the holder is constructed, so a reused holder keeps comparing against the
         * login that was present then.
         */
        private final String loginName = FengCheAppLike.getLoginInfo().getLoginName();
        private final String loginId = FengCheAppLike.getLoginInfo().getId();

        private Context context;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this,itemView);
        }

        /**
         * Every displayed field is written on each call, because the list reuses holders for other
         * positions. The stored follow is what a later click opens.
         */
        public void bindDataToView(Follow follow, boolean isTitleNeed) {
            this.follow = follow;

            bindLevel(follow);
            // 名字显示
            if (TextUtils.isEmpty(follow.getCustomerName())) {
                mCustomerName.setText("无姓名");
            } else {
                mCustomerName.setText(follow.getCustomerName());
            }

            // belongSales is matched against both the login name and the login id. On a match the
            // customer's phone is shown. Otherwise the phone is withheld and the sales-owner label
            // appears, carrying belongSalesName, or the none text when that name is empty.
            if (TextUtils.equals(follow.getBelongSales(), loginName) || TextUtils.equals(follow.getBelongSales(), loginId)) {
                //归属自己的客户
                mCustomerPhone.setText(follow.getCustomerPhone());

            } else {
                //其他同事
                if (TextUtils.isEmpty(follow.getBelongSalesName())) {
                    mCustomerPhone.setText("销售归属：无");
                } else {
                    mCustomerPhone.setText(String.format("销售归属：%s", follow.getBelongSalesName()));
                }

            }


            // isTitleNeed only chooses the background drawable; no title text is set here.
            if (isTitleNeed) {
                mLlRootView.setBackground(context.getResources().getDrawable(R.drawable.btn_selector_bg));
            } else {
                mLlRootView.setBackground(context.getResources().getDrawable(R.drawable.select_bg_line_bottom_margin));
            }
            mTvCustomerContent.setText(follow.getText());//跟进内容
            mTvCustomerFollowInfo.setText(follow.getFollowInfo());//跟进信息
            mTvRemindTime.setText(follow.getIsOverdue());


        }

        /**
         * levelColor must be a string that Color.parseColor accepts, such as #RRGGBB. When it is
         * rejected, the exception is printed and the background keeps whatever color it had, while
         * the level tag text is still set.
         */
        private void bindLevel(Follow follow) {
            try {
                mCustomerLevelIcon.setBackgroundColor(Color.parseColor(follow.getLevelColor()));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            mCustomerLevelIcon.setText(follow.getLevelTag());
        }


        @OnClick(R.id.ll_root_view)
        void onItemClick(){
            openCustomerDetail();

        }

        private void openCustomerDetail() {
            // Uses the follow stored by the last bindDataToView. The customer id becomes the
            // single parameter of a customer open protocol URL, which ProtocolJumpUtil then
            // resolves with the holder's context.
            ApiParams apiParams = new ApiParams().with("customerId",follow.getCustomerId());
            String url = ProtocolJumpUtil.constructDfcProtocolOpen("customer", apiParams);
            ProtocolJumpUtil.parseProtocolLogicalUtil(context,url);
        }

    }
}

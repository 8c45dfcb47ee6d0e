/*
 * Feeds a list of Follow records into a RecyclerView through DataBindAdapter. newViewHolder
 * inflates the reminder row layout, bindViewHolder passes the Follow at each position to the
 * holder, and getItemCount reports the list size. The constructor keeps the caller's list
 * reference, so changes the caller makes appear on the next bind. setTodayNum marks one row for a
 * different background. The holder fills the text views, shows the phone number only for the
 * logged-in salesperson's own customers, and opens the customer detail screen when the row is
 * clicked.
 */
package com.lanvitor.fengche.reminderlibrary.adapter.binder;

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

import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.model.Follow;
import com.lanvitor.fengche.reminderlibrary.util.AccountInfoManager;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.List;

public class NewRemindCustomerBinder extends DataBinder<NewRemindCustomerBinder.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private final List<Follow> follows;
    /**
     * The default of -1 marks no row, because todayNum - 1 = -2 never equals a position. With
     * todayNum = 3, the row at position 2 (the third row) is the one marked.
     */
    private int todayNum = -1;

    public NewRemindCustomerBinder(DataBindAdapter mDataBindAdapter, Context context, List<Follow> follows) {
        super(mDataBindAdapter);
        this.follows = follows;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public NewRemindCustomerBinder.ViewHolder newViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.reminder_item_view_remind_customer, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void bindViewHolder(NewRemindCustomerBinder.ViewHolder holder, int position) {
        // Only one position can be marked, the one equal to todayNum - 1.
        holder.bindDataToView(follows.get(position), position == todayNum - 1);
    }

    @Override
    public int getItemCount() {
        return follows.size();
    }

    /**
     * Affects only rows bound after the call. Rows already on screen keep their background until
     * they are rebound.
     */
    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.customer_level_icon)
        TextView mCustomerLevelIcon;
        @BindView(R2.id.customer_name)
        TextView mCustomerName;
        @BindView(R2.id.customer_phone)
        TextView mCustomerPhone;
        @BindView(R2.id.tv_customer_content)
        TextView mTvCustomerContent;
        @BindView(R2.id.tv_customer_follow_info)
        TextView mTvCustomerFollowInfo;
        @BindView(R2.id.tv_remind_time)
        TextView mTvRemindTime;
        @BindView(R2.id.ll_root_view)
        LinearLayout mLlRootView;

        private Follow follow;
        /**
         * Both login values are read once per holder at construction, so a later login change does
         * not reach holders that already exist.
         */
        private final String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
        private final String loginId = AccountInfoManager.getLoginInfoWithExitAction().getId();
        private Context context;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bindDataToView(Follow data, boolean isToday) {
            this.follow = data;

            updateLevelIcon(data);

            // A null or empty name shows the fixed placeholder 无姓名 instead of a blank line.
            if (TextUtils.isEmpty(data.getCustomerName())) {
                mCustomerName.setText("无姓名");
            } else {
                mCustomerName.setText(data.getCustomerName());
            }

            // The phone number appears only when the belong-sales value equals the current login
            // name or login id. Otherwise the view shows the owner label: 无 when the owner name is
            // empty, or the owner name, for example 销售归属：Li.
            if (TextUtils.equals(data.getBelongSales(), loginName) || TextUtils.equals(data.getBelongSales(), loginId)) {
                mCustomerPhone.setText(data.getCustomerPhone());
            } else if (TextUtils.isEmpty(data.getBelongSalesName())) {
                mCustomerPhone.setText("销售归属：无");
            } else {
                mCustomerPhone.setText(String.format("销售归属：%s", data.getBelongSalesName()));
            }

            // Every bind sets one of the two backgrounds, so a recycled holder never keeps the
            // highlight from its earlier row.
            if (isToday) {
                mLlRootView.setBackground(context.getResources().getDrawable(R.drawable.reminder_btn_selector_bg));
            } else {
                mLlRootView.setBackground(context.getResources().getDrawable(R.drawable.reminder_select_bg_line_bottom_margin));
            }

            mTvCustomerContent.setText(data.getText());
            mTvCustomerFollowInfo.setText(data.getFollowInfo());
            mTvRemindTime.setText(data.getIsOverdue());
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot read. Catching
         * it lets the row still bind, with the level text set and the background colour left from
         * whatever row last used this holder.
         */
        private void updateLevelIcon(final Follow data) {
            try {
                mCustomerLevelIcon.setBackgroundColor(Color.parseColor(data.getLevelColor()));
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
            mCustomerLevelIcon.setText(data.getLevelTag());
        }

        @OnClick(R2.id.ll_root_view)
        void onItemClick() {
            openCustomerDetail();
        }

        /**
         * Uses the Follow stored by the latest bindDataToView, so the click always targets the row
         * currently shown.
         */
        private void openCustomerDetail() {
            RouteUtil.toCustomerDetail(context,follow.getCustomerId());
        }
    }
}

/*
 * Lists bound accounts in rows that swipe open to reveal a delete button, with swipe state kept by
 * mItemManger from FCItemDraggableAdapter. Tapping delete reports an unbind request, and tapping
 * the front of a row that is not the current login reports a switch. Both reports go through
 * OnClickBusinessListener. The list changes only when the caller later confirms with
 * unbindAccountSuccess.
 */
package com.lanvitor.fengche.marketing.adapter;

import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCItemDraggableAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;

import java.util.List;

/**
 * Desription: 公众号列表适配器
 */
public class SwitchAccountAdapter extends FCItemDraggableAdapter<AccountDetail> {

    /**
     * May be null; each click checks it before reporting.
     */
    private OnClickBusinessListener businessListener;

    public SwitchAccountAdapter(List<AccountDetail> data, OnClickBusinessListener businessListener) {
        super(R.layout.item_fair_switch_account, data);
        this.businessListener = businessListener;
    }

    @Override
    protected void bindData(final FCViewHolder holder, final AccountDetail account) {
        // Position and mData.size() are read at click time, not at bind time, so they reflect any
        // removals since the row was bound.
        holder.getView(R.id.tv_delete_user_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (businessListener != null) {
                    businessListener.onUnbindAccount(account.getAppId(), holder.getAdapterPosition(), mData.size());
                }
            }
        });
        holder.getView(R.id.lay_item_front_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the account already logged in does nothing, so no switch to itself is
                // requested.
                if (businessListener != null && !account.isCurrentLogin()) {
                    businessListener.onChangeAccount(account.getAppId());
                }
            }
        });

        // A null or empty URL falls back to the bundled default avatar.
        if (!TextUtils.isEmpty(account.getHeadImgUrl())) {
            ((SimpleDraweeView) holder.getView(R.id.sdv_fair_avatar)).setImageURI(account.getHeadImgUrl());
        } else {
            ((SimpleDraweeView) holder.getView(R.id.sdv_fair_avatar)).setImageResource(R.drawable.marketing_fair_home_default_avatar);
        }
        holder.setText(R.id.tv_user_name, account.getName());
        holder.setText(R.id.tv_user_fair_id, account.getWeixinNumber());
        if (account.isCurrentLogin()) {
            holder.setVisible(R.id.iv_current_user_ok, true);
        } else {
            holder.setVisible(R.id.iv_current_user_ok, false);
        }

        // Hands the row view and its current position to mItemManger for swipe tracking.
        mItemManger.bind(holder.itemView, holder.getAdapterPosition());
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe_layout id.
        return R.id.swipe_layout;
    }

    /**
     * 解绑成功
     *
     * @param position 被解绑账号的位置
     */
    public void unbindAccountSuccess(int position) {
        // Removes the item, then closes all open rows before a full refresh, so no row stays
        // swiped open at a shifted position.
        remove(position);
        mItemManger.closeAllItems();
        notifyDataSetChanged();
    }

    /**
     * Description:点击解绑、切换回调
     */
    public interface OnClickBusinessListener {
        /**
         * sizes is the item count at the moment delete was tapped.
         */
        void onUnbindAccount(String appId, int position, int sizes);

        void onChangeAccount(String appId);
    }
}

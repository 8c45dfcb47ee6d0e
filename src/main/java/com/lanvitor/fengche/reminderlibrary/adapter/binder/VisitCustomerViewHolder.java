/*
 * Shows one customer row from an IVisiteCustomerViewModel. bindDataToView copies the model's
 * values into the bound views, including a colour that is already an int and a reminder text
 * colour. The phone number is shown only when the model's sale id equals the current login name or
 * login id; otherwise the view shows the owner label. A click opens the customer detail screen
 * through RouteUtil, using the Context of the clicked view. disableItemClick turns clicking off
 * for this holder.
 */
package com.lanvitor.fengche.reminderlibrary.adapter.binder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.reminderlibrary.R2;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.model.IVisiteCustomerViewModel;
import com.lanvitor.fengche.reminderlibrary.util.AccountInfoManager;

public class VisitCustomerViewHolder extends RecyclerView.ViewHolder {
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

    private IVisiteCustomerViewModel viewModel;
    /**
     * Both login values are read once when the holder is created and are compared on every bind.
     */
    private final String loginName = AccountInfoManager.getLoginInfoWithExitAction().getLoginName();
    private final String loginId = AccountInfoManager.getLoginInfoWithExitAction().getId();
    private boolean itemClickEnabled = true;

    public VisitCustomerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindDataToView(IVisiteCustomerViewModel viewModel) {
        this.viewModel = viewModel;

        mCustomerLevelIcon.setBackgroundColor(viewModel.getLevelColorValue());
        mCustomerLevelIcon.setText(viewModel.getLevelText());

        // A null or empty name shows the placeholder 无姓名.
        if (TextUtils.isEmpty(viewModel.getCustomerName())) {
            mCustomerName.setText("无姓名");
        } else {
            mCustomerName.setText(viewModel.getCustomerName());
        }

        // For a customer owned by someone else, the phone number is replaced by 销售归属 followed by
        // the owner name, or by 无 when that name is empty.
        if (TextUtils.equals(viewModel.getSaleId(), loginName) || TextUtils.equals(viewModel.getSaleId(), loginId)) {
            mCustomerPhone.setText(viewModel.getCustomerPhone());
        } else if (TextUtils.isEmpty(viewModel.getSaleName())) {
            mCustomerPhone.setText("销售归属：无");
        } else {
            mCustomerPhone.setText(String.format("销售归属：%s", viewModel.getSaleName()));
        }

        mTvCustomerContent.setText(viewModel.getContent());
        mTvCustomerFollowInfo.setText(viewModel.getFollowInfo());
        mTvRemindTime.setText(viewModel.getRemindTimeText());
        mTvRemindTime.setTextColor(viewModel.getRemindTimeTextColor());
    }

    /**
     * Clears clickability and the background. bindDataToView restores neither, so the change stays
     * on this holder for any later rows bound to it.
     */
    public void disableItemClick() {
        mLlRootView.setClickable(false);
        mLlRootView.setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick(R2.id.ll_root_view)
    void onItemClick(View view) {
        openCustomerDetail(view.getContext());
    }

    private void openCustomerDetail(Context context) {
        // Clicks do nothing before the first bind or when the model has no customer id.
        if (viewModel != null && !TextUtils.isEmpty(viewModel.getCustomerId())) {
            RouteUtil.toCustomerDetail(context, viewModel.getCustomerId());
        }
    }
}

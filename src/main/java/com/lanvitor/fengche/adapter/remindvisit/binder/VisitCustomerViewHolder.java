/*
 * Shows one customer visit row from any object implementing the nested ViewModel interface, so
 * callers adapt their own records rather than pass a fixed model. bindDataToView copies level,
 * name, phone or owner, content, follow info and remind time into the views, and keeps the model
 * for clicks. A click on the root then opens the customer detail through Navigator, using the
 * clicked view's context. disableItemClick turns a row into a display-only one.
 */
package com.lanvitor.fengche.adapter.remindvisit.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.Navigator;

public class VisitCustomerViewHolder extends RecyclerView.ViewHolder {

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

    /**
     * Read once at construction, so a reused holder keeps comparing against the login present
     * then.
     */
    private final String loginName = FengCheAppLike.getLoginInfo().getLoginName();
    private final String loginId = FengCheAppLike.getLoginInfo().getId();
    private boolean itemClickable = true;
    private ViewModel viewModel;

    public VisitCustomerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Colors arrive as ready int values and go straight to the views, so no color parsing can fail
     * here. Each call overwrites every field, because holders are reused across positions.
     */
    public void bindDataToView(ViewModel viewModel) {
        this.viewModel = viewModel;
        mCustomerLevelIcon.setBackgroundColor(viewModel.getLevelColorValue());
        mCustomerLevelIcon.setText(viewModel.getLevelText());
        // 名字显示
        if (TextUtils.isEmpty(viewModel.getCustomerName())) {
            mCustomerName.setText("无姓名");
        } else {
            mCustomerName.setText(viewModel.getCustomerName());
        }

        // getSaleId is matched against both the login name and the login id. Only on a match is
        // the phone shown; otherwise the sales-owner label shows getSaleName, or the none text
        // when that is empty.
        if (TextUtils.equals(viewModel.getSaleId(), loginName)
                || TextUtils.equals(viewModel.getSaleId(), loginId)) {
            //归属自己的客户
            mCustomerPhone.setText(viewModel.getCustomerPhone());

        } else {
            //其他同事
            if (TextUtils.isEmpty(viewModel.getSaleName())) {
                mCustomerPhone.setText("销售归属：无");
            } else {
                mCustomerPhone.setText(String.format("销售归属：%s", viewModel.getSaleName()));
            }

        }

        mTvCustomerContent.setText(viewModel.getContent());//跟进内容
        mTvCustomerFollowInfo.setText(viewModel.getFollowInfo());//跟进信息
        mTvRemindTime.setText(viewModel.getRemindTimeText());
        mTvRemindTime.setTextColor(viewModel.getRemindTimeTextColor());
    }

    /**
     * A background color of 0 is fully transparent, which removes the pressed feedback along with
     * the click. bindDataToView restores neither, so a reused holder stays disabled.
     */
    public void disableItemClick() {
        mLlRootView.setClickable(false);
        mLlRootView.setBackgroundColor(0);
    }

    @OnClick(R.id.ll_root_view)
    void onItemClick(View view){
        navigateToDetail(view.getContext());
    }

    private void navigateToDetail(Context context) {
        // Skips navigation when the row is clicked before any model was bound, or when the model
        // has no customer id.
        if (viewModel == null || TextUtils.isEmpty(viewModel.getCustomerId())) return;

        Navigator.toCustomerDetail(context, viewModel.getCustomerId());
    }

    /**
     * Level and remind-time colors are packed ARGB ints passed to setBackgroundColor and
     * setTextColor. getSaleId is compared with the current login name and id to decide whether the
     * phone is shown.
     */
    public interface ViewModel {
        String getLevelText();
        int getLevelColorValue();
        String getCustomerName();
        String getCustomerPhone();
        String getSaleName();
        String getSaleId();
        String getContent();
        String getFollowInfo();
        String getRemindTimeText();
        int getRemindTimeTextColor();
        String getCustomerId();
    }
}

package com.lanvitor.wechat.mgr;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.presenter.FairHomePresenter;
import com.lanvitor.fengche.marketing.view.activity.BindLoginActivity;
import com.lanvitor.fengche.marketing.view.iview.activityview.IFairHomeView;

/**
 * Home of the WeChat official-account manager (公众号管家): the bound account, its new and total
 * followers and the header tip of a limited account, from FairHomePresenter. A shop with no bound
 * account is sent to bind one (BindLoginActivity, for a result). onRefreshData loads it again.
 */
public class WeChatMgrHomeActivity extends MVPBaseActivity<IFairHomeView, FairHomePresenter> implements IFairHomeView {

    private EmptyLayout mEmptyLayout;
    private TextView mTvName;
    private TextView mTvNewConcern;
    private TextView mTvTotalConcern;
    private TextView mTvNewMessage;
    private TextView mTvHeaderTip;
    private FCLoadingDialog loadingDialog;

    @Override
    protected FairHomePresenter createPresenter() {
        return new FairHomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText(R.string.marketing_fair);
        setContentView(R.layout.activity_wechat_mgr_home);
        // Looks the views up and makes the first load.
        mPresenter.init();
    }

    /** Loads the account's home figures again. */
    protected void onRefreshData() {
        mPresenter.refresh(true);
    }

    @Override
    public void init() {
        loadingDialog = new FCLoadingDialog(this);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.baselib_empty_layout);
        mTvName = (TextView) findViewById(R.id.tv_user_name);
        mTvNewConcern = (TextView) findViewById(R.id.tv_new_concern);
        mTvTotalConcern = (TextView) findViewById(R.id.tv_total_concern);
        mTvNewMessage = (TextView) findViewById(R.id.tv_new_message);
        mTvHeaderTip = (TextView) findViewById(R.id.tv_header_tip);
    }

    @Override
    public void bindlistener() {
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });
    }

    @Override
    public void obtainIntent() {
    }

    @Override
    public void loadData(Account data) {
        loadingDialog.dismiss();
        mEmptyLayout.hide();
        if (data == null) {
            return;
        }
        AccountDetail detail = data.getAccountDetail();
        mTvName.setText(detail == null ? "" : detail.getName());
        mTvNewConcern.setText(String.valueOf(data.getNewConcernNumber()));
        mTvTotalConcern.setText(String.valueOf(data.getTotalConcernNumber()));
        mTvNewMessage.setText(String.valueOf(data.getNewMessageNumber()));
    }

    @Override
    public void showHeaderTip(String title, String subTitle) {
        // No tip hides the banner.
        if (TextUtils.isEmpty(title)) {
            mTvHeaderTip.setVisibility(View.GONE);
        } else {
            mTvHeaderTip.setVisibility(View.VISIBLE);
            mTvHeaderTip.setText(TextUtils.isEmpty(subTitle) ? title : title + " " + subTitle);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void loadDataFailed() {
        loadingDialog.dismiss();
        mEmptyLayout.showError();
    }

    @Override
    public String getResString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    @Override
    public void openBindLoginPage() {
        loadingDialog.dismiss();
        FengCheAppLike.toast("您还未绑定公众号");
        // The bind page answers under request code 1 with "loginStatus" (see FairHomeActivity).
        BindLoginActivity.startInstanceForResult(this, 16, 1);
    }

    @Override
    public void changeFunctionPanelState(int functionType, boolean hasRight) {
    }
}

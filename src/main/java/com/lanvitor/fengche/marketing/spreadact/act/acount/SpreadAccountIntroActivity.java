/*
 * Account-opening screen where the user reads the promotion account terms, can open the agreement
 * page, and taps a button to register the account. go2Open shows a loading dialog and sends the
 * register request on background schedulers. If the response reports success, it opens
 * SpreadAccountActivity and finishes this screen. The request's subscription is kept so onDestroy
 * can cancel it and close the dialog.
 */
package com.lanvitor.fengche.marketing.spreadact.act.acount;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.spreadact.spreadapi.SpreadApi;
import com.lanvitor.fengche.model.marketing.RegisterAccountStateModel;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import rx.Subscription;

public class SpreadAccountIntroActivity extends BaseActivity {
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_see_agreement)
    TextView mTvSeeAgreement;
    @BindView(R.id.bt_open_right_now)
    Button mBtOpenRightNow;

    private FCLoadingDialog loadingDialog;
    /**
     * Holds the latest register request so onDestroy can unsubscribe it; each new tap overwrites
     * the reference.
     */
    private Subscription openSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_spread_account);
        ButterKnife.bind(this);

        loadingDialog = new FCLoadingDialog(this);

    }

    /**
     * Package-private so the binding class in this package can call it from its click listener.
     */
    @OnClick(R.id.bt_open_right_now)
    void go2Open() {
        showLoadingDialog();
        openSubscription = RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class).registerSpreadAccountWallet()
                .compose(RxOptionUtil.<StandRespS<RegisterAccountStateModel>>applySchedulersIO())
                .subscribe(new RxApiCallBack() {
                    // Every callback dismisses the loading dialog first; network failures show a
                    // generic retry toast, and HTTP errors go to ErrorHandler only when non-null.
                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        dismissLoadingDialog();
                        FengCheAppLike.toast("开通失败,请稍后重试");
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        dismissLoadingDialog();
                        if(null != error) {
                            ErrorHandler.commonError(SpreadAccountIntroActivity.this, error);
                        }
                    }

                    @Override
                    public void doOnDataAction(Object data) {
                        showOpenResult((StandRespS<RegisterAccountStateModel>) data);
                    }

                    // There are three outcomes. A missing body or missing data shows a failure
                    // toast. Data with isOpenSuccess true shows a success toast, opens the account
                    // screen and finishes this one. Data with isOpenSuccess false only closes the
                    // loading dialog and leaves the user on this screen.
                    public void showOpenResult(StandRespS<RegisterAccountStateModel> stateModel) {
                        dismissLoadingDialog();

                        if(null == stateModel || stateModel.getData() == null) {
                            FengCheAppLike.toast("开通失败,请稍后重试");
                        }else {
                            if(stateModel.getData().isOpenSuccess()) {
                                FengCheAppLike.toast("开通成功", Toast.LENGTH_LONG);

                                // Started before finish, so this screen drops out of the back
                                // stack and pressing back on the account screen skips it.
                                openSpreadAccountActivity();

                                finish();
                            }
                        }
                    }
                });
    }

    private void showLoadingDialog() {
        if(loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late response from reaching the callbacks above, which would
        // otherwise toast, start an activity or call finish on a destroyed screen.
        if(openSubscription != null) {
            openSubscription.unsubscribe();
        }
        // Dismissed before super.onDestroy so the dialog does not outlive its activity's window.
        dismissLoadingDialog();
        super.onDestroy();
    }

    private void openSpreadAccountActivity() {
        Intent openIntent = new Intent(SpreadAccountIntroActivity.this, SpreadAccountActivity.class);
        startActivity(openIntent);
    }

    @OnClick(R.id.tv_see_agreement)
    void go2SeeAgreement() {
        // Builds a router protocol address of type "webv" that carries the fixed agreement page as
        // its url parameter, and hands it to ProtocolJumpUtil.
        ProtocolJumpUtil.parseProtocolLogicalUtil(this,
                RouterUrlMaker.makeDfcProtocolOpen("webv",
                new ApiParams().with("url", "https://agreement.company.example/online/agreement/47.html")));
    }
}

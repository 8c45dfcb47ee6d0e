/*
 * Promotion account screen that shows the balance, a menu list, and either a first-charge prompt
 * or the account list, driven by a presenter through SpreadAccountContract. onCreate finds the
 * views, attaches a new SpreadAccountPresenter, wires the charge button, and then asks the
 * presenter for the balance and the menu, which it answers through the View methods here. A local
 * broadcast receiver reloads both when the wallet reports a successful payment. onDestroy detaches
 * the presenter and unregisters the receiver.
 */
package com.lanvitor.fengche.marketing.spreadact.act.acount;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.marketing.spreadact.act.common.SpreadAccountContract;
import com.lanvitor.fengche.marketing.spreadact.adapter.AdvertisingMenuAdapter;
import com.lanvitor.fengche.model.marketing.AdvertisingAccountMenu;
import com.lanvitor.fengche.model.marketing.WalletBalanceModel;

import java.util.List;

/**
 * 推广账户
 */
public class SpreadAccountActivity extends BaseActivity implements SpreadAccountContract.View {

    /**
     * Created and attached in initPresenter; loadData and the charge button both go through it.
     */
    private SpreadAccountContract.Presenter presenter;
    private FCLoadingDialog loadingDialog;

    private TextView balanceText;
    private LinearLayout listInfoLayout;
    private LinearLayout firstChargeLayout;
    private AdvertisingMenuAdapter menuAdapter;
    private RecyclerView menuRecyclerView;

    /**
     * Kept so onDestroy can unregister the same receiver instance that was registered.
     */
    private BroadcastReceiver payResultReceiver = null;
    private LocalBroadcastManager localBroadcastManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_account_spread_bill);
        balanceText = (TextView) findViewById(R.id.tv_account_num);
        listInfoLayout = (LinearLayout) findViewById(R.id.ll_list_info);
        firstChargeLayout = (LinearLayout) findViewById(R.id.ll_first_charge);
        menuRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The presenter must exist before setupChargeButton and loadData run, because both call
        // it.
        initPresenter(getIntent());
        setupChargeButton();

        registerPayResultReceiver();

        loadData();
    }

    private void setupChargeButton() {
        loadingDialog = new FCLoadingDialog(this);

        findViewById(R.id.bt_charge_money).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter decides what happens next; showFirstChargeDialog and go2Charge
                // below are the view actions available to it.
                presenter.checkChargeDialogShow();
            }
        }));
    }

    private void loadData() {
        // Balance and menu are requested separately, so each can arrive or fail on its own;
        // nothing is requested if the presenter was never created.
        if (presenter != null) {
            presenter.loadAccountBalanceFromNet();
            presenter.getMenuList();
        }
    }

    private void initPresenter(Intent intent) {
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public SpreadAccountContract.Presenter createPresenter() {
        return new SpreadAccountPresenter();
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive before setupChargeButton creates the dialog, and
        // the isShowing check stops repeated calls from showing it twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showBalanceInfo(WalletBalanceModel balanceInfo) {
        balanceText.setText(balanceInfo.getBalance());
    }

    @Override
    public void handleError(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void showError() {
        FengCheAppLike.toast("账户数据获取错误");
    }

    @Override
    public void noItemViewState() {
        // These two states switch the same pair of layouts in opposite ways, so after either call
        // exactly one of the first-charge prompt and the list is visible.
        showNoItemState();
    }

    @Override
    public void hasItemViewState() {
        showHasItemState();
    }

    @Override
    public void showFirstChargeDialog() {
        // The single button starts the recharge and then closes the dialog; the title warns that
        // the amount is for paid promotion only and cannot be refunded.
        final FCDialog dialog = new FCDialog(this);
        dialog.withTitle("此处充值金额仅用于付费推广功能,充值成功后无法退款")
                .withCenterButton("我知道了", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        go2Charge();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void go2Charge() {
        // Opens the wallet recharge screen with an empty first argument and a fixed business tag;
        // the receiver registered in registerPayResultReceiver listens for the wallet's result
        // broadcast.
        PayUtils.moveToRechargeActivity(this, "", "dafengche-promotion");
    }

    @Override
    public void onMenuList(List<AdvertisingAccountMenu> menuList) {
        // Each call builds a fresh adapter and layout manager and replaces any earlier list, so a
        // reload after a payment redraws the menu from scratch.
        menuAdapter = new AdvertisingMenuAdapter(this, menuList);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.setAdapter(menuAdapter);
    }

    private void registerPayResultReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        // A local broadcast only reaches receivers inside this app's process.
        filter.addAction("sdk.wallet.pay.result");
        payResultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals(intent.getAction(), "sdk.wallet.pay.result")) {
                    // A missing extra, or any result other than PAY_RESULT_SUCCESS, leaves the
                    // screen as it is.
                    PaymentInfo paymentInfo = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
                    // The payment succeeded; reload balance and menu
                    if (paymentInfo != null && paymentInfo.getPayResult() == PaymentInfo.PAY_RESULT_SUCCESS) {
                        loadData();
                    }
                }
            }
        };
        localBroadcastManager.registerReceiver(payResultReceiver, filter);
    }

    private void unregisterPayResultReceiver() {
        // Guarded for the case where registration never ran; it unregisters the same instance that
        // was stored at registration.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(payResultReceiver);
        }
    }

    private void showNoItemState() {
        firstChargeLayout.setVisibility(View.VISIBLE);
        listInfoLayout.setVisibility(View.GONE);
    }

    private void showHasItemState() {
        firstChargeLayout.setVisibility(View.GONE);
        listInfoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and the receiver removed before the base class tears down, so
        // a late payment broadcast cannot start a reload on a destroyed screen.
        if (presenter != null) {
            presenter.detachView();
        }
        unregisterPayResultReceiver();
        super.onDestroy();
    }


}

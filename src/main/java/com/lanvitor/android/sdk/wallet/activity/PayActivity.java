/*
 * Shows a checkout screen for a prepared payment. It reads a PayPrepareInfo from the launching
 * Intent and stores it, with the pay purpose, on the shared PaymentInfo singleton. It then lists
 * payment methods, and each selection triggers a server fee calculation that updates the payable
 * amount and enables the submit button. Submitting routes by the selected method's index id to a
 * wallet password flow, a pay-or-recharge screen, or PayUtils.mobilePay, forwarding any router
 * request code. EventBus messages steer the password dialogs, a local result broadcast closes the
 * page, and backing out reports cancellation to PaymentInfo.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.adapter.PayMethodListAdapter;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.dialogs.MyDialog;
import com.lanvitor.android.sdk.wallet.dialogs.PayPasswordListener;
import com.lanvitor.android.sdk.wallet.model_helper.OnChangedListener;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.model_helper.items.PayMethodInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.CalcFeeResultDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.PayMethodListDTO;
import com.lanvitor.android.sdk.wallet.top.R;
import com.lanvitor.android.sdk.wallet.utils.BuryUtil;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.subscribe.utils.ImageUtil;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    private TextView payable_amount_tv;
    private TextView fee_tip_tv;
    private View tv_submit;
    private View root;
    /**
     * Latest ad channel reported by the adapter; read by the ad image click handler, and null
     * until the adapter reports one.
     */
    private PayMethodListDTO.ADChannel adChannel;

    /**
     * Most recently created wallet password dialog, kept so EventBus message 101 can dismiss it.
     */
    MyDialog payDialog;

    private final static String KEY_PAY_PREPARE_INFO = "pay_prepare";
    private final static String KEY_REQUEST_CODE = "request_code";
    private PayMethodListAdapter adapter;
    private PayPrepareInfo mPayPrepareInfo;
    /**
     * Counter stamped onto each fee request; a callback whose captured number no longer matches is
     * dropped. For example, switching methods twice sends requests 1 and 2, and if reply 1 arrives
     * after request 2 was issued it is ignored, so only the newest reply touches the UI.
     */
    private int mFeeRequestSeq;


    /**
     * Registered on LocalBroadcastManager for "sdk.wallet.pay.result" in onCreate and unregistered
     * in onDestroy.
     */
    private final BroadcastReceiver mPayResultBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PaymentInfo paymentInfo = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
            // Only closes this screen while the shared PaymentInfo still carries PURPOSE_PAY, which
            // onCreate and onNewIntent set; a result broadcast for any other purpose leaves the
            // page open.
            if (paymentInfo.getPurpose() == PaymentInfo.PURPOSE_PAY) {
                finish();
            }
        }
    };

    public static void start(Context context, PayPrepareInfo mPayPrepareInfo) {
        start(context, mPayPrepareInfo, null);
    }

    /**
     * A null prepare info starts nothing. The request code is only stored when non-null, so the
     * launched screen can tell a missing code from a code of 0. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, because Android requires a task for starting an activity from
     * outside one.
     */
    public static void start(Context context, PayPrepareInfo mPayPrepareInfo, Integer requestCode) {
        if (mPayPrepareInfo == null) return;
        Intent intent = new Intent(context, PayActivity.class).putExtra(KEY_PAY_PREPARE_INFO, mPayPrepareInfo);
        if (requestCode != null) intent.putExtra(KEY_REQUEST_CODE, requestCode.intValue());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Null means the caller supplied no request code; it is forwarded to every payment flow and to
     * the cancellation notice.
     */
    private Integer mRouterRequestCode;

    /**
     * Uses hasExtra instead of relying on the default, so a real code of 0 stays 0 while an absent
     * extra becomes null.
     */
    private void initRouterRequestCode(Intent intent) {
        if (intent.hasExtra(KEY_REQUEST_CODE)) {
            mRouterRequestCode = intent.getIntExtra(KEY_REQUEST_CODE, 0);
        } else {
            mRouterRequestCode = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_pay);
        final Intent intent = getIntent();
        mPayPrepareInfo = (PayPrepareInfo) intent.getSerializableExtra(KEY_PAY_PREPARE_INFO);
        initRouterRequestCode(intent);
        // Nothing can be shown or charged without prepare info, so the page closes at once and the
        // view, EventBus and receiver setup below are skipped.
        if (mPayPrepareInfo == null) {
            finish();
            return;
        }
        // The purpose set here is what the result receiver checks before closing the page.
        PaymentInfo paymentInfo = PaymentInfo.getInstance();
        paymentInfo.setPurpose(PaymentInfo.PURPOSE_PAY);
        paymentInfo.setPayPrepareInfo(mPayPrepareInfo);
        initView();
        // Registration is what lets onEvent(Message) receive the password dialog messages.
        EventBus.getDefault().register(this);

        LocalBroadcastManager.getInstance(this).registerReceiver(mPayResultBroadcastReceiver, new IntentFilter("sdk.wallet.pay.result"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PayPrepareInfo payPrepareInfo = (PayPrepareInfo) intent.getSerializableExtra(KEY_PAY_PREPARE_INFO);
        // Runs before the null check, so a new intent without prepare info keeps the current order
        // but still replaces the request code.
        initRouterRequestCode(intent);
        if (payPrepareInfo != null) {
            mPayPrepareInfo = payPrepareInfo;
            PaymentInfo paymentInfo = PaymentInfo.getInstance();
            paymentInfo.setPurpose(PaymentInfo.PURPOSE_PAY);
            paymentInfo.setPayPrepareInfo(mPayPrepareInfo);
            // Rebuilds the adapter and listeners for the new order and starts a fresh fee request.
            initView();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mPayResultBroadcastReceiver);

    }

    /**
     * Must run after mPayPrepareInfo is set, since the adapter's business code, its starting
     * amount and the shown amount all come from it.
     */
    private void initView() {
        payable_amount_tv = (TextView) findById(R.id.payable_amount_tv);
        fee_tip_tv = (TextView) findById(R.id.fee_tip_tv);
        tv_submit = findById(R.id.tv_submit);
        tv_submit.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        root = findViewById(R.id.root);

        findViewById(R.id.iv_cancel).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        findViewById(R.id.tv_agreement).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        final ImageView offlineRechargeAd = (ImageView) findViewById(R.id.offline_recharge_ad_img);
        offlineRechargeAd.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adChannel != null && !TextUtils.isEmpty(adChannel.linkUrl)) {
                    Router.start(v.getContext(), adChannel.linkUrl);
                }
            }
        }));
        // The first listener starts a new fee calculation on every selection change and records a
        // bury event for ids 1 and 6; the second stores the ad channel and shows or hides the ad
        // image.
        adapter = new PayMethodListAdapter(mPayPrepareInfo.getBusiness_code(), "payment", new OnChangedListener<PayMethodInfo>() {
            @Override
            public void onChanged(PayMethodInfo oldValue, PayMethodInfo newValue) {
                startRefreshFee();
                long checkedIndex = newValue.getIndexId();
                if (checkedIndex == 1L) {
                    BuryUtil.addBury("DSC_WALLET_BILL_BALANCE_RECHARGE_ALIPAY");
                } else if (checkedIndex == 6L) {
                    BuryUtil.addBury("DSC_WALLET_BILL_BALANCE_RECHARGE_ACCOUNT");
                }
            }
        }, new OnChangedListener<PayMethodListDTO.ADChannel>() {

            @Override
            public void onChanged(PayMethodListDTO.ADChannel oldValue, PayMethodListDTO.ADChannel newValue) {
                adChannel = newValue;
                // A null channel leaves the ad image's current visibility unchanged.
                if (adChannel != null) {
                    if (adChannel.isShowAd()) {
                        offlineRechargeAd.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(adChannel.picUrl)) {
                            ImageUtil.load(offlineRechargeAd, adChannel.picUrl);
                        }
                    } else {
                        offlineRechargeAd.setVisibility(View.GONE);
                    }
                }
            }
        });
        adapter.prepareGotoAuthTips((TextView) findViewById(R.id.tv_goto_auth));
        // Seeds the adapter with the order amount in cents; a successful fee reply later replaces
        // it with the payable amount.
        adapter.setPayAmount(MoneyUtil.toCent(mPayPrepareInfo.getMoney_amount()));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Shows the raw order amount until a fee reply replaces it with the payable amount.
        payable_amount_tv.setText(mPayPrepareInfo.getMoney_amount());
        startRefreshFee();
    }

    //计算手续费与支付金额
    private void startRefreshFee() {
        String amount = mPayPrepareInfo.getMoney_amount();
        String channelName = adapter.getSelectedPayMethodChannelName();
        // With no selected channel no request is sent, and the submit button keeps whatever
        // enabled state it already had.
        if (StringUtils.isEmpty(channelName)) return;
        final long totalFens = MoneyUtil.toCent(amount);
        final int requestSeq = ++mFeeRequestSeq;
        // Submit stays disabled while a request is pending, so payment cannot start on a stale
        // fee.
        tv_submit.setEnabled(false);
        ServiceAccessor.getWalletSpayService().calcFee(
                totalFens,
                channelName,
                mPayPrepareInfo.getBusiness_code(),
                "payment"
        ).enqueue(new AbsCallback<CalcFeeResultDTO>() {

            @Override
            public void onResponse(Call<StdResponse<CalcFeeResultDTO>> call, Response<StdResponse<CalcFeeResultDTO>> response) {
                super.onResponse(call, response);
                if (requestSeq != mFeeRequestSeq) return;
                StdResponse<CalcFeeResultDTO> body = response.body();
                CalcFeeResultDTO data = body == null ? null : body.getData();
                // A missing body or data is handled like a failure: the network toast is shown
                // with a null throwable and submit stays disabled.
                if(data == null){
                    onFailure(call,null);
                    return;
                }
                // Fee and real pay amount are written back into the prepare info that later
                // payment steps read.
                mPayPrepareInfo.setFee(MoneyUtil.toString(data.feeFens));
                mPayPrepareInfo.setRealPayAmount(MoneyUtil.toString(data.payableFens));
                payable_amount_tv.setText(MoneyUtil.toString(data.payableFens));
                // A type of null or 0 shows the fee-free label, 1 shows that the amount includes
                // the fee, and any other value shows the fee on its own.
                if (data.type == null || data.type.intValue() == 0) {
                    fee_tip_tv.setText("免手续费");
                } else if (data.type.intValue() == 1) {
                    fee_tip_tv.setText(StringUtils.format("含手续费%s元", MoneyUtil.toString(data.feeFens)));
                } else {
                    fee_tip_tv.setText(StringUtils.format("手续费%s元", MoneyUtil.toString(data.feeFens)));
                }
                tv_submit.setEnabled(true);
                // From here on the adapter works with the fee-adjusted payable amount in cents.
                adapter.setPayAmount(data.payableFens);

            }

            @Override
            public void onFailure(Call<StdResponse<CalcFeeResultDTO>> call, Throwable t) {
                if (requestSeq != mFeeRequestSeq) return;
                NetworkToastUtil.showMessage(t, "网路异常,获取手续费失败");
                tv_submit.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The fast double click guard applies to all three buttons before any action runs.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        } else if (id == R.id.tv_submit) {
            // The current selection is saved before payProcess reads it from the adapter.
            adapter.saveCurrentSelection();
            payProcess();
        } else if (id == R.id.iv_cancel) {
            onBackPressed();
        } else if (id == R.id.tv_agreement) {
            //跳转到协议页面
            WebViewActivity.start(this, Constant.URL_CHARGE_AGREEMENT);
        }
    }

    //支付逻辑处理
    private void payProcess() {
        PayMethodInfo chargeMethod = adapter.getSelectedPayMethod();
        if (chargeMethod == null) return;
        long key = chargeMethod.getIndexId();
        // Id 6 is the wallet method: it stores an entrance flag in preferences and enters the
        // password check, and the actual payment happens later from showWalletPayDialog.
        if (6L == key) {
            SharedPreferencesUtils.setParam(PayActivity.this, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_PAY");
            checkAndInputPassword();
            return;
        }
        if (5L == key) {
            // Id 5 opens PayOrRechargeActivity with the original order amount in cents from the
            // shared PaymentInfo, not the fee-adjusted payable amount.
            PayOrRechargeActivity.start(this, MoneyUtil.toCent(PaymentInfo.getInstance().getPayPrepareInfo().getMoney_amount()), false, mRouterRequestCode);
        } else if (2L == key) {
            // Ids 1 to 4 call mobilePay with an empty password; any other id does nothing.
            PayUtils.mobilePay(this, "", chargeMethod, mRouterRequestCode);
        } else if (3L == key || 4L == key) {
            PayUtils.mobilePay(this, "", chargeMethod, mRouterRequestCode);
        } else if (1L == key) {
            PayUtils.mobilePay(this, "", chargeMethod, mRouterRequestCode);
        }
    }

    /**
     * 验证是否需要设置钱包支付密码
     */
    private void checkAndInputPassword() {
        // True opens the wallet pay dialog and false opens the set-password dialog; a failed check
        // only shows a toast and leaves the page as is.
        PayUtils.checkHasPassword(new OnResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    PayActivity.this.showWalletPayDialog();
                } else {
                    // 没有设置密码跳转到设置密码页面
                    showPayPassWordSetDialog();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ToastUtil.show("网络异常");
            }
        });
    }

    //事件处理
    public void onEvent(Message msg) {
        // Code 100 asks for password setup, 101 dismisses an open pay dialog, and 102 reopens the
        // wallet pay dialog; any other code is ignored.
        if (msg.what == 100) {
            //没有设置支付密码
            showPayPassWordSetDialog();
        } else if (msg.what == 101) {
            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            }
        } else if (msg.what == 102) {
            showWalletPayDialog();
        }
    }

    private void showPayPassWordSetDialog() {
        // Setting a password successfully leads straight to the pay dialog; a failure does nothing
        // and leaves the user on the page.
        PasswordHelper.showSetPassWord(root, new PasswordHelper.OnResultListener() {
            @Override
            public void onSuccess() {
                showWalletPayDialog();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    public void showWalletPayDialog() {
        final PayMethodInfo chargeMethod = adapter.getSelectedPayMethod();
        // The dialog only opens while the wallet method is still selected, so message 102 or a
        // finished password setup after switching methods does nothing.
        if (chargeMethod == null || chargeMethod.getIndexId() != 6L) return;
        // A new dialog is built on every call and replaces the stored reference used by message
        // 101.
        payDialog = new MyDialog(this, R.style.Alphadialog);
        // The dialog shows the order amount, not the fee-adjusted payable amount.
        payDialog.showCommonPayDialog(this, MyDialog.PayDialogType.WALLET_PAY, mPayPrepareInfo.getMoney_amount() + "");
        payDialog.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(final String password) {
                // Pays with the verified password and the method captured when the dialog was
                // opened.
                PayUtils.mobilePay(PayActivity.this, password, chargeMethod, mRouterRequestCode);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish comes before overridePendingTransition so the custom exit animation applies to
        // this close.
        finish();
        if (Build.VERSION.SDK_INT >= 5) {
            overridePendingTransition(android.R.anim.fade_in, R.anim.out_top_down);
        }
        // The cancellation notice carries the request code; it is sent on back press and the
        // cancel button, not when the result broadcast closes the page.
        PaymentInfo.getInstance().notifyAllPaymentIsCanceled(mRouterRequestCode);
    }
}

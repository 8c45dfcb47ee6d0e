/*
 * Runs the recharge screen: the user enters an amount, picks a payment method from a list adapter,
 * sees any fee quoted by the server, and submits. Edits to the amount are debounced through a
 * Handler, and changes of method trigger an immediate fee request. Both paths go through
 * startRefreshFee, which keeps only the reply of the newest call and gates the submit button on
 * it. On submit, chargeProcess dispatches by the method's index id to a cashier screen, a
 * third-party recharge, or a password-protected earnest-money recharge. A local broadcast
 * reporting a successful payment closes the screen.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.adapter.PayMethodListAdapter;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.dialogs.MyDialog;
import com.lanvitor.android.sdk.wallet.dialogs.PayPasswordListener;
import com.lanvitor.android.sdk.wallet.fragment.CheckAuthFragment;
import com.lanvitor.android.sdk.wallet.model_helper.OnChangedListener;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.model_helper.items.PayMethodInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.request_data.RechargeUseThirdPartyRequestData;
import com.lanvitor.android.sdk.wallet.network.response_data.CalcFeeResultDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.PayMethodListDTO;
import com.lanvitor.android.sdk.wallet.network.response_data.ThirdPartyPaymentResultDTO;
import com.lanvitor.android.sdk.wallet.top.R;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.subscribe.utils.ImageUtil;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 充值方式界面
 */
public class NewChargeMethodActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys shared by the static start helpers and onCreate, so both sides must use
     * the same constants.
     */
    private static final String KEY_AMOUNT = "key_amount";
    private static final String KEY_BUSINESS_CODE = "key_business_code";
    private static final String KEY_EARNEST_MONEY_ACCOUNT_CODE = "earnest_money_account_code";
    private static final String KEY_REQUEST_CODE = "request_code";
    /**
     * Message code for the debounced fee request, sent from the amount TextWatcher and handled in
     * EtAmountHandler.
     */
    private final int MSG_ETAMOUT = 1;
    /**
     * Last fee quote received for the newest fee call. It stays null until a reply arrives, and
     * chargeProcess refuses to submit while it is null.
     */
    CalcFeeResultDTO mCalcFeeResultDTO;
    private EditText et_amount;
    private View tv_submit;
    private TextView tv_fee;
    private TextView tv_fee_charged_by;
    private Handler etAmountHandler;
    private PayMethodListAdapter adapter;
    private ViewGroup payable_amount_area;
    private TextView tv_indeed_pay_amount;
    private String mInitialAmount;
    private String mBusinessCode;
    private String mEarnestMoneyAccountCode;
    private PayMethodListDTO.ADChannel adChannel;
    /**
     * Null when the launching intent carried no request code, so that "absent" stays distinct from
     * a real code of 0 when passed on to payment notifications.
     */
    private Integer mRouterRequestCode;
    /**
     * Newest fee call in flight. Callbacks compare their own call against it by identity and drop
     * stale replies; afterTextChanged clears it so that no earlier reply is applied.
     */
    private Call<StdResponse<CalcFeeResultDTO>> mFeeCall;

    /**
     * Opens the screen with no preset amount, the configured default business code, no request
     * code and no earnest-money account.
     */
    public static void start(@NonNull final Context context) {
        start(context, null, null, null, null);
    }

    /**
     * The amount and request code are put only when non-null, so onCreate can tell them apart from
     * missing extras. An empty business code falls back to the SDK config value. NEW_TASK is added
     * for a non-Activity context, which Android requires when starting an activity outside an
     * activity task.
     */
    public static void start(@NonNull final Context context, @Nullable final String amount, @Nullable final String businessCode, @Nullable final Integer requestCode, @Nullable final String earnestMoneyAccountCode) {
        final Intent intent = new Intent(context, NewChargeMethodActivity.class);

        if (amount != null)
            intent.putExtra(KEY_AMOUNT, amount);
        intent.putExtra(KEY_BUSINESS_CODE, TextUtils.isEmpty(businessCode) ? WalletSdk.getConfig().getBusinessCode() : businessCode);
        intent.putExtra(KEY_EARNEST_MONEY_ACCOUNT_CODE, earnestMoneyAccountCode);

        if (requestCode != null)
            intent.putExtra(KEY_REQUEST_CODE, requestCode.intValue());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns without opening anything when either code is empty, because the earnest-money path
     * (method id 6) needs both.
     */
    public static void startRechargeEarnestMoney(@NonNull final Context context, @NonNull final String businessCode, @NonNull final String earnestMoneyAccountCode, @Nullable final Integer requestCode) {
        if (TextUtils.isEmpty(businessCode) || TextUtils.isEmpty(earnestMoneyAccountCode))
            return;

        NewChargeMethodActivity.start(context, null, businessCode, requestCode, earnestMoneyAccountCode);
    }

    private void initRouterRequestCode(final Intent intent) {
        // hasExtra is checked first because getIntExtra alone would turn a missing code into 0.
        if (intent.hasExtra(KEY_REQUEST_CODE)) {
            mRouterRequestCode = intent.getIntExtra(KEY_REQUEST_CODE, 0);
        } else {
            mRouterRequestCode = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_charge_method);

        final Intent intent = getIntent();
        mInitialAmount = intent.getStringExtra(KEY_AMOUNT);
        mBusinessCode = intent.getStringExtra(KEY_BUSINESS_CODE);
        mEarnestMoneyAccountCode = intent.getStringExtra(KEY_EARNEST_MONEY_ACCOUNT_CODE);
        initRouterRequestCode(intent);
        // Without a business code the fee and recharge requests cannot be built, so the screen
        // shows a toast and stops before any view or listener is set up.
        if (TextUtils.isEmpty(mBusinessCode)) {
            ToastUtil.show("未指定业务码，无法进行充值");
            return;
        }

        initView();

        // After recreation the fragment manager restores the fragment under this tag, so the
        // lookup keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag(CheckAuthFragment.class.getName()) == null) {
            getSupportFragmentManager().beginTransaction().add(CheckAuthFragment.newFragment(false)
                    , CheckAuthFragment.class.getName()).commit();
        }

        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        // Listens for payment results sent within the app, including those from other payment
        // screens; the receiver is removed in onDestroy.
        manager.registerReceiver(mPayResultBroadcastReceiver, new IntentFilter("sdk.wallet.pay.result"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.unregisterReceiver(mPayResultBroadcastReceiver);
    }

    private final BroadcastReceiver mPayResultBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final PaymentInfo paymentInfo = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
            // A successful payment closes this screen. Any other result keeps it open so the user can
            // try again.
            if (paymentInfo.getPayResult() == PaymentInfo.PAY_RESULT_SUCCESS) {
                finish();
            }
        }
    };


    /**
     * Opens the banner's link only when the ad channel most recently delivered by the adapter has
     * a non-empty URL.
     */
    private final ImageView.OnClickListener onBannerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (adChannel != null && !TextUtils.isEmpty(adChannel.linkUrl)) {
                Router.start(v.getContext(), adChannel.linkUrl);
            }
        }
    };

    private void initView() {
        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here, so delayed fee requests run on the UI thread.
        etAmountHandler = new EtAmountHandler();

        findViewById(R.id.iv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
        tv_submit = findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.tv_agreement).setOnClickListener(Zeus.newEventDelegate(this));
        et_amount = (EditText) findViewById(R.id.et_amount);
        // The TextWatcher is attached only further down, so this preset amount triggers no fee
        // request by itself; a fee is fetched once a method change fires or on submit.
        et_amount.setText(mInitialAmount);

        payable_amount_area = (ViewGroup) findViewById(R.id.payable_amount_area);
        tv_indeed_pay_amount = (TextView) findViewById(R.id.tv_indeed_pay_amount);
        tv_fee = (TextView) findViewById(R.id.tv_fee);
        tv_fee_charged_by = (TextView) findViewById(R.id.tv_fee_charged_by);

        final ImageView iv_banner_ad = (ImageView) findViewById(R.id.offline_recharge_ad_img);
        iv_banner_ad.setOnClickListener(Zeus.newEventDelegate(onBannerClickListener));

        // The first listener re-quotes the fee whenever the selected method changes; the second
        // shows, loads or hides the banner for the current ad channel.
        adapter = new PayMethodListAdapter(
                mBusinessCode,
                "recharge",
                new OnChangedListener<PayMethodInfo>() {
                    @Override
                    public void onChanged(final PayMethodInfo orig, final PayMethodInfo current) {
                        startRefreshFee(et_amount.getText().toString(), adapter.getSelectedPayMethod());
                    }
                },
                new OnChangedListener<PayMethodListDTO.ADChannel>() {
                    @Override
                    public void onChanged(final PayMethodListDTO.ADChannel orig, final PayMethodListDTO.ADChannel current) {
                        adChannel = current;
                        // A null channel leaves the banner as it was, while still clearing
                        // adChannel so that clicks do nothing.
                        if (adChannel != null) {
                            if (adChannel.isShowAd()) {
                                iv_banner_ad.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(adChannel.picUrl)) {
                                    ImageUtil.load(iv_banner_ad, adChannel.picUrl);
                                }
                            } else {
                                iv_banner_ad.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        adapter.prepareGotoAuthTips((TextView) findViewById(R.id.tv_goto_auth));

        final RecyclerView listView = (RecyclerView) findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(adapter);

        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A reply for the earlier amount is ignored from now on.
                mFeeCall = null;
                // The text is trimmed here but not in the handler or in startRefreshFee, which
                // read the raw text again.
                final String amount = et_amount.getText().toString().trim();
                // Blank input, no selected method, or a numeric zero hides the fee area and
                // disables submit. Non-numeric text is treated the same way.
                if (StringUtils.isBlank(amount)
                        || adapter.getSelectedPayMethod() == null
                        || isZeroOrInvalid(amount)) {
                    resetFeeData();
                    tv_submit.setEnabled(false);
                } else {
                    // Submit stays disabled until the debounced request returns. Removing the
                    // pending message before sending restarts the 200 ms wait, so typing "1",
                    // "12", "120" quickly yields one request, for "120".
                    tv_submit.setEnabled(false);
                    etAmountHandler.removeMessages(MSG_ETAMOUT);
                    etAmountHandler.sendEmptyMessageDelayed(MSG_ETAMOUT, 200);
                }
            }
        });
    }

    private void resetFeeData() {
        payable_amount_area.setVisibility(View.GONE);
    }

    /**
     * Examples: "0.00" parses to 0 and returns true; "abc" throws and returns true; "5" returns
     * false.
     */
    private static boolean isZeroOrInvalid(final String amount) {
        try {
            return Double.parseDouble(amount) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public void onClick(final View view) {
        // Drops a repeated tap on the same view in quick succession, so one tap cannot start two
        // charges.
        if (CommonUtils.isFastDoubleClick(view)) {
            return;
        }

        final int viewId = view.getId();
        if (viewId == R.id.iv_cancel) {
            finish();
        } else if (viewId == R.id.tv_submit) {
            // The current choice is saved before the charge starts, on every submit, whether or
            // not the charge goes on.
            adapter.saveCurrentSelection();
            chargeProcess();
        } else if (viewId == R.id.tv_agreement) {
            WebViewActivity.start(this, Constant.URL_CHARGE_AGREEMENT);
        }
    }


    /**
     * With no selected method nothing happens. An amount of zero cents or less shows a toast.
     * Without a fee quote, a request is started and the user is asked to retry. Otherwise the
     * method's index id picks the route; any id not handled below shows an "unsupported" toast.
     */
    private void chargeProcess() {
        PayMethodInfo payMethod = adapter.getSelectedPayMethod();
        if (payMethod != null) {
            final String amount = et_amount.getText().toString();

            if (MoneyUtil.toCent(amount) <= 0) {
                ToastUtil.show("请输入正确的充值金额");
                return;
            }

            if (mCalcFeeResultDTO == null) {
                startRefreshFee(amount, payMethod);
                ToastUtil.show("正在获取手续费，请稍后重试");
                return;
            }

            final long payMethodId = payMethod.getIndexId();

            if (payMethodId == 5) {  //sdk收银台，传费用
                // The cashier screen receives the total owed: the cent amount plus feeFens. For
                // example, 1000 with a fee of 6 is passed as 1006.
                PayOrRechargeActivity.start(this, MoneyUtil.toCent(amount) + mCalcFeeResultDTO.feeFens, true, mRouterRequestCode);
            } else if (3 == payMethodId || 4 == payMethodId) {
                thirdPartyPay(amount, payMethod);
            } else if (payMethodId == 2) {
                thirdPartyPay(amount, payMethod);
            } else if (payMethodId == 1) {
                thirdPartyPay(amount, payMethod);
            } else if (payMethodId == 6 && !TextUtils.isEmpty(mEarnestMoneyAccountCode)) {
                checkAndInputPassword(amount, payMethod);
            } else {
                ToastUtil.show("暂不支持该支付方式，请升级app");
            }
        }
    }

    /**
     * Asks the server whether a payment password exists. If one does, the pay dialog opens at
     * once. If not, the user is prompted to set one first, and closing that prompt ends the flow
     * quietly. A failed check shows a network toast.
     */
    private void checkAndInputPassword(final String inputAmount, final PayMethodInfo selectedMethod) {
        PayUtils.checkHasPassword(new OnResultListener<Boolean>() {
            @Override
            public void onSuccess(final Boolean isSet) {
                if (isSet) {
                    showWalletPayDialog(inputAmount, selectedMethod);
                } else {
                    PasswordHelper.showSetPassWord(findViewById(R.id.root), new PasswordHelper.OnResultListener() {
                        @Override
                        public void onSuccess() {
                            showWalletPayDialog(inputAmount, selectedMethod);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
            }

            @Override
            public void onFailure(final Throwable throwable) {
                ToastUtil.show("网络异常");
            }
        });
    }

    /**
     * The dialog verifies the password itself; only on success is pay called, with the password,
     * for the earnest-money request.
     */
    public void showWalletPayDialog(final String inputAmount, final PayMethodInfo selectedMethod) {
        MyDialog myDialog = new MyDialog(NewChargeMethodActivity.this, R.style.Alphadialog);
        myDialog.showCommonPayDialog(this, MyDialog.PayDialogType.WALLET_PAY, inputAmount);
        myDialog.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(String password) {
                pay(inputAmount, selectedMethod, password);
            }
        });
    }

    /**
     * 计算手续费用
     */
    private void startRefreshFee(final String amount, final PayMethodInfo payMethod) {
        // Submit is disabled until this specific call succeeds with data, so a quote cannot be
        // paired with a different amount or method.
        tv_submit.setEnabled(false);
        final Call<StdResponse<CalcFeeResultDTO>> feeCall = ServiceAccessor.getWalletSpayService().calcFee(MoneyUtil.toCent(amount), payMethod.getChannelName(), mBusinessCode, "recharge");
        mFeeCall = feeCall;
        feeCall.enqueue(new AbsCallback<CalcFeeResultDTO>() {
            @Override
            public void onResponse(Call<StdResponse<CalcFeeResultDTO>> call, Response<StdResponse<CalcFeeResultDTO>> response) {
                super.onResponse(call, response);
                // Drops replies from calls superseded by a newer request or by a text edit that
                // cleared mFeeCall.
                if (feeCall != mFeeCall) {
                    return;
                }
                // When the data is null, mCalcFeeResultDTO becomes null and submit stays disabled,
                // so chargeProcess would request a new quote.
                mCalcFeeResultDTO = response.body().getData();
                if (mCalcFeeResultDTO != null) {
                    // The payable total and fee line appear only when a fee is charged; with a fee
                    // of 0 the area is hidden and the entered amount is what gets paid.
                    if (mCalcFeeResultDTO.feeFens > 0) {
                        payable_amount_area.setVisibility(View.VISIBLE);
                        tv_indeed_pay_amount.setText(MoneyUtil.toString(mCalcFeeResultDTO.payableFens));
                        tv_fee.setText(StringUtils.format("含手续费%s元", MoneyUtil.toString(mCalcFeeResultDTO.feeFens)));
                        tv_fee_charged_by.setText("(" + mCalcFeeResultDTO.tip + ")");
                    } else {
                        payable_amount_area.setVisibility(View.GONE);
                    }
                    tv_submit.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<CalcFeeResultDTO>> call, Throwable t) {
                if (feeCall != mFeeCall) {
                    return;
                }
                // Network errors keep submit disabled until a later quote succeeds.
                tv_submit.setEnabled(false);
                NetworkToastUtil.showMessage(t, "网路异常,获取手续费失败");
            }
        });
    }

    /**
     * A loading dialog covers the request and is dismissed in both callbacks. Without an
     * earnest-money account code a plain recharge request is built and the password is unused;
     * with one, PayUtils builds the earnest-money request carrying the password.
     */
    private void pay(final String amount, final PayMethodInfo payMethodInfo, final String password) {
        final LoadingDialog loadingDialog = new LoadingDialog(NewChargeMethodActivity.this);
        loadingDialog.show();
        Call<StdResponse<ThirdPartyPaymentResultDTO>> call;
        if (TextUtils.isEmpty(mEarnestMoneyAccountCode)) {
            call = ServiceAccessor.getWalletSpayService().recharge(
                    new RechargeUseThirdPartyRequestData(
                            MoneyUtil.toCent(amount),
                            payMethodInfo.getChannelName(),
                            mBusinessCode));
        } else {
            call = PayUtils.rechargeEarnestMoney(MoneyUtil.toCent(amount), payMethodInfo.getChannelName(), mBusinessCode, mEarnestMoneyAccountCode, password);
        }
        call.enqueue(new AbsCallback<ThirdPartyPaymentResultDTO>() {
            @Override
            public void onResponse(Call<StdResponse<ThirdPartyPaymentResultDTO>> call, Response<StdResponse<ThirdPartyPaymentResultDTO>> response) {
                super.onResponse(call, response);
                loadingDialog.dismiss();
                final ThirdPartyPaymentResultDTO result = response.body().getData();
                // Id 6 settles on the server, so the outcome is broadcast straight through
                // PaymentInfo; other methods hand the server result to PayUtils to continue with
                // the third-party channel.
                if (payMethodInfo.getIndexId() == 6) {
                    if (result.pay_ok) {
                        PaymentInfo.getInstance().notifyAllPaymentIsSuccess(mRouterRequestCode);
                    } else {
                        PaymentInfo.getInstance().notifyAllPaymentIsFailed(mRouterRequestCode);
                    }
                    PaymentInfo.getInstance().setPayChannel(6L);
                } else {
                    PayUtils.startThirdPartyPay(NewChargeMethodActivity.this, payMethodInfo, result, mRouterRequestCode);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<ThirdPartyPaymentResultDTO>> call, Throwable t) {
                loadingDialog.dismiss();
                NetworkToastUtil.showMessage(t, "充值失败");
            }
        });
    }

    /**
     * Third-party methods take no wallet password, so null is passed.
     */
    public void thirdPartyPay(final String amount, final PayMethodInfo payMethod) {
        pay(amount, payMethod, null);
    }


    /**
     * Runs the debounced fee request. Blank text and the selected method are checked again here
     * because either may have changed during the 200 ms delay.
     */
    class EtAmountHandler extends Handler {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_ETAMOUT:
                    if (!StringUtils.isBlank(et_amount.getText().toString()) && adapter.getSelectedPayMethod() != null) {
                        startRefreshFee(et_amount.getText().toString(), adapter.getSelectedPayMethod());
                    }
                    break;
                default:
                    // Only MSG_ETAMOUT is ever sent to this handler.
                    throw new RuntimeException("Unknown message " + msg); //never
            }
        }
    }
}

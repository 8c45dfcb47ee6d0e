/*
 * Shows a screen where the user picks a charge method and enters an amount, gets a fee quote for
 * that pair from the server, and then starts the recharge flow that belongs to the chosen method.
 * Loading is chained: base wallet info first, then the method list, whose POS entry is disabled
 * when the wallet has no active POS. Amount edits reach requestFee through a 200 ms debounce in
 * FeeHandler, while a change of selection arrives as an EventBus Message and requests the fee at
 * once. A sequence number keeps older fee replies from overwriting newer ones. Outcomes return
 * through businessListener and a local broadcast that closes the screen on a successful payment.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.CashierMethodListAdapter;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.NewWalletRestClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.BaseWallet;
import com.lanvitor.sdk.wallet.api.model.CashierFee;
import com.lanvitor.sdk.wallet.api.model.ChargeMethod;
import com.lanvitor.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.sdk.wallet.api.model.Transaction;
import com.lanvitor.sdk.wallet.dialogs.LoanableDialog;
import com.lanvitor.sdk.wallet.fragment.CheckAuthFragment;
import com.lanvitor.sdk.wallet.utils.ChargeUtil;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.Constant;
import com.lanvitor.sdk.wallet.utils.LoadingDialog;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 充值方式列表页面
 *
 */
public class NewChargeMethodActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Page name reported to MobclickAgent; onResume starts it and onPause ends it.
     */
    private final String pageName = "ChargeMethodSelectActivity";
    private ListView listView;
    private BaseWallet wallet;
    /**
     * The adapter holds this same list, so loadChargeMethods clears and refills it in place rather
     * than replacing it.
     */
    private final List<ChargeMethod> chargeMethods = new ArrayList<>();
    private CashierMethodListAdapter adapter;
    private TextView feeText;
    private TextView indeedPayAmountText;
    private TextView feeChargedByText;
    private View feeLayout;
    private EditText amountEdit;
    private LoadingDialog loadingDialog;
    private Handler handler;
    private Transaction transaction;
    /**
     * Latest fee quote, written only by the newest fee reply; submitCharge does nothing while it
     * is null.
     */
    CashierFee fee;
    /**
     * Message code for the debounced fee request; FeeHandler throws on any other code.
     */
    private final int msgGetFee = 1;
    private ChargeMethod selectedMethod;
    /**
     * Bumped by every requestFee call, and each reply compares its captured value with it.
     * Example: request 1 is in flight when request 2 starts, so the counter is 2 and a late reply
     * for 1 is dropped.
     */
    private int feeRequestSeq = 0;

    /**
     * 前端调用的渠道
     */
    private String walletChannel;

    /**
     * Extras are added only when non-null. NEW_TASK is required by Android when an activity is
     * started from a context that is not an Activity.
     */
    public static void start(Context context, String channel, String amount) {

        Intent intent = new Intent(context, NewChargeMethodActivity.class);
        if (null != channel) {
            intent.putExtra("wallet_channel", channel);
        }

        if (amount != null) {
            intent.putExtra("key_amount", amount);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_method);

        walletChannel = getIntent().getStringExtra("wallet_channel");
        // A missing or empty channel falls back to "cash". It is stored in the PaymentInfo
        // singleton before any view or request uses it.
        if (TextUtils.isEmpty(walletChannel)) {
            walletChannel = "cash";
        }
        PaymentInfo.getInstance().setWalletChannel(walletChannel);

        initViews();

        //实名认证
        getSupportFragmentManager().beginTransaction().add(CheckAuthFragment.newFragment(false), CheckAuthFragment.class.getName()).commit();

        // Registered here and unregistered in onDestroy, so payment results can close the screen
        // for as long as it exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(payResultReceiver,
                new IntentFilter("sdk.wallet.pay.result"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        // The handler must exist before the text watcher runs, because setting the initial amount
        // at the end of initViews already fires afterTextChanged.
        handler = new FeeHandler();

        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_argeement).setOnClickListener(this);

        listView = (ListView) findViewById(R.id.listView);
        feeLayout = findViewById(R.id.fee_layout);
        // The fee layout is shared: this screen shows its charge section and hides its pay
        // section.
        feeLayout.findViewById(R.id.ll_module_charge).setVisibility(View.VISIBLE);
        feeLayout.findViewById(R.id.ll_module_pay).setVisibility(View.GONE);
        feeText = (TextView) feeLayout.findViewById(R.id.tv_fee);
        indeedPayAmountText = (TextView) feeLayout.findViewById(R.id.tv_indeed_pay_amount);
        amountEdit = (EditText) feeLayout.findViewById(R.id.et_amount);
        feeChargedByText = (TextView) feeLayout.findViewById(R.id.tv_fee_charged_by);
        adapter = new CashierMethodListAdapter(this, chargeMethods);

        listView.setAdapter(adapter);
        // 初始化实际支付金额显示
        indeedPayAmountText.setText("0元");
        // Starts the asynchronous wallet-then-methods load. The loading dialog stays up until one
        // of those callbacks dismisses it.
        loadBaseWallet();

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = amountEdit.getText().toString().trim();
                // Blank, zero or non-numeric amounts, or no selected method, clear the totals and
                // disable submit.
                if (StringUtils.isBlank(amount) || !hasSelectedMethod() || StringUtils.toDouble(amount, 0, 0) == 0) {
                    resetAmountDisplay();
                    findViewById(R.id.tv_submit).setEnabled(false);
                } else {
                    // Submit stays disabled even for a valid amount; only a successful reply in
                    // requestFee enables it again.
                    findViewById(R.id.tv_submit).setEnabled(false);
                    // 延迟请求手续费, 减少对后台的压力
                    handler.removeMessages(msgGetFee);
                    handler.sendEmptyMessageDelayed(msgGetFee, 200);
                }
            }
        });

        // The extra amount goes through the watcher. selectedMethod is set only in onEvent, so at
        // this point the totals are normally reset and submit disabled.
        amountEdit.setText(getIntent().getStringExtra("key_amount"));
    }

    private void resetAmountDisplay() {
        indeedPayAmountText.setText("0元");
        feeText.setText("0元");
    }

    private boolean hasSelectedMethod() {
        return selectedMethod != null;
    }

    private void setSelectedMethod(ChargeMethod selectedMethod) {
        this.selectedMethod = selectedMethod;
    }

    /**
     * Methods are loaded only after the wallet succeeds; on failure the dialog is dismissed and
     * the list stays empty.
     */
    private void loadBaseWallet() {
        loadingDialog.show();
        NewWalletRestClient.getInstance().getBaseWalletInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "网络异常，查询钱包余额失败");
            }

            @Override
            public void onSuccess(Response response) {
                // model 是BaseWallet
                wallet = (BaseWallet) response.getModel();
                loadChargeMethods();
            }
        });
    }

    private void loadChargeMethods() {
        MobilePayResClient.getInstance(this).getChargeMethod(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();

                chargeMethods.clear();
                // The model is cast unchecked to a ListResult of ChargeMethod.
                List<ChargeMethod> methods = ((ListResult<ChargeMethod>) response.getModel()).getList();
                chargeMethods.addAll(methods);
                markUnavailableMethods(chargeMethods);
            }
        });
    }

    /**
     * Only the method with id "2" is checked. It is disabled, with an explanatory summary, when
     * the wallet reports POS inactive; a null wallet leaves it enabled.
     */
    private void markUnavailableMethods(List<ChargeMethod> methods) {
        for (ChargeMethod method : methods) {
            // POS机
            if (method.getId().equals("2")) {
                if (null != wallet) {
                    if (!wallet.isPos_active()) {
                        method.setSummary("未开通快驰POS机，请先开通");
                        method.setClickEnable(false);
                    }
                }
            }
        }
        // Redraws the list so the refilled items and changed summaries show.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Taps that follow too quickly on the same view are ignored.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            finish();
        } else if (id == R.id.tv_submit) {
            submitCharge();
        } else if (id == R.id.tv_argeement) {
            Intent intent = new Intent(NewChargeMethodActivity.this, WebViewActivity.class);
            intent.putExtra("url", Constant.URL_CHARGE_ARGEEMENT);
            startActivity(intent);
        }
    }

    /**
     * Needs both a selected method and a fee quote. Id "1" records the entrance flag and starts an
     * auth check, "2" creates a recharge order with the amount as price, and "3" and "4" start a
     * mobile recharge with WEIXIN or ALIPAY. Other ids do nothing. The amount is read untrimmed
     * here.
     */
    private void submitCharge() {
        if (!hasSelectedMethod())
            return;

        String id = selectedMethod.getId();
        if (fee == null)
            return;

        String amount = amountEdit.getText().toString();

        // 账户充值
        if ("1".equals(id)) {
            SharedPreferencesUtils.setParam(NewChargeMethodActivity.this, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_LL_RECHARGE");
            PayUtils.checkAuth(NewChargeMethodActivity.this, "r");
        }
        // POS机
        else if ("2".equals(id)) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("price", amount);
            ChargeUtil.createRechargeOrder(NewChargeMethodActivity.this, businessListener, params, PayUtils.callBackUrl, false, walletChannel);
        }
        // 微信
        else if ("3".equals(id)) {
            PayUtils.mobileRecharge(NewChargeMethodActivity.this, amount, "WEIXIN", "POS", walletChannel);
        }
        // 支付宝
        else if ("4".equals(id)) {
            PayUtils.mobileRecharge(NewChargeMethodActivity.this, amount, "ALIPAY", "POS", walletChannel);
        }
    }

    /**
     * Receives the result of the order created for method "2". Each outcome is also broadcast
     * through PaymentInfo as success, failure or cancellation.
     */
    private BusinessListener businessListener = new BusinessListener() {
        @Override
        public void onBusinessSucceed(BusinessCode businessCode, String s) {
            if (BusinessCode.RECHARGE.equals(businessCode)) {
                Intent intent = new Intent(NewChargeMethodActivity.this, TransResultActivity.class);
                intent.putExtra("RESULT", Boolean.TRUE);
                // transaction comes from an EventBus message with what 120 and may still be null
                // here.
                intent.putExtra("TRANSACTION", transaction);
                startActivity(intent);
            }
            PaymentInfo.getInstance().notifyAllPaymentIsSuccess();
        }

        @Override
        public void onBusinessFailed(BusinessCode businessCode, String s, String s2) {
            if (!StringUtils.isBlank(s2)) {
                ToastUtils.show(s2);
            }
            // Only the MERCHANT_RECHARGE code opens the failure result screen; other failures show
            // just the toast, if the message is non-blank.
            if (BusinessCode.MERCHANT_RECHARGE.equals(businessCode)) {
                Intent intent = new Intent(NewChargeMethodActivity.this, TransResultActivity.class);
                intent.putExtra("RESULT", Boolean.FALSE);
                intent.putExtra("TRANSACTION", transaction);
                startActivity(intent);
            }
            PaymentInfo.getInstance().notifyAllPaymentIsFailed();
        }

        @Override
        public void onInterrupted(BusinessCode businessCode, int i, String s) {
            if (!StringUtils.isBlank(s)) {
                ToastUtils.show(s);
            }

            PaymentInfo.getInstance().notifyAllPaymentIsCanceled();
        }

        @Override
        public void onBusinessTimeout(BusinessCode businessCode) {
            ToastUtils.show(R.string.opera_timeout);
            PaymentInfo.getInstance().notifyAllPaymentIsFailed();
        }
    };

    /**
     * EventBus delivers here only between onResume and onPause. A message with what 130 reads the
     * adapter's selection; one with what 120 stores its Transaction.
     */
    public void onEvent(Message msg) {
        if (msg.what == 130) {
            setSelectedMethod(adapter.getSelectMethod());

            String amount = amountEdit.getText().toString().trim();
            // Blank, zero or non-numeric amounts leave the old fee shown and submit in its last
            // state.
            if (!hasSelectedMethod() || StringUtils.isBlank(amountEdit.getText().toString()) || StringUtils.toDouble(amount, 0, 0) == 0) {
                return;
            }

            // Unlike typing, a selection change requests the fee right away, with no debounce.
            requestFee("" + amountEdit.getText().toString(), selectedMethod.getPaymentChannel());
        } else if (msg.what == 120) {
            // A null payload keeps the previously stored transaction.
            if (msg.obj != null) {
                transaction = (Transaction) msg.obj;
            }

        }
    }

    /**
     * Built on the main thread in initViews, so it runs there and can touch views. Amount and
     * method are checked again because either may have changed during the delay; a zero amount is
     * not rejected here.
     */
    class FeeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgGetFee:
                    if (!StringUtils.isBlank(amountEdit.getText().toString()) && hasSelectedMethod()) {
                        requestFee(amountEdit.getText().toString(), selectedMethod.getPaymentChannel());
                    }
                    break;
                default:
                    throw new RuntimeException("Unknown message " + msg);
            }
        }
    }

    /**
     * Submit is disabled for the whole time the request is in flight. The "1" and "reange"
     * arguments are passed through unchanged.
     */
    private void requestFee(final String amount, final String paymentChannel) {
        findViewById(R.id.tv_submit).setEnabled(false);
        final int seq = ++feeRequestSeq;
        // to charge
        MobilePayResClient.getInstance(this).getFee(this, amount, "1", "reange", paymentChannel,
                new AbstractRestClient.ResponseCallBack() {

                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        // A reply from a superseded request is ignored, so it cannot disable
                        // submit or show an error for an amount no longer shown.
                        if (seq != feeRequestSeq) {
                            return;
                        }
                        findViewById(R.id.tv_submit).setEnabled(false);
                        // On failure the stored charge amount is reset to "0".
                        SharedPreferencesUtils.setParam(NewChargeMethodActivity.this, "KEY_CHARGE_AMOUNT", "0");
                        NetworkToastUtil.showResponseMessage(response, throwable, "网路异常,获取手续费失败");
                    }

                    @Override
                    public void onSuccess(Response response) {
                        if (seq != feeRequestSeq) {
                            return;
                        }
                        // A null model is stored as is, which leaves the display unchanged and
                        // submit disabled.
                        fee = (CashierFee) response.getModel();

                        if (fee != null) {
                            indeedPayAmountText.setText(fee.getTotalFee() + "元");
                            // A non-blank fee tip replaces the plain fee. Example: a blank tip
                            // with fee "1.50" shows "1.50元".
                            if (!StringUtils.isBlank(fee.getFeeTip())) {
                                feeText.setText(fee.getFeeTip() + "");
                            } else {
                                feeText.setText(fee.getFee() + "元");
                            }
                            feeChargedByText.setText("(" + fee.getTip() + ")");
                            // Thousands separators are removed before storing, so "1,000.00" is
                            // saved as "1000.00" next to the amount that produced it.
                            SharedPreferencesUtils.setParam(NewChargeMethodActivity.this, "KEY_CHARGE_FEE", fee.getFee().replace(",", ""));
                            SharedPreferencesUtils.setParam(NewChargeMethodActivity.this, "KEY_CHARGE_AMOUNT", amount);
                            findViewById(R.id.tv_submit).setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so events reach the screen only while it is in
        // the foreground.
        EventBus.getDefault().unregister(this);
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            PaymentInfo info = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
            // 收到支付结果并且是成功的
            if (info.getPayResult() == 1) {
                finish();
            }

        }
    };

    /**
     * Stops a second fee-info request, or a second dialog, on focus changes while one is pending
     * or showing.
     */
    private boolean feeTipShown = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The preference defaults to true and is set to false when the dialog is dismissed, so the
        // notice is shown only until the user first dismisses it.
        boolean showFeeTip = (Boolean) SharedPreferencesUtils.getParam(getApplicationContext(), "KEY_SERVICE_FEE_TIP_PAYACTIVITY", true);
        if (showFeeTip && hasFocus && !feeTipShown) {
            feeTipShown = true;
            MobilePayResClient.getInstance(this).getFeeInfo(NewChargeMethodActivity.this, new AbstractRestClient.ResponseCallBack() {

                @Override
                public void onFailure(Response response, Throwable throwable) {

                }

                @Override
                public void onSuccess(Response response) {
                    try {
                        JSONObject object = (JSONObject) response.getData();
                        // Turns literal backslash-n sequences from the server into real line
                        // breaks.
                        String tip = object.optString("walletAffiche").replace("\\n", "\n");

                        LoanableDialog dialog = new LoanableDialog(NewChargeMethodActivity.this, R.style.dialog);
                        dialog.setImageResourceId(R.drawable.icon_service_fee).setTip2Text(tip)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        feeTipShown = false;
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "KEY_SERVICE_FEE_TIP_PAYACTIVITY", false);
                                    }
                                });
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

}

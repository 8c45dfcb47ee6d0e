/*
 * Shows the order payment page: it reads a PayPrepareInfo from the launching intent, and on every
 * resume it displays the amount, fetches the wallet balance and, once that succeeds, fetches the
 * server's payment methods into the list the adapter shows. Wallet state is copied onto methods
 * with id "0" (balance) and "2" (POS) by applyBalanceState, both after the methods load and again
 * after each fee result. A method selection arrives as an EventBus Message with what 130, which
 * requests the fee, updates the totals and re-enables submit. Submit dispatches on the method id
 * to the wallet password dialog or PayUtils.mobilePay, outcomes are reported through the
 * PaymentInfo singleton, and a local broadcast carrying pay result 1 closes the page.
 */
package com.lanvitor.sdk.wallet.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.CashierMethodListAdapter;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.NewWalletRestClient;
import com.lanvitor.sdk.wallet.api.PayPasswordListener;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.BaseWallet;
import com.lanvitor.sdk.wallet.api.model.CashierFee;
import com.lanvitor.sdk.wallet.api.model.ChargeMethod;
import com.lanvitor.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.sdk.wallet.dialogs.LoanableDialog;
import com.lanvitor.sdk.wallet.dialogs.MyDialog;
import com.lanvitor.sdk.wallet.fragment.CheckAuthFragment;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.Constant;
import com.lanvitor.sdk.wallet.utils.LoadingDialog;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 订单支付的页面.
 */
public class PayActivity extends FragmentActivity implements View.OnClickListener{
    /**
     * Intent extra key for the serialized PayPrepareInfo; loadIntentData reads it and onResume
     * finishes the page when it is missing.
     */
    public static final String KEY_PAY_PREPARE_INFO = "pay_prepare";
    /**
     * Intent extra key for the label of the top-right button; a missing or empty label hides the
     * button.
     */
    public static final String KEY_TOP_RIGHT_BTN_CONTENT = "top_right_btn_content";
    private TextView payAmountView;
    private TextView indeedPayView;
    //手续费
    private TextView feeView;
    //手续费收取方
    private TextView feeChargedByView;
    //右上角的查看订单按钮
    private TextView seeOrderView;
    //支付方法列表
    private ListView methodListView;

    /**
     * Order being paid; loadFee writes the fee and the fee-inclusive real pay amount into it, and
     * savePrepareInfo stores it into PaymentInfo on every resume.
     */
    private PayPrepareInfo prepareInfo;
    /**
     * Wraps the same methodList instance, so list contents are changed in place and followed by
     * notifyDataSetChanged.
     */
    private CashierMethodListAdapter methodAdapter;
    /**
     * Set only from the adapter's selection when message 130 arrives; while null, getPayAmount
     * shows the raw order amount and submitPay does nothing.
     */
    private ChargeMethod selectedMethod;
    //钱包实例
    private BaseWallet wallet;
    //POS实例
    private ChargeMethod posMethod;
    private View rootView;
    private LoadingDialog loadingDialog;
    /**
     * Wallet password dialog; showWallPayDialog replaces it each time, and message 101 dismisses
     * the latest one if it is showing.
     */
    MyDialog payDialog;
    private View feeLayout;
    /*
     * 微信支付后,回到本页面时关闭本页面.
     */
    private boolean finishOnResume = false;
    //手续费
    CashierFee fee;
    //根据余额产生的方法
    private ChargeMethod balanceMethod;
    //余额
    double balance;
    //本地缓存方法列表
    private final List<ChargeMethod> methodList = new ArrayList<>();

    /**
     * Passed only to the POS payment in submitPay; each cashier outcome is turned into a
     * PaymentInfo notification.
     */
    private BusinessListener businessListener = new BusinessListener() {
        @Override
        public void onBusinessSucceed(BusinessCode bCode, String param) {
            Log.i("PayActivity", "onBusinessSucceed," +
                "bCode=" + bCode + " param=" + param);
            // For an ORDER_COLLECTION success the saved activity is closed before success is
            // broadcast to listeners.
            if (BusinessCode.ORDER_COLLECTION.equals(bCode)) {
                PaymentInfo.getInstance().closeSavedActivity();
            }
            //通知支付结果
            PaymentInfo.getInstance().notifyAllPaymentIsSuccess();
        }

        @Override
        public void onInterrupted(BusinessCode bCode, int code, String err) {
            Log.i("PayActivity", "onInterrupted," +
                "bCode=" + bCode + " code=" + code + " err=" + err);
            // Only non-blank error text is toasted; cancellation is notified either way.
            if (!StringUtils.isBlank(err)) {
                Toast.makeText(PayActivity.this, err, Toast.LENGTH_SHORT).show();
            }
            PaymentInfo.getInstance().notifyAllPaymentIsCanceled();
        }

        @Override
        public void onBusinessTimeout(BusinessCode bCode) {
            Log.i("PayActivity", "onBusinessTimeout," +
                "bCode=" + bCode);
            Toast.makeText(PayActivity.this, R.string.opera_timeout, Toast.LENGTH_SHORT).show();
            PaymentInfo.getInstance().notifyAllPaymentIsFailed();
        }

        @Override
        public void onBusinessFailed(BusinessCode bCode, String param,
            String errorMsg) {
            Log.i("PayActivity", "onBusinessFailed," +
                "bCode=" + bCode + " param=" + param + " errMsg=" + errorMsg);
            if (!StringUtils.isBlank(errorMsg)) {
                Toast.makeText(PayActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
            // Both branches notify failure, so the business code does not change the result here.
            if (BusinessCode.ORDER_COLLECTION.equals(bCode)) {
                PaymentInfo.getInstance().notifyAllPaymentIsFailed();
            } else {
                //其他情况的处理
                PaymentInfo.getInstance().notifyAllPaymentIsFailed();
            }
        }
    };

    /**
     * 广播接收器. 收到支付成功,关闭本页面.
     */
    private final BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects a PaymentInfo under "sdk.wallet.pay.info"; only a pay result of 1 closes the
            // page, and other results leave it open.
            final PaymentInfo info = (PaymentInfo) intent.getSerializableExtra("sdk.wallet.pay.info");
            if (info.getPayResult() == 1) {
                finish();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lets onEvent receive Message events; onDestroy undoes it together with the
        // broadcast receiver.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_pay);
        PaymentInfo.getInstance().setPurpose(1);

        // Must run before loadIntentData, which writes to seeOrderView.
        initViews();
        // The fragment is added by tag with no container, so it has no place in the layout.
        getSupportFragmentManager().beginTransaction()
                .add(CheckAuthFragment.newFragment(true), CheckAuthFragment.class.getName())
                .commit();
        loadIntentData();
        // Receives payment results sent on the local action "sdk.wallet.pay.result".
        LocalBroadcastManager.getInstance(this).registerReceiver(paymentReceiver,
                new IntentFilter("sdk.wallet.pay.result"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver);
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(this);
        // Inside the shared fee layout only the pay section is shown; the charge section is
        // hidden.
        feeLayout = findViewById(R.id.fee_layout);
        //隐藏充值信息栏,只显示支付信息栏
        feeLayout.findViewById(R.id.ll_module_charge).setVisibility(View.GONE);
        feeLayout.findViewById(R.id.ll_module_pay).setVisibility(View.VISIBLE);
        feeLayout = findViewById(R.id.fee_layout);
        payAmountView = (TextView) feeLayout.findViewById(R.id.tv_pay_amount);
        feeView = (TextView)feeLayout.findViewById(R.id.tv_fee);
        indeedPayView = (TextView)feeLayout.findViewById(R.id.tv_indeed_pay_amount);
        feeChargedByView = (TextView)feeLayout.findViewById(R.id.tv_fee_charged_by);
        seeOrderView = (TextView) findViewById(R.id.tv_see_order);
        methodListView = (ListView) findViewById(R.id.listView);
        rootView = findViewById(R.id.root);

        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_argeement).setOnClickListener(this);
        methodAdapter = new CashierMethodListAdapter(PayActivity.this, methodList);
        methodListView.setAdapter(methodAdapter);

    }

    /**
     * 加载数据.
     */
    private void loadIntentData() {
        final Intent intent = getIntent();
        // May be null; onResume then shows a toast and finishes.
        prepareInfo = (PayPrepareInfo) intent.getSerializableExtra(KEY_PAY_PREPARE_INFO);
        final String content = intent.getStringExtra(KEY_TOP_RIGHT_BTN_CONTENT);
        //对H5打开的支付,隐藏查看订单按钮
        if(PaymentInfo.getInstance().isPaymentCreatedByH5()) {
            seeOrderView.setVisibility(View.GONE);
        } else {
            seeOrderView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            seeOrderView.setText(content);
        }

        // This button only finishes the page; unlike cancel and back, it sends no PaymentInfo
        // notification.
        seeOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取手续费。 真实的收费，同时将pay信息里面的RealPayAmount设置成带有手续费的实际收费.
     * @param amount 进入界面的原始支付金额
     * @param sfee 增值服务费
     * @param channel 支付渠道
     */
    private void loadFee(String amount, String sfee, String channel) {
        // Submit is disabled while the fee loads so a stale total can't be paid; it stays disabled
        // on failure and is enabled again only after a success with a non-null fee.
        findViewById(R.id.tv_submit).setEnabled(false);
        MobilePayResClient.getInstance(PayActivity.this).getFee(this, amount, sfee, "pay", channel, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                findViewById(R.id.tv_submit).setEnabled(false);
                NetworkToastUtil.showResponseMessage(response, throwable, "网路异常,获取手续费失败");
            }

            @Override
            public void onSuccess(Response response) {
                fee = (CashierFee)response.getModel();
                if(null != fee) {
                    // A fee tip, when present, replaces the numeric fee text, while the total
                    // always shows the fee-inclusive amount.
                    indeedPayView.setText(fee.getTotalFee() + "元");
                    if (!StringUtils.isBlank(fee.getFeeTip())) {
                        feeView.setText(""+ fee.getFeeTip());
                    } else {
                        feeView.setText(fee.getFee() + "元");
                    }
                    if(null != prepareInfo) {
                        prepareInfo.setFee(fee.getFee());
                    }
                    if (!StringUtils.isBlank(fee.getTip())) {
                        feeChargedByView.setText("("+ fee.getTip() + ")");
                    } else {
                        feeChargedByView.setText("");
                    }
                    // The fee-inclusive total becomes the order's real pay amount, which
                    // PaymentInfo receives on the next resume.
                    prepareInfo.setRealPayAmount(fee.getTotalFee() + "");
                    findViewById(R.id.tv_submit).setEnabled(true);
                    //刷新方法界面
                    refreshBalanceMethods();
                }

            }
        });
    }

    /**
     * 将PrepareInfo信息存入paymentinfo.
     */
    private void savePrepareInfo() {
        // PaymentInfo holds the current order so payment code run later reads the same fee and
        // real amount.
        PaymentInfo.getInstance().setPayPrepareInfo(prepareInfo);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume re-runs refreshAmount, so returning from another screen refetches the
        // balance and the method list.
        if (null != prepareInfo) {
            payAmountView.setText(StringUtils.toPrice(prepareInfo.getMoney_amount()) + "元");
            refreshAmount();
        } else {
            ToastUtils.show("缺少必需字段");
            finish();
        }
        savePrepareInfo();
        // Set by the WeChat branch of submitPay, so coming back from WeChat closes this page; the
        // flag is cleared afterwards.
        if (finishOnResume) {
            finish();
            finishOnResume = false;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes loadIntentData read the new extras; onResume follows and refetches with
        // the new order.
        setIntent(intent);
        loadIntentData();
    }

    /**
     * 计算当前应付金额.
     */
    private String getPayAmount() {
        // Example: with no method selected and a money amount of 100, the StringUtils.toPrice form
        // of 100 is used; with a method and a fee whose total is "1,000.50", the result is
        // "1000.50", since commas would make Double.valueOf fail in updateBalanceMethods.
        String payAmount = "0";
        if (!hasSelectedMethod()) {
            if (null != prepareInfo) {
                payAmount = StringUtils.toPrice(prepareInfo.getMoney_amount());
            }
        } else {
            if (fee != null) {
                payAmount = fee.getTotalFee().replace(",", "");
            } else {
                // A method is selected but no fee has arrived yet, so the amount excludes any fee.
                payAmount = prepareInfo.getMoney_amount() + "";
            }
        }
        return payAmount;
    }

    /*
    * 刷新界面中的金额信息,并拉起方法网络界面.
    * */
    private void refreshAmount() {
        String payAmount = getPayAmount();
        indeedPayView.setText(payAmount +"元");
        //刷新界面状态的接口
        loadWalletInfo();
    }

    /**
     * The loading dialog shown here is dismissed by the failure branches below or by
     * loadPayMethods; the method list is fetched only after a non-null wallet arrives.
     */
    private void loadWalletInfo() {
        //请求余额
        loadingDialog.show();

        NewWalletRestClient.getInstance().getBaseWalletInfo(PayActivity.this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "网络异常，查询钱包余额失败");
                // On failure only a summary is set on a fresh balance method, which
                // applyBalanceState later copies onto method "0"; no method list is requested on
                // this path.
                balanceMethod = new ChargeMethod();
                balanceMethod.setSummary("使用车牛钱包余额支付");
            }

            @Override
            public void onSuccess(Response response) {
                wallet = (BaseWallet) response.getModel();
                // A null wallet ends the chain here, so the method list is not loaded.
                if(wallet == null){
                    loadingDialog.dismiss();
                    ToastUtils.show("查询钱包余额时发生错误", 4);
                    return;
                }
                //wallet有效,刷新金额
                updateBalanceMethods(wallet, getPayAmount());
                // Runs after updateBalanceMethods so merged methods pick up the fresh balance and
                // POS state.
                loadPayMethods(prepareInfo);
            }
        });
    }

    /**
     * 根据钱包更新钱包方法状态
     * @param base 派生自basewallet的钱包
     */
    private void updateBalanceMethods(final BaseWallet base, String payAmount) {

        // With a null wallet nothing changes, so balanceMethod and posMethod keep their earlier
        // values.
        if(base != null) {
            balanceMethod = new ChargeMethod();
            //余额
            balance = Double.parseDouble(base.getCash_balance());
            //实际支付
            double amount = 0;
            try{
                // An unparsable pay amount leaves amount at 0, so any non-negative balance counts
                // as enough.
                amount = Double.valueOf(payAmount);
            } catch (NumberFormatException e) {
            }

            // Example: a balance of 12.3 gives "12.30元"; Locale.US keeps a dot as the decimal
            // separator.
            String balanceStr = String.format(Locale.US,"%.2f" + "元", balance);
            // Example: balance 50 and amount 50.00 enables the balance method; amount 50.01
            // disables it and adds the recharge hint.
            if(balance >= amount) {
                //可以花零钱
                balanceMethod.setSummary("可用余额:" + balanceStr);
                balanceMethod.setClickEnable(true);
            } else {
                balanceMethod.setSummary("可用余额:" + balanceStr +",请充值");
                //不可以花零钱
                balanceMethod.setClickEnable(false);
            }

            //处理POS方法
            posMethod = new ChargeMethod();
            // A summary is set only when POS is inactive; applyBalanceState keeps the server's
            // summary when this one is blank.
            if(base.isPos_active()) {
                //支持pos,可点击
                posMethod.setClickEnable(true);
            } else {
                //不支持pos,开通
                posMethod.setClickEnable(false);
                posMethod.setSummary("未开通车牛POS机，请先开通");
            }
        }
    }


    /*
    * 刷新金额,相应的只能刷新和余额有关系的ListView内容.
    * */
    private void refreshBalanceMethods() {
        // Called after a fee arrives, so the balance check uses the fee-inclusive total.
        updateBalanceMethods(wallet, getPayAmount());
        refreshMethodList();
    }

    /**
     * Reapplies wallet state to already-loaded methods without a request; an empty list is left
     * alone.
     */
    private void refreshMethodList() {
        //刷新ListView
        if (methodList.size() > 0) {
            for (ChargeMethod method : methodList) {
                applyBalanceState(method);
            }
            methodAdapter.notifyDataSetChanged();
        }
    }

    private void loadPayMethods(PayPrepareInfo info) {
        MobilePayResClient.getInstance(PayActivity.this).getPayMethod(PayActivity.this, info, new AbstractRestClient.ResponseCallBack() {

            @Override
            public void onFailure(Response response, Throwable throwable) {
                // On failure the previous list is kept and only the wallet state is reapplied.
                loadingDialog.dismiss();
                refreshMethodList();
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                // The response model is cast to a ListResult of ChargeMethod.
                ListResult<ChargeMethod> result = (ListResult<ChargeMethod>) response.getModel();
                List<ChargeMethod> list = result.getList();
                mergeMethods(list);
                methodAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The list is replaced by the server's methods: old ids missing from the new list disappear,
     * and a null list empties it. Example: if the old method "3" was selected and the new list
     * contains "3", the new "3" is marked selected.
     */
    private void mergeMethods(List<ChargeMethod> newest) {
        //方法list要显示给用户,增量式更新,对已经选中的保持其选中状态
        final List<ChargeMethod> previous = new ArrayList<>(methodList);
        methodList.clear();
        if(newest != null) {
            if (previous.size() > 0) {
                for (ChargeMethod method : previous) {
                    for (ChargeMethod newMethod : newest) {
                        // Selection is copied by id equality; applyBalanceState runs on each new
                        // method once per previous entry, giving the same result each time.
                        if (newMethod.getId().equals(method.getId())) {
                            newMethod.setIsTheMethodSelected(method.isTheMethodSelected());
                        }
                        applyBalanceState(newMethod);
                    }
                }
                methodList.addAll(newest);
            } else {
                //新的方法列表也应该应用本地钱包的状态
                for (ChargeMethod method : newest ) {
                    applyBalanceState(method);
                }
                methodList.addAll(newest);
            }
        }
    }

    /*
    * 将余额类的方法的状态应用到方法上.
    * */
    private void applyBalanceState(ChargeMethod method) {
        //将余额和点击状态赋值到方法
        if ("0".equals(method.getId()) && balanceMethod != null) {
            // Id "0" is the wallet balance method, paid through the password dialog in submitPay.
            method.setSummary(balanceMethod.getSummary());
            method.setClickEnable(balanceMethod.isClickEnable());
        }
        // Id "2" is the POS method, paid through the cashier with businessListener in submitPay.
        if ("2".equals(method.getId()) && posMethod != null) {
            method.setClickEnable(posMethod.isClickEnable());
            if (!StringUtils.isBlank(posMethod.getSummary())) {
                method.setSummary(posMethod.getSummary());
            }
        }
    }



    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Fast repeated clicks are dropped before any branch runs.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }

        if (id == R.id.tv_submit) {
            submitPay();

        } else if (id == R.id.iv_cancel) {
            // Cancelling notifies every payment listener before closing with a top-down exit
            // animation.
            PaymentInfo.getInstance().notifyAllPaymentIsCanceled();
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.out_top_down);

        }  else if (id == R.id.tv_argeement) {
            // Opens the agreement page in a WebViewActivity with the constant URL.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", Constant.URL_CHARGE_ARGEEMENT);
            startActivity(intent);
        }
    }

    /*
     * 增值服务费说明
     * */
    private boolean feeTipShowing = false;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        //提示增值服务费,直到用户关闭过一次提示为止,不能连续提示
        if ((!((Boolean) SharedPreferencesUtils.getParam(this.getApplicationContext(), "KEY_SERVICE_FEE_TIP_PAYACTIVITY", true)) || !hasFocus) || feeTipShowing) {
            return;
        }
        // If the request fails this stays true, so no further tip is requested while this activity
        // lives.
        feeTipShowing = true;
        MobilePayResClient.getInstance(PayActivity.this).getFeeInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {

            }

            @Override
            public void onSuccess(Response response) {
                try {
                    // Literal backslash-n sequences in the server text become real line breaks;
                    // any exception, such as data that is not a JSONObject, is only logged.
                    String feeTip = ((JSONObject)response.getData()).optString("walletAffiche").replace("\\n", "\n");
                    LoanableDialog feeDialog = new LoanableDialog(PayActivity.this, R.style.dialog);
                    feeDialog.setImageResourceId(R.drawable.icon_service_fee)
                    .setTip2Text(feeTip).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            feeTipShowing = false;
                            SharedPreferencesUtils.setParam(PayActivity.this.getApplicationContext(), "KEY_SERVICE_FEE_TIP_PAYACTIVITY", false);
                        }
                    });
                    feeDialog.show();
                } catch (Exception e ){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 提交支付
     */
    private void submitPay() {
        // Nothing happens without a selected method; id "1" only records the preference and starts
        // no payment here.
        if (null != selectedMethod) {
          final String methodId = selectedMethod.getId();
          if ("0".equals(methodId)) {
              // The preference records that wallet payment was the entrance used.
              SharedPreferencesUtils.setParam(PayActivity.this, "KEY_WALLET_ENTRANCE_AND_PAY", "WALLET_PAY");
              showWallPayDialog();
          } else if ("1".equals(methodId)) {
              SharedPreferencesUtils.setParam(PayActivity.this, "KEY_WALLET_ENTRANCE_AND_PAY", "LL_PAY");
          } else if ("3".equals(methodId)) {
              // Set before leaving for WeChat so onResume closes this page on return.
              finishOnResume = true;
              PayUtils.mobilePay(PayActivity.this, "", "WEIXIN", "wechat", null);
          } else if ("2".equals(methodId)) {
              // Only the POS payment gets businessListener; the other channels pass null.
              PayUtils.mobilePay(PayActivity.this, "", "FENVETIX", "pos", businessListener);
          } else if ("4".equals(methodId)) {
              //alipay 支付宝
              PayUtils.mobilePay(PayActivity.this, "", "ALIPAY", "alipay", null);
          }
        }
    }

    /**
     * Called by EventBus on Message events: 100 opens password setup, 101 dismisses the pay
     * dialog, 102 opens it, and 130 reacts to a change of the selected method.
     */
    public void onEvent(Message message) {
        if (message.what == 100) {

            showPasswordSetup();

        } else if (message.what == 101) {

            if (null != payDialog && payDialog.isShowing()) {
                payDialog.dismiss();
            }

        }  else if (message.what == 102) {
            showWallPayDialog();

        } else if (message.what == 130) {
            // Reads the adapter's current choice; with none selected, no fee is requested.
            setSelectedMethod(methodAdapter.getSelectMethod());
            if(hasSelectedMethod()) {
                //有选中方法,调用接口获取手续费
                loadFee("" + prepareInfo.getMoney_amount(), prepareInfo.getSfee(), selectedMethod.getPaymentChannel());
            }
        }
    }

    /**
     * 设置支付密码.
     */
    private void showPasswordSetup() {
        // A successful password setup opens the wallet pay dialog; a failure does nothing.
        PasswordHelper.showSetPassWord(rootView, new PasswordHelper.OnResultListener() {

            @Override
            public void onSuccess() {
                showWallPayDialog();
            }

            @Override
            public void onFailed() {

            }
        });
    }
    /**
     * 弹出钱包支付框.
     */
    public void showWallPayDialog() {
        payDialog = new MyDialog(PayActivity.this, R.style.Alphadialog);
        // The dialog shows the order's money amount, not the fee-inclusive total.
        payDialog.showCommonPayDialog(PayActivity.this, MyDialog.PayDialogType.WALLET_PAY, prepareInfo.getMoney_amount() +"");
        payDialog.setOnPayPasswordListener(new PayPasswordListener() {
            @Override
            public void onVerifyPasswordSuccess(String payPass) {
                // The verified password goes to mobilePay on the balance channel with no business
                // listener.
                PayUtils.mobilePay(PayActivity.this, payPass, "BALANCE", "balance", null);
            }
        });

    }

    private boolean hasSelectedMethod() {
        return (null != selectedMethod);
    }

    /*
    * 记录当前选中的支付方法.
    * */
    private void setSelectedMethod(ChargeMethod method) {
        selectedMethod = method;
    }

    @Override
    public void onBackPressed() {
        // Default back handling finishes the page, then cancellation is notified.
        super.onBackPressed();
        PaymentInfo.getInstance().notifyAllPaymentIsCanceled();
    }
}

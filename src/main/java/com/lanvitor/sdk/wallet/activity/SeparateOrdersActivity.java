/*
 * Lets the user pay an order in several instalments. start packs the order code, payer id and
 * payer type into intent extras; readIntent reads them on create and on a new intent, and finishes
 * the screen if there is no order code. Every onResume shows a loading dialog, clears the amount
 * field, and after 750 ms loads the order's trade records, which fill the header amounts, the
 * record list and PaymentInfo's unpaid amount. Paying validates the entered amount against the
 * pending amount, calls preparePay and opens PayActivity with the result. A static weak reference
 * to the latest instance lets finishIfExists close it from outside.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.SeparateOrdersAdapter;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.PrepayResClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.sdk.wallet.api.model.TradeRecords;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.LoadingDialog;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 多次支付
 */
public class SeparateOrdersActivity extends Activity implements View.OnClickListener {
    /**
     * Sent through LocalBroadcastManager with the order code when the user taps order detail;
     * whichever receiver listens for it opens the detail.
     */
    public static final String ACTION_GOTO_ORDER_DETAIL = "action_goto_order_detail";
    public static final String KEY_ORDER_CODE = "KEY_ORDER_CODE";
    /**
     * Set in onCreate and cleared in onDestroy; being a weak reference, it does not keep a
     * finished screen in memory.
     */
    private static WeakReference<Activity> instance;
    ListView listView;
    TextView totalAmountView, waitPayAmountView;
    TextView hasPayView, laterToPayView;
    EditText amountInput;
    SeparateOrdersAdapter adapter;
    private Handler handler = new Handler();
    private String orderCode;
    private TradeRecords tradeRecords;
    private String payerId;
    private String payerType;
    private LoadingDialog loadingDialog;

    public static void finishIfExists(){
        Activity activity = null == instance ? null : instance.get();
        if(activity != null){
            activity.finish();
        }
    }

    public static void start(Context context, String orderCode, String payerId, String payerType) {
        Intent intent = new Intent(context, SeparateOrdersActivity.class);
        intent.putExtra(KEY_ORDER_CODE, orderCode);
        intent.putExtra("KEY_PAYER_ID", payerId);
        intent.putExtra("KEY_PAYER_TYPE", payerType);
        // Starting an activity from a non-Activity context needs NEW_TASK; CLEAR_TOP is always
        // added, so activities above an existing instance in the task are finished.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_separate_orders);

        initViews();
        // Runs after initViews so the views exist even if readIntent finishes the screen right
        // away.
        readIntent(getIntent());
        instance = new WeakReference<Activity>(this);
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntent(intent);
    }

    @Override protected void onDestroy() {
        // Removes the pending delayed load so loadTradeRecords cannot run after the screen is
        // gone, and dismisses the dialog so its window is not left attached.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
        super.onDestroy();
        instance = null;
    }

    private void readIntent(Intent intent) {
        orderCode = intent.getStringExtra(KEY_ORDER_CODE);
        payerId = intent.getStringExtra("KEY_PAYER_ID");
        payerType = intent.getStringExtra("KEY_PAYER_TYPE");
        // This also applies on onNewIntent, so a new intent without an order code closes the
        // screen that is already open.
        if (orderCode == null) {
            finish();
        }
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(this);
        // Inflated without a parent and added as the list header, so the amounts and the amount
        // input scroll together with the records.
        View headerView = getLayoutInflater().inflate(R.layout.view_separate_orders_header, null);
        hasPayView = (TextView) headerView.findViewById(R.id.tv_separate_orders_has_pay);
        totalAmountView = (TextView) headerView.findViewById(R.id.tv_separate_orders_total_amount);
        waitPayAmountView = (TextView) headerView.findViewById(R.id.tv_wait_pay_amount);
        amountInput = (EditText) headerView.findViewById(R.id.et_amount);
        laterToPayView = (TextView) headerView.findViewById(R.id.tv_later_to_pay);

        listView = (ListView) findViewById(R.id.listview);
        listView.addHeaderView(headerView);
        laterToPayView.setOnClickListener(this);
        headerView.findViewById(R.id.tv_to_pay).setOnClickListener(this);
        headerView.findViewById(R.id.tv_order_detail).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);

        // The pay section starts out visible and the success section hidden; only payment status 2
        // in showRecords swaps them.
        findViewById(R.id.view_separate_orders_pay).setVisibility(View.VISIBLE);
        findViewById(R.id.view_separate_orders_pay_success).setVisibility(View.GONE);
    }

    private void showRecords(TradeRecords records) {
        waitPayAmountView.setText(String.valueOf(records.getPending_amount()));
        hasPayView.setText(String.valueOf(records.getAlready_paid_amount()));
        totalAmountView.setText(String.valueOf(records.getOrder_total_amount()));
        // Status values other than 0, 1 and 2 leave all visibility unchanged.
        if (records.getPayment_status() == 0) {//不可分次
            laterToPayView.setVisibility(View.GONE);
        } else if (records.getPayment_status() == 1) {//剩余支付金额大于 0，展示稍后支付
            laterToPayView.setVisibility(View.VISIBLE);
        } else if (records.getPayment_status() == 2) {//剩余支付金额 <=0，代表已完成支付
            findViewById(R.id.view_separate_orders_pay).setVisibility(View.GONE);
            findViewById(R.id.view_separate_orders_pay_success).setVisibility(View.VISIBLE);
        }
    }

    private void loadTradeRecords() {
        // Both outcomes dismiss the dialog shown in onResume; on success each load builds a new
        // adapter, and a null model leaves the screen unchanged.
        PrepayResClient.getInstance().getTradeRecords(this, orderCode, new AbstractRestClient.ResponseCallBack() {
            @Override public void onFailure(Response response, Throwable throwable) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, throwable, "请求交易记录失败");
            }

            @Override public void onSuccess(Response response) {
                loadingDialog.dismiss();
                tradeRecords = (TradeRecords) response.getModel();
                if(tradeRecords != null){
                    PaymentInfo.getInstance().setUnpaidAmount(tradeRecords);
                    adapter = new SeparateOrdersAdapter(SeparateOrdersActivity.this, tradeRecords.getTrade_records());
                    listView.setAdapter(adapter);
                    showRecords(tradeRecords);
                }
            }
        });
    }

    @Override public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_later_to_pay) {
            finish();
        } else if (id == R.id.tv_to_pay) {
            if (validateAmount()) {
                loadingDialog.show();
                String amount = amountInput.getText().toString();

                // The raw input text is sent as the amount, not the double parsed in
                // validateAmount.
                PrepayResClient.getInstance().preparePay(this, orderCode, amount, payerId, payerType, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        loadingDialog.dismiss();
                        NetworkToastUtil.showResponseMessage(response, throwable, "查询业务数据失败");
                    }

                    @Override
                    public void onSuccess(Response response) {
                        loadingDialog.dismiss();
                        PayPrepareInfo info = (PayPrepareInfo) response.getModel();
                        Intent intent = new Intent(SeparateOrdersActivity.this, PayActivity.class);
                        Bundle bundle = new Bundle();
                        // PayActivity receives the prepared payment as a Serializable under the
                        // "pay_prepare" key.
                        bundle.putSerializable("pay_prepare", info);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        } else if (id == R.id.tv_order_detail) {
            // The screen finishes first; the order detail itself is opened by whoever handles the
            // broadcast.
            finish();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_GOTO_ORDER_DETAIL).putExtra(KEY_ORDER_CODE, orderCode));
        } else if (id == R.id.iv_cancel) {
            finish();
        }

    }

    /**
     * Checks run in order: blank input, then amount above the pending amount, then zero. Text that
     * is not a number parses as 0, so "abc" ends on the zero message. With 30 pending, "50" is
     * rejected. Before the first load completes, tradeRecords is null and there is no upper limit.
     */
    private boolean validateAmount() {
        String amountPayStr = amountInput.getText().toString();
        double amountPay = 0;
        if (StringUtils.isNumber(amountPayStr)) {
            amountPay = Double.valueOf(amountPayStr);
        }

        if (StringUtils.isBlank(amountPayStr)) {
            ToastUtils.show("支付金额不能为空");
            return false;
        }
        if (tradeRecords != null && amountPay > tradeRecords.getPending_amount()) {
            ToastUtils.show("支付金额不得超过待支付金额，请重新输入");
            return false;
        }
        if (amountPay == 0) {
            ToastUtils.show("输入金额不能为0");
            return false;
        }
        return true;
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from PayActivity, so the paid
        // and pending amounts are reloaded after each instalment.
        loadingDialog.show();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                loadTradeRecords();
            }
        }, 750);//延时0.75秒执行任务
        // The amount field is emptied each time, so an earlier entry is not reused against the new
        // pending amount.
        amountInput.setText("");
    }
}

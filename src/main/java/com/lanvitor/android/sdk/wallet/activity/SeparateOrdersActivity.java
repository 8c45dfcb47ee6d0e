/*
 * Shows the split-payment screen for one order. The order code, payer id and payer type arrive as
 * intent extras; each onResume shows a loading dialog and, after 750 ms, fetches the order's trade
 * records, which fill the list and the header amounts. A typed partial amount is checked against
 * the pending amount and sent in a prepare-pay request, whose result goes to the "payment/open"
 * route. The static weak reference set in onCreate lets finishIfExists close the live instance
 * from outside.
 */
package com.lanvitor.android.sdk.wallet.activity;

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

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.adapter.SeparateOrdersAdapter;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.PrepayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.api.model.TradeRecords;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.MoneyUtil;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

import java.lang.ref.WeakReference;

public class SeparateOrdersActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_separate_orders_has_pay;
    private TextView tv_separate_orders_total_amount;
    private TextView tv_wait_pay_amount;
    private ListView listView;
    private EditText et_amount;

    private LoadingDialog loadingDialog;

    /**
     * Last records loaded by requestOrderList. It is null until a response arrives, or after a
     * response with no model, and validatePay then skips its upper-bound check.
     */
    private TradeRecords tradeRecords;
    SeparateOrdersAdapter separateOrdersAdapter;
    /**
     * Created on the main thread, so the delayed fetch posted in onResume runs there; onDestroy
     * removes it so a pending fetch does not start after the screen is gone.
     */
    private Handler handler = new Handler();

    private TextView tv_later_to_pay;

    /**
     * Sent through LocalBroadcastManager, with the order code under KEY_ORDER_CODE, when the
     * order-detail button is pressed.
     */
    public static final String ACTION_GOTO_ORDER_DETAIL = "action_goto_order_detail";

    public static final String KEY_ORDER_CODE = "KEY_ORDER_CODE";
    private static final String KEY_PAYER_ID = "KEY_PAYER_ID";
    private static final String KEY_PAYER_TYPE = "KEY_PAYER_TYPE";

    /**
     * Set in onCreate and cleared in onDestroy. It is weak so that this static field does not by
     * itself keep a finished activity alive.
     */
    private static WeakReference<Activity> sActivityWeakReference;
    private String mOrderCode;
    private String mPayerId;
    private String mPayerType;


    /**
     * Finishes the instance recorded in onCreate if it is still reachable; does nothing when none
     * was created or it has already been destroyed.
     */
    public static void finishIfExists() {
        Activity act = (sActivityWeakReference == null) ? null : sActivityWeakReference.get();
        if (act != null) {
            act.finish();
        }
    }

    public static void start(Context context,
                             String orderCode,
                             String payerId,
                             String payerType) {
        Intent intent = new Intent(context, SeparateOrdersActivity.class);
        intent.putExtra(KEY_ORDER_CODE, orderCode);
        intent.putExtra(KEY_PAYER_ID, payerId);
        intent.putExtra(KEY_PAYER_TYPE, payerType);

        // Starting an activity from a non-activity context such as an application context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // CLEAR_TOP removes any activities above an existing instance in the task; when that
        // instance is reused, the new extras reach it through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_separate_orders);
        initView();

        // If the order code is missing, processExtraData calls finish, but onCreate still runs to
        // the end and records the instance.
        processExtraData(getIntent());

        sActivityWeakReference = new WeakReference<Activity>(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the three fields are refreshed; setIntent is not called, so getIntent() still
        // returns the first intent. The onResume that follows fetches records for the new order
        // code.
        processExtraData(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including the
        // delayed requestOrderList posted in onResume.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
        sActivityWeakReference = null;
    }

    private void processExtraData(Intent intent) {
        mOrderCode = intent.getStringExtra(KEY_ORDER_CODE);
        mPayerId = intent.getStringExtra(KEY_PAYER_ID);
        mPayerType = intent.getStringExtra(KEY_PAYER_TYPE);

        // Both requests need the order code, so without it the screen closes. A missing payer id
        // or type stays null and is passed to preparePay as it is.
        if (mOrderCode == null) {
            finish();
        }
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        // The header is inflated without a parent, so its views are looked up on headView, not on
        // the activity. It is added as a list header so the amounts and the input scroll with the
        // records.
        final View headView = getLayoutInflater().inflate(R.layout.walletsdk_view_separate_orders_header, null);
        tv_separate_orders_has_pay = (TextView) headView.findViewById(R.id.tv_separate_orders_has_pay);
        tv_separate_orders_total_amount = (TextView) headView.findViewById(R.id.tv_separate_orders_total_amount);
        tv_wait_pay_amount = (TextView) headView.findViewById(R.id.tv_wait_pay_amount);
        et_amount = (EditText) headView.findViewById(R.id.et_amount);
        tv_later_to_pay = (TextView) headView.findViewById(R.id.tv_later_to_pay);
        listView = (ListView) findViewById(R.id.listview);
        listView.addHeaderView(headView);

        tv_later_to_pay.setOnClickListener(Zeus.newEventDelegate(this));
        headView.findViewById(R.id.tv_to_pay).setOnClickListener(Zeus.newEventDelegate(this));
        headView.findViewById(R.id.tv_order_detail).setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.iv_cancel).setOnClickListener(Zeus.newEventDelegate(this));

        // The screen starts in the pay state; initData swaps to the success panel only when the
        // payment status is 2.
        findViewById(R.id.view_separate_orders_pay).setVisibility(View.VISIBLE);
        findViewById(R.id.view_separate_orders_pay_success).setVisibility(View.GONE);
    }

    /**
     * The pending amount goes through MoneyUtil.toCent and back through MoneyUtil.toString, while
     * paid and total are shown with String.valueOf. Status 0 hides the pay-later button, 1 shows
     * it and 2 swaps to the success panel; any other value leaves the views unchanged.
     */
    private void initData(TradeRecords tradeRecords) {
        tv_wait_pay_amount.setText(MoneyUtil.toString(MoneyUtil.toCent(tradeRecords.getPending_amount())));
        tv_separate_orders_has_pay.setText(String.valueOf(tradeRecords.getAlready_paid_amount()));
        tv_separate_orders_total_amount.setText(String.valueOf(tradeRecords.getOrder_total_amount()));
        if (tradeRecords.getPayment_status() == 0) {
            tv_later_to_pay.setVisibility(View.GONE);
        } else if (tradeRecords.getPayment_status() == 1) {
            tv_later_to_pay.setVisibility(View.VISIBLE);
        } else if (tradeRecords.getPayment_status() == 2) {
            findViewById(R.id.view_separate_orders_pay).setVisibility(View.GONE);
            findViewById(R.id.view_separate_orders_pay_success).setVisibility(View.VISIBLE);
        }
    }

    //获取交易记录 数据
    private void requestOrderList() {
        // Both callbacks dismiss the dialog shown in onResume. Each success builds a new adapter,
        // so the list reflects only the latest response.
        PrepayResClient.getCheHang168PrepayClient().getTradeRecords(this, mOrderCode,
            new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable e) {
                loadingDialog.dismiss();
                NetworkToastUtil.showResponseMessage(response, e, "请求交易记录失败");
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                tradeRecords = (TradeRecords) response.getModel();
                // tradeRecords has already been set to null here, so the views keep their earlier
                // values while validatePay loses its upper bound.
                if (tradeRecords == null) {
                    return;
                }
                // The records go to the PaymentInfo singleton before the views are filled.
                PaymentInfo.getInstance().setUnpaidAmount(tradeRecords);
                separateOrdersAdapter = new SeparateOrdersAdapter(SeparateOrdersActivity.this, tradeRecords.getTrade_records());
                listView.setAdapter(separateOrdersAdapter);
                initData(tradeRecords);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that CommonUtils.isFastDoubleClick reports as repeats are dropped, so one tap
        // cannot send preparePay twice.
        if (CommonUtils.isFastDoubleClick(v))
            return;

        int viewId = v.getId();
        if (viewId == R.id.tv_to_pay) {  //接下来去支付按钮
                // Validation runs before the dialog is shown, so a rejected amount never leaves a
                // dialog open.
                if (!validatePay()) {
                    return;
                }
                loadingDialog.show();
                // The text is sent exactly as typed, not the value converted by MoneyUtil.toCent.
                String money_amount = et_amount.getText().toString();
                PrepayResClient.getCheHang168PrepayClient()
                    .preparePay(this,
                                mOrderCode,
                                money_amount,
                                mPayerId,
                                mPayerType,
                                new AbstractRestClient.ResponseCallBack() {
                                    @Override
                                    public void onFailure(Response response, Throwable e) {
                                        loadingDialog.dismiss();
                                        NetworkToastUtil.showResponseMessage(response, e, "查询业务数据失败");
                                    }

                                    @Override
                                    public void onSuccess(Response response) {
                                        loadingDialog.dismiss();

                                        PayPrepareInfo payPrepareInfo =
                                            (PayPrepareInfo) response.getModel();
                                        if (payPrepareInfo == null) {
                                            return;
                                        }

                                        // Passes the server-issued sign, payment code, amount and
                                        // business code to the "payment/open" route, which pays by
                                        // payment code (paymentType 1). The amount comes from the
                                        // server, not from the input field.
                                        IntellijCall.create("payment", "open")
                                            .put("sign", payPrepareInfo.getSign())
                                            .put("paymentType", "1")
                                            .put("paymentOrderNo", payPrepareInfo.paymentCode)
                                            .put("amount", payPrepareInfo.getMoney_amount())
                                            .put("businessCode", payPrepareInfo.getBusiness_code())
                                            .call(SeparateOrdersActivity.this);
                                    }
                                });
        } else if (viewId == R.id.tv_order_detail) { //查看订单详情
                // Closes this screen and broadcasts the order code so a receiver can open the
                // order detail.
                finish();
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent(ACTION_GOTO_ORDER_DETAIL) .putExtra(KEY_ORDER_CODE, mOrderCode)
                );
        } else if (viewId == R.id.tv_later_to_pay //稍后支付
                || viewId == R.id.iv_cancel) { //关闭页面
                finish();
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast: blank input (amount cannot be
     * empty), then an amount above the pending amount (only once records are loaded), then zero.
     * For example, input "0" passes the first two checks and is rejected by the third, while input
     * above the pending amount is rejected even though it is nonzero.
     */
    private boolean validatePay() {
        boolean result = true;
        String amountStr = et_amount.getText().toString();
        // The blank branch is tested first, so the converted value is used only for non-blank
        // text. Both sides of the upper-bound check go through MoneyUtil.toCent and are compared
        // in the same unit.
        long inputAmount = MoneyUtil.toCent(amountStr);
        if (StringUtils.isBlank(amountStr)) {
            ToastUtil.show("支付金额不能为空");
            result = false;
        } else if (tradeRecords != null && inputAmount > MoneyUtil.toCent(tradeRecords.getPending_amount())) {
            ToastUtil.show("支付金额不得超过待支付金额，请重新输入");
            result = false;
        } else if (inputAmount == 0) {
            ToastUtil.show("输入金额不能为0");
            result = false;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads the records, including a return from the payment route, and the
        // dialog covers the 750 ms delay plus the request.
        loadingDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestOrderList();
            }
        }, 750);

        // Clears any amount typed before the screen was left, so it is not sent again by mistake.
        et_amount.setText("");
    }

}

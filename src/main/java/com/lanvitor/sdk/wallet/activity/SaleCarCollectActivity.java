/*
 * Lets the user enter an amount to collect against an order passed in the intent. As they type, it
 * quotes the fee and net amount from the server, and on submit it creates a transaction and starts
 * a recharge order through ChargeUtil. Text changes post a 200 ms debounced Handler message that
 * calls requestFee, whose result fills the fee views and enables the submit button. submitAmount
 * stores the created Transaction in a field that onEvent may also replace, and businessListener
 * later reads its amount for the result screen. On window focus a fee notice dialog is fetched and
 * shown until the user has dismissed it once, which is remembered in shared preferences.
 */
package com.lanvitor.sdk.wallet.activity;

import com.lanvitor.android.sdk.wallet.activity.WebViewActivity;
import com.lanvitor.android.sdk.wallet.activity.TransResultActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.WalletRestClient;
import com.lanvitor.sdk.wallet.api.model.CashierFee;
import com.lanvitor.android.sdk.wallet.api.model.Transaction;
import com.lanvitor.sdk.wallet.dialogs.LoanableDialog;
import com.lanvitor.sdk.wallet.utils.ChargeUtil;
import com.lanvitor.sdk.wallet.utils.CheniuProtocolProcessor;
import com.lanvitor.sdk.wallet.utils.CheniuRequest;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.widgets.AmountEditText;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 一键收车款
 *
 */
public class SaleCarCollectActivity extends Activity implements View.OnClickListener {
    /**
     * Intent extra key for the integer order id; onCreate falls back to -1 when it is absent.
     */
    public static final String EXTRA_ORDER_ID = "order_id";
    private final String logTag = "SaleCarCollectActivity";
    /**
     * Set by a successful createTransaction or by onEvent; businessListener reads its amount when
     * opening the result screen.
     */
    private Transaction transaction;//订单
    private TextView indeedAmountText, feeText, collectLimitText;
    private LoadingDialog loadingDialog;
    private AmountEditText amountEditText;
    private int orderId;
    private Handler handler;
    /**
     * The what code of the debounced fee request; afterTextChanged removes and reposts it, and
     * FeeRequestHandler handles it.
     */
    private final int FeeMsgWhat = 1;
    /**
     * Key looked up in the serialized request; when present, its URL-decoded value is processed
     * instead of opening the default result screen after a successful collection.
     */
    public final static String KEY_SUCCESS_CALLBACK_URL = "callbackUrl";
    /**
     * Intent extra key for the serialized request read in onCreate; when the extra is absent the
     * field stays null.
     */
    public final static String KEY_OPEN_CHARGE_REQUEST = "mOpenRequest";
    private CheniuRequest cheniuRequest;

    /**
     * EventBus subscriber, active between onResume and onStop; a Message with what 120 and a
     * non-null obj replaces the current transaction, and other messages are ignored.
     */
    public void onEvent(Message event) {
        if (event.what == 120) {
            if (event.obj != null) {
                transaction = (Transaction) event.obj;
            }
        }
    }

    /**
     * Set before the fee notice request is sent, so later focus gains do not start another
     * request; it is reset only when the dialog is dismissed.
     */
    private boolean feeTipShown = false;//是否弹过费率提示框了。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salecar_collect);
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
        cheniuRequest = (CheniuRequest) getIntent().getSerializableExtra(KEY_OPEN_CHARGE_REQUEST);
        initViews();
    }


    /**
     * Wires views and listeners, creates the fee Handler, then starts loading the collection
     * notice text; it must run after setContentView, since findViewById needs the inflated layout.
     */
    private void initViews() {
        loadingDialog = new LoadingDialog(this);
        handler = new FeeRequestHandler();
        feeText = (TextView) findViewById(R.id.tv_fee);
        indeedAmountText = (TextView) findViewById(R.id.tv_indeed_to_account_amount);
        collectLimitText = (TextView) findViewById(R.id.tv_collect_limt);
        amountEditText = (AmountEditText) findViewById(R.id.et_amount);
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = amountEditText.getAmount().trim();
                // Blank or zero amount: cancel any pending quote, clear the fee and net amount,
                // and disable submit.
                if (StringUtils.isBlank(amount) || StringUtils.toDouble(amount, 0, 0) == 0) {
                    handler.removeMessages(FeeMsgWhat);
                    resetFeeViews();
                    findViewById(R.id.tv_submit_amount).setEnabled(false);
                    return;
                }
                // Debounce: each edit cancels the pending message and schedules a new one, so
                // typing 1, 12, 120 within 200 ms of each other sends one fee request, for 120.
                handler.removeMessages(FeeMsgWhat);
                handler.sendEmptyMessageDelayed(FeeMsgWhat, 200);//延迟200ms从服务那获取手续费
            }
        });
        findViewById(R.id.tv_submit_amount).setOnClickListener(this);
        findViewById(R.id.tv_argeement).setOnClickListener(this);
        findViewById(R.id.rl_cancel).setOnClickListener(this);

        loadCollectAmountInfo();
    }


    private void resetFeeViews() {
        indeedAmountText.setText("");
        feeText.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onStop; a resume without a stop in between
        // finds the activity still registered and skips registering again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Created in initViews on the UI thread, so its messages run there and may touch views
     * directly. It reads the amount when the message fires, not when it was posted; any what other
     * than FeeMsgWhat throws.
     */
    class FeeRequestHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FeeMsgWhat:
                    if (!StringUtils.isBlank(amountEditText.getAmount())) {
                        requestFee(amountEditText.getAmount(), "FENVETIX");
                    }
                    break;
                default:
                    throw new RuntimeException("Unknown message " + msg);
            }
        }
    }

    /**
     * 从服务端获取收款费率和实际到账金额
     */
    private void requestFee(String price, String payChannel) {
        // Asks the server for the fee on price with the fixed arguments shown; submit is enabled
        // on a quote with a non-null model and disabled on failure.
        MobilePayResClient.getInstance().getFee(this, price, "1", "recepay", payChannel, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                findViewById(R.id.tv_submit_amount).setEnabled(false);
                NetworkToastUtil.showResponseMessage(response, throwable, "网路异常,获取手续费失败");
            }

            @Override
            public void onSuccess(Response response) {
                CashierFee cashierFee = (CashierFee) response.getModel();
                // A null model leaves the previous text and button state unchanged.
                if (cashierFee != null) {
                    indeedAmountText.setText("" + cashierFee.getCollTotalFee());// 实际到帐
                    feeText.setText("" + cashierFee.getFee());
                    findViewById(R.id.tv_submit_amount).setEnabled(true);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Returns early when CommonUtils.isFastDoubleClick reports a repeated tap on this view.
        if (CommonUtils.isFastDoubleClick(v)) return;
        int id = v.getId();
        if (id == R.id.tv_submit_amount) {
            submitAmount();
        } else if (id == R.id.tv_argeement) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", Constant.URL_CHARGE_AGREEMENT);
            startActivity(intent);
        } else if (id == R.id.rl_cancel) {
            finish();

        }
    }


    /**
     * Creates the transaction on the server, then passes the same params map, extended with fields
     * from the response, to ChargeUtil to start the recharge; the outcome comes back through
     * businessListener.
     */
    private void submitAmount() {
        String amount = amountEditText.getAmount();
        if (!StringUtils.isBlank(amount)) {
            try {
                // Final so the success callback can add the transaction fields to this same map.
                final Map<String, Object> params = new HashMap<>();
                params.put("order_id", orderId);//拼接订单ID 有车订单的id
                params.put("price", amount + "");
                // A non-numeric amount throws here, before the loading dialog shows, and the catch
                // below only prints the trace.
                double d = Double.parseDouble(amount);
                loadingDialog.show();
                WalletRestClient.getInstance(this).createTransaction(this, params, 4, d, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        loadingDialog.dismiss();
                        NetworkToastUtil.showResponseMessage(response, throwable, "创建交易失败");
                    }

                    @Override
                    public void onSuccess(Response response) {
                        loadingDialog.dismiss();
                        // Kept in the field so businessListener can report its amount on the
                        // result screen.
                        transaction = (Transaction) response.getModel();
                        params.put("orderId", transaction.getRecharge_id());
                        params.put("order_info_extension", transaction.getOrder_info_extension());
                        params.put("sfee", transaction.getSfee() + "");
                        // Hands control to the recharge flow with businessListener as the result
                        // callback and the transaction's callback URL.
                        ChargeUtil.createRechargeOrder(SaleCarCollectActivity.this, businessListener, params, transaction.getCallBackUrl(), true, null);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取车款收款提示信息
     */
    private void loadCollectAmountInfo() {
        // Failure is ignored, leaving the limit text as the layout sets it.
        MobilePayResClient.getInstance().getCollectAmountInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {

            }

            @Override
            public void onSuccess(Response response) {
                try {
                    JSONObject json = (JSONObject) response.getData();
                    // optString returns an empty string for a missing key, which clears the label.
                    String gatherAffiche = json.optString("gatherAffiche");
                    collectLimitText.setText(gatherAffiche);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Defaults to true, so the notice shows until a dismissal has stored false under this key.
        boolean showTip = (Boolean) SharedPreferencesUtils.getParam(getApplicationContext(),
                "KEY_SERVICE_FEE_TIP_PAYACTIVITY", true);

        // The hasFocus and feeTipShown checks allow one request per focus gain while no dialog is
        // pending or open.
        if (showTip && hasFocus && !feeTipShown) {
            feeTipShown = true;
            MobilePayResClient.getInstance().getFeeInfo(this, new AbstractRestClient.ResponseCallBack() {
                @Override
                public void onFailure(Response response, Throwable throwable) {
                }

                @Override
                public void onSuccess(Response response) {
                    try {
                        JSONObject json = (JSONObject) response.getData();
                        String content = json.optString("walletAffiche");
                        // Turns literal backslash-n sequences in the server text into real line
                        // breaks.
                        content = content.replace("\\n", "\n");
                        LoanableDialog ld = new LoanableDialog(SaleCarCollectActivity.this, R.style.dialog);
                        ld.setImageResourceId(R.drawable.icon_service_fee)
                                .setTip2Text(content)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Clearing the flag and storing false together means later
                                        // focus changes read false from preferences and skip the
                                        // request.
                                        feeTipShown = false;
                                        SharedPreferencesUtils.setParam(getApplicationContext(),
                                                "KEY_SERVICE_FEE_TIP_PAYACTIVITY", false);
                                    }
                                });
                        ld.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so onEvent only receives messages while the
        // activity is started.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the outcome of the recharge started in submitAmount. Only an ORDER_COLLECTION
     * success or failure closes the activity; timeouts and interruptions just show a toast and
     * leave the user on this screen.
     */
    private BusinessListener businessListener = new BusinessListener() {

        @Override
        public void onBusinessSucceed(BusinessCode bCode, String param) {
            Log.i(logTag, "onBusinessSucceed,bCode=" + bCode + " param=" + param);
            if (BusinessCode.ORDER_COLLECTION.equals(bCode)) {
                // A caller-supplied callback URL takes precedence over the built-in result screen;
                // it is URL-decoded as UTF-8 before processing, so for example %3A becomes a
                // colon.
                if (cheniuRequest != null && cheniuRequest.getParam(SaleCarCollectActivity.KEY_SUCCESS_CALLBACK_URL) != null) {
                    try {
                        String url = URLDecoder.decode(cheniuRequest.getParam(SaleCarCollectActivity.KEY_SUCCESS_CALLBACK_URL), "UTF-8");
                        CheniuProtocolProcessor.process(SaleCarCollectActivity.this, url);
                    } catch (UnsupportedEncodingException e) {
                        Log.e(logTag, "解析successCallbackUrl错误", e);
                    }
                } else {
                    TransResultActivity.start(SaleCarCollectActivity.this, "directpay", true, transaction.getAmount());
                }
                // Runs after either branch, including when decoding throws and is only logged.
                finish();
            }
        }

        @Override
        public void onBusinessFailed(BusinessCode bCode, String param, String message) {
            Log.i(logTag, "onBusinessFailed,bCode=" + bCode + " param=" + param + " errMsg=" + message);
            // The message is shown for any code; only ORDER_COLLECTION also opens the failure
            // result screen and closes.
            if (!StringUtils.isBlank(message)) {
                Toast.makeText(SaleCarCollectActivity.this, message, Toast.LENGTH_SHORT).show();
            }
            if (BusinessCode.ORDER_COLLECTION.equals(bCode)) {
                TransResultActivity.start(SaleCarCollectActivity.this, "directpay", false, transaction.getAmount());
                finish();
            }
        }

        @Override
        public void onBusinessTimeout(BusinessCode bCode) {
            Log.i(logTag, "onBusinessTimeout,bCode=" + bCode);
            Toast.makeText(SaleCarCollectActivity.this, R.string.opera_timeout, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onInterrupted(BusinessCode bCode, int code, String param) {
            Log.i(logTag, "onInterrupted,bCode=" + bCode + " code=" + code + " err=" + param);
            if (!StringUtils.isBlank(param)) {
                Toast.makeText(SaleCarCollectActivity.this, param, Toast.LENGTH_SHORT).show();
            }
        }
    };

}

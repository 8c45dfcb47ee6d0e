/*
 * Two-step collection screen. In step one the user enters an amount while the screen loads the
 * payout card, the service-charge rate and a description, and a live preview shows the amount
 * after fees. Submitting creates a transaction on the server and slides in step two with its order
 * id, amount and time. Confirming hands the transaction secret to the payment SDK, whose listener
 * opens the result screen for collection outcomes. If the intent already carries a Transaction,
 * the screen jumps straight to step two and loads nothing.
 */
package com.lanvitor.sdk.wallet.activity;

import com.lanvitor.android.sdk.wallet.activity.WebViewActivity;
import com.lanvitor.android.sdk.wallet.activity.TransResultActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.core.FenvetixPayment;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.NewWalletRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.WalletRestClient;
import com.lanvitor.android.sdk.wallet.api.model.BaseWallet;
import com.lanvitor.android.sdk.wallet.api.model.Transaction;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.baselib.util.DateUtils;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 收款页面
 */
public class CollectActivity extends Activity implements View.OnClickListener {

    private final String tag = "CollectActivity";

    /**
     * Intent extra holding a Transaction. When present, the amount-entry step is skipped.
     */
    public static final String KEY_TRANSACTION = "KEY_TRANSACTION";
    private View submitAmountView;
    private EditText amountEdit;
    private View inputAmountStep;
    private View confirmStep;
    /**
     * Set only in showConfirmStep. The submit button and the payment listener both read it.
     */
    private Transaction transaction;
    private LoadingDialog loadingDialog;

    /**
     * Both stay 0 until the rate request succeeds, so the preview shows the full amount until
     * then.
     */
    private double topRevenue = 0;
    private double revenueRatio = 0;

    private TextView realAmountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        initViews();

        // This local shadows the field; showConfirmStep copies it into the field.
        Transaction transaction = (Transaction) getIntent().getSerializableExtra(KEY_TRANSACTION);
        if (transaction != null) {
            Log.d(tag, "param Transaction exists, show comfirm step.");
            showConfirmStep(transaction);
        } else {
            // loadData runs only without a passed transaction. When one is passed, the card
            // labels, fee rate and description are never fetched.
            loadData();
        }
    }

    private void initViews() {
        View submitConfirmAmountButton = findViewById(R.id.tv_submit);
        submitConfirmAmountButton.setOnClickListener(this);
        submitAmountView = findViewById(R.id.tv_submit_amount);
        submitAmountView.setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_argeement).setOnClickListener(this);
        realAmountText = (TextView) findViewById(R.id.tv_real_amount);

        amountEdit = (EditText) findViewById(R.id.et_amount);
        CommonUtils.connectEditTextAndClearButton(amountEdit, findViewById(R.id.iv_clear_amount));

        inputAmountStep = findViewById(R.id.ll_step_input_amount);
        confirmStep = findViewById(R.id.ll_step_confirm);

        loadingDialog = new LoadingDialog(this);

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables submit; the content is only parsed when submit is
                // tapped.
                if (amountEdit.getText().length() > 0) {
                    submitAmountView.setEnabled(true);
                } else {
                    submitAmountView.setEnabled(false);
                }

                // The preview is recomputed on every edit.
                updateRealAmount();
            }
        });
    }

    private void loadData() {
        // Only the wallet-info callbacks dismiss this dialog. The other two requests run alongside
        // without affecting it.
        loadingDialog.show();
        NewWalletRestClient.getInstance().getBaseWalletInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, "加载账户信息失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response) {
                loadingDialog.dismiss();
                BaseWallet baseWallet = (BaseWallet) response.getModel();
                TextView collectBankNameText = (TextView) findViewById(R.id.tv_bank_name);
                TextView collectBankCardSuffixText = (TextView) findViewById(R.id.tv_bank_card_suffix);
                collectBankNameText.setText(baseWallet.getPos_bank_name());
                collectBankCardSuffixText.setText("尾号" + baseWallet.getPos_bank_code());
                // 修改第二步的收款卡
                TextView step2BankNameText = (TextView) findViewById(R.id.tv_step2_bank_name);
                TextView step2BankCodeText = (TextView) findViewById(R.id.tv_step2_bank_card_suffix);
                // The step-two labels are copied from the step-one labels, so both steps show the
                // same payout card.
                step2BankNameText.setText(collectBankNameText.getText());
                step2BankCodeText.setText(collectBankCardSuffixText.getText());

            }
        });

        // Failure is ignored. The real-amount line then stays at the zero rates, and this callback
        // is the only place in this class that makes it visible.
        WalletRestClient.getInstance(this).getServiceChargeRate(new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
            }

            @Override
            public void onSuccess(Response response) {
                JSONObject data = (JSONObject) response.getData();
                topRevenue = data.optDouble("top_revenue");
                revenueRatio = data.optDouble("ratio");

                realAmountText.setVisibility(View.VISIBLE);
                updateRealAmount();
            }
        });

        MobilePayResClient.getInstance().getOfflineCollectInfo(this, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
            }

            @Override
            public void onSuccess(Response response) {
                JSONObject data = (JSONObject) response.getData();
                String collectDescription = data.optString("directAffiche");
                // The server text holds literal backslash-n pairs, which are turned into real line
                // breaks here.
                collectDescription = collectDescription.replace("\\n", "\n");
                TextView collectDescriptionText = (TextView) findViewById(R.id.tv_collect_desc);
                collectDescriptionText.setVisibility(View.VISIBLE);
                collectDescriptionText.setText(collectDescription);
            }
        });
    }

    private void updateRealAmount() {
        if (amountEdit.getText().length() > 0) {
            double amount = StringUtils.toDouble(amountEdit.getText().toString(), 0, 0);
            double realAmount;
            // The fee is amount times ratio, capped at topRevenue. With ratio 0.006 and cap 50: an
            // amount of 1000 has a fee of 6, so 994 arrives. An amount of 10000 would have a fee
            // of 60, above 50, so 9950 arrives.
            if (amount * revenueRatio > topRevenue) {
                realAmount = amount - topRevenue;
            } else {
                realAmount = amount * (1 - revenueRatio);
            }
            realAmountText.setText(String.format("实际到账金额：%s元，预计2个工作日到账", StringUtils.doubleToPriceString(realAmount)));
        } else {
            // Empty input shows a fixed zero amount instead of parsing.
            realAmountText.setText("实际到账金额：0元，预计2个工作日到账");
        }
    }

    private void showConfirmStep(Transaction transaction) {
        this.transaction = transaction;
        final TextView orderIdText = (TextView) findViewById(R.id.tv_order_id);
        orderIdText.setText(this.transaction.getOrderId());

        final TextView amountText = (TextView) findViewById(R.id.tv_amount);
        // The amount string is parsed and reformatted, so it displays as a price.
        amountText.setText(StringUtils.doubleToPriceString(StringUtils.toDouble(this.transaction.getAmount(), 0, 0)));

        final TextView timeText = (TextView) findViewById(R.id.tv_time);
        // getCreateTime is passed to Date as milliseconds since the epoch.
        timeText.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", new Date(this.transaction.getCreateTime())));

        // Slides the input step left by its own width over 500 ms and hides it at the end.
        // animation2 slides the confirm step in from the right at the same time.
        TranslateAnimation animation1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation1.setDuration(500);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                inputAmountStep.setVisibility(View.GONE);
            }
        });
        TranslateAnimation animation2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation2.setDuration(500);

        inputAmountStep.startAnimation(animation1);
        // The confirm step is made visible before its animation starts, so it is drawn while
        // sliding in.
        confirmStep.setVisibility(View.VISIBLE);
        confirmStep.startAnimation(animation2);

        //---隐藏软键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token is null when the field is not attached, and hiding the keyboard then is
        // skipped.
        if (amountEdit.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(amountEdit.getWindowToken(), 0);
        }
        // Keeps the keyboard hidden on the confirm step and stops the window from resizing for it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastDoubleClick(v)) {
            int id = v.getId();
            if (id == R.id.tv_submit_amount) {
                loadingDialog.show();
                // The amount is read only now, not from the preview.
                double amount = StringUtils.toDouble(amountEdit.getText().toString(), 0, 0);
                // The amount is taken from the text field on submit; type 0 is a collection.
                WalletRestClient.getInstance(this).createTransaction(this, new HashMap<String, Object>(), 0, amount, new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        loadingDialog.dismiss();
                        NetworkToastUtil.showResponseMessage(response, throwable, "创建交易失败");
                    }

                    @Override
                    public void onSuccess(Response response) {
                        loadingDialog.dismiss();
                        Transaction transaction = (Transaction) response.getModel();
                        // The returned transaction drives step two and supplies the secret for
                        // payment.
                        showConfirmStep(transaction);
                    }
                });
            } else if (id == R.id.tv_submit) {
                //---发起支付
                Log.d(tag, "start payment");
                // Uses the transaction set in showConfirmStep; its secret is all the payment SDK
                // receives here.
                FenvetixPayment.getInstance().startPayment(this, businessListener, transaction.getSecret());
            } else if (id == R.id.iv_cancel) {
                finish();
            } else if (id == R.id.tv_argeement) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Constant.URL_CHARGE_AGREEMENT);
                startActivity(intent);
            }
        }
    }

    /**
     * Only COLLECTION outcomes open the result screen and close this one. Other business codes are
     * just logged, or toasted when an error message is given.
     */
    private BusinessListener businessListener = new BusinessListener() {
        @Override
        public void onBusinessSucceed(BusinessCode bCode, String param) {
            Log.i(tag, "onBusinessSucceed,bCode=" + bCode + " param=" + param);
            //---支付发起成功
            if (BusinessCode.COLLECTION.equals(bCode)) {
                // The result screen is told the type, the success flag and the transaction's
                // amount string.
                TransResultActivity.start(CollectActivity.this, "directpay", true, transaction.getAmount());
                finish();
            }
        }

        @Override
        public void onBusinessFailed(BusinessCode bCode, String param,
                                     String errMsg) {
            Log.i(tag, "onBusinessFailed,bCode=" + bCode + " param=" + param + " errMsg=" + errMsg);
            //---支付发起失败
            if (!StringUtils.isBlank(errMsg)) {
                // A non-blank SDK error message is shown before the result screen opens.
                Toast.makeText(CollectActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            }

            if (BusinessCode.COLLECTION.equals(bCode)) {
                TransResultActivity.start(CollectActivity.this, "directpay", false, transaction.getAmount());
                finish();
            }
        }

        @Override
        public void onBusinessTimeout(BusinessCode bCode) {
            Log.i(tag, "onBusinessTimeout,bCode=" + bCode);
            //---发起支付超时
            Toast.makeText(CollectActivity.this, R.string.opera_timeout, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onInterrupted(BusinessCode bCode, int code, String err) {
            Log.i(tag, "onInterrupted,bCode=" + bCode + " code=" + code + " err=" + err);
            // An interruption only shows its message, if any, and the screen stays open.
            if (!StringUtils.isBlank(err)) {
                Toast.makeText(CollectActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        //---umeng
        MobclickAgent.onPageStart(tag); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page timing begun in onResume under the same tag.
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }
}

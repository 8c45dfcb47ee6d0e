/*
 * Sends a verification code by SMS to the phone number passed in, then checks the code the user
 * types before it opens the register page. onCreate reads the phone number and web token from the
 * intent and builds the API client and colors. It then clicks the count-down view, which starts a
 * 60-second timer and sends the first code request. The send reply stores messageToken, and
 * validateMessageCode submits that token with the typed code, so validation relies on an earlier
 * send having returned a token. Request failures go to the router's "errorHandler" target with the
 * error turned into parameters.
 */
package com.lanvitor.fengche.loginlibrary.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandSCallback;
import com.lanvitor.fengche.loginlibrary.R;
import com.lanvitor.fengche.loginlibrary.R2;
import com.lanvitor.fengche.loginlibrary.api.RegisterApi;
import com.lanvitor.fengche.model.register.SendMessageBean;
import com.lanvitor.fengche.model.register.ValidateMessageCodeBean;

public class SendRegisterMessageActivity extends FCBaseActivity {

    /**
     * Intent extra key for the token that initArgs reads and that is passed with every code
     * request. ValidatePhoneActivity fills it from the router callback's result map.
     */
    public static final String TOKEN_FROM_H5 = "tokenFromH5";
    /**
     * Passed as the last argument to both the send and the validate requests.
     */
    public static final String DAFENGCHE_REGISTER = "dafengche";

    @BindView(R2.id.send_message_tip_tv)
    TextView mTipTv;
    @BindView(R2.id.count_down_tv)
    TextView mCountDownTv;
    @BindView(R2.id.validate_code_et)
    EditText mValidateCodeEt;
    @BindView(R2.id.submit_tv)
    TextView mSubmitTv;

    private String phoneNumber;
    private String h5Token;
    private String messageToken; //发送验证码后返回，校验验证码时一并提交
    /**
     * Both colors are read in initApiAndColors, which runs before initViews, so they are set
     * before the first tick uses them.
     */
    private int countDownColor;
    private int resendColor;

    /**
     * Runs for 60 s and ticks each second. Each tick shows the whole seconds left and keeps the
     * view disabled. For example, 59,400 ms left divides down to 59 and shows "59秒". onFinish
     * enables the view again for a resend.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // Views of a finishing page are left alone, and the timer is cancelled so it stops
            // calling back.
            if (!isFinishing()) {
                mCountDownTv.setText(String.valueOf(l / 1000).concat("秒"));
                mCountDownTv.setEnabled(false);
                mCountDownTv.setTextColor(countDownColor);
            } else {
                this.cancel();
            }
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) {
                mCountDownTv.setEnabled(true);
                mCountDownTv.setText("重新发送");
                mCountDownTv.setTextColor(resendColor);
            } else {
                this.cancel();
            }
        }
    };

    private RegisterApi registerApi;
    private FCLoadingDialog loadingDialog;

    /**
     * The order matters. Binding comes first because the later steps use the fields. initArgs must
     * precede initViews because buildTipText reads phoneNumber. initApiAndColors must precede
     * initViews because the automatic click sends a request and starts the timer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_send_register_message);
        ButterKnife.bind(this);
        initArgs();
        initApiAndColors();
        initViews();
    }

    private void initArgs() {
        phoneNumber = getIntent().getStringExtra(ValidatePhoneActivity.PHONE_NUMBER);
        h5Token = getIntent().getStringExtra(TOKEN_FROM_H5);
    }

    private void initApiAndColors() {
        // The client targets the host map's "sso" entry. The "basic" host is used by
        // ValidatePhoneActivity.
        registerApi = FCNetwork.getFCRetrofit(HostEnvContext.getInstance().getHostMap().get("sso")).create(RegisterApi.class);
        countDownColor = ContextCompat.getColor(this, R.color.color_CCCCCC);
        resendColor = ContextCompat.getColor(this, R.color.color_ed7374);
    }

    private void initViews() {
        // The click goes through the bound click listener to countDown, so the first code is
        // requested without any user action.
        mCountDownTv.performClick();  //自动触发倒计时
        loadingDialog = new FCLoadingDialog(this);
        mTipTv.setText(buildTipText());
        mValidateCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A length of 3 keeps submit disabled, and 4 or more enables it, so the button
                // follows each edit.
                if (charSequence.length() >= 4) {
                    mSubmitTv.setEnabled(true);
                } else {
                    mSubmitTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void sendMessageCode() {
        // A success stores the returned token. A failure opens the error route. The timer keeps
        // running in both cases.
        registerApi.sendMessageCode(phoneNumber, h5Token, DAFENGCHE_REGISTER).enqueue(new StandSCallback<SendMessageBean>() {
            @Override
            protected void onSuccess(SendMessageBean sendMessageBean) {
                handleSendResult(sendMessageBean);
            }

            @Override
            protected void onFailed(ResponseError res) {
                Router.start(SendRegisterMessageActivity.this,
                        RouteIntent.createWithParams(
                                "errorHandler",
                                "open",
                                ResponseError.makeRouterParam(res)));
            }
        });
    }

    /**
     * The loading dialog stays up until handleValidateResult dismisses it on success, or onFailed
     * dismisses it.
     */
    private void validateMessageCode(String code) {
        loadingDialog.show();
        registerApi.validateMessageCode(phoneNumber, code, messageToken, DAFENGCHE_REGISTER).enqueue(new StandSCallback<ValidateMessageCodeBean>() {
            @Override
            protected void onSuccess(ValidateMessageCodeBean validateMessageCodeBean) {
                handleValidateResult(validateMessageCodeBean);
            }

            @Override
            protected void onFailed(ResponseError res) {
                loadingDialog.dismiss();
                Router.start(SendRegisterMessageActivity.this,
                        RouteIntent.createWithParams(
                                "errorHandler",
                                "open",
                                ResponseError.makeRouterParam(res)));
            }
        });
    }

    /**
     * A null body leaves messageToken as it was, either from an earlier send or still null.
     */
    private void handleSendResult(SendMessageBean data) {
        if (data != null) {
            messageToken = data.getToken();
        }
    }

    /**
     * Once the server accepts the code, the loading dialog is dismissed and the register page
     * opens.
     */
    private void handleValidateResult(ValidateMessageCodeBean data) {
        loadingDialog.dismiss();
        openRegisterPage();
    }

    /**
     * The register page receives the phone number under the same key. This page is not finished,
     * so it stays on the back stack.
     */
    private void openRegisterPage() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra(ValidatePhoneActivity.PHONE_NUMBER, phoneNumber);
        startActivity(intent);
    }

    /**
     * Only an 11-digit number gets a tip, with its middle four digits masked. For example,
     * "12345678901" becomes "123****8901" from substring(0, 3) and substring(7, 11). Any other
     * length gives an empty tip.
     */
    private String buildTipText() {
        String tip = "";
        if (this.phoneNumber.length() == 11) {
            tip = "验证码将以短信的方式发送到您" + phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4, phoneNumber.length())
                    + "的手机上，请注意查收";
        }
        return tip;
    }

    @OnClick(R2.id.submit_tv)
    void submitValidateCode() {
        // The text is sent as typed. An empty field shows a toast and sends nothing.
        String validateCode = mValidateCodeEt.getText().toString();
        if (TextUtils.isEmpty(validateCode)) {
            FCToast.toast(this, "请输入验证码", 0, 0);
            return;
        }
        validateMessageCode(validateCode);
    }

    /**
     * Each call restarts the timer from 60 s and requests a new code, and the reply replaces
     * messageToken.
     */
    @OnClick(R2.id.count_down_tv)
    void countDown() {
        countDownTimer.start();
        sendMessageCode();
    }

    /**
     * Cancelling the timer stops ticks from reaching this page's views after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

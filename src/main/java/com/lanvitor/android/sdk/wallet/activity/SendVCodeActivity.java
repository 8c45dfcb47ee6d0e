/*
 * Collects an SMS verification code sent to a phone number passed in the intent and submits it,
 * either to verify the code for a forgotten-password reset or to add a bank card through
 * PayUtils.addBankCard. An SMS code is requested automatically the first time the window gains
 * focus, and the user can resend it or ask for a voice code. Two countdown runnables, each posted
 * on its own main-thread Handler, tick once a second for 60 seconds and disable their button
 * meanwhile; a failed send removes and resets its countdown. Submit stops both countdowns, then
 * chooses the path from two entrance values read from shared preferences. onStop drops pending
 * ticks and onRestart resumes any countdown that was under way.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.zeus.Zeus;

import java.lang.ref.WeakReference;

public class SendVCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used only as the Log.e tag in the two send-success callbacks.
     */
    private final String TAG = "verifytelephone";

    private String telephone = "";
    private TextView tv_tip;
    private TextView tv_remaining_time, tv_send_voice, tv_send_sms;

    /**
     * The handler callbacks react only to these what values, and only by removing their runnable;
     * any other message returns false and is left unhandled.
     */
    private static final int MSG_STOP_MESSAGE_VCODE = 1;
    private static final int MSG_STOP_VOICE_VCODE = 2;
    private SMSRunnable smsRunnable;
    private VoiceRunnable voiceRunnable;

    private EditText et_validate;
    private TextView tv_submit;
    /**
     * Read in initView. "FORGET_PAY_PASSWORD" sends submit into the forgotten-password branch; any
     * other value, including the empty default, goes straight to adding a card.
     */
    String walletEntrance;
    SupportBank mSupportBank;
    /**
     * Guards onWindowFocusChanged so the automatic SMS request happens once per activity instance,
     * not on every focus regain.
     */
    private boolean firstTime = true;

    /**
     * Intent extra keys; KEY_ENTRANCE equal to ENTRANCE_NEW_BANKCARD is one of the two conditions
     * for showing the bind-card hint.
     */
    public static final String KEY_TELEPHONE_NUMBER="KEY_TELEPHONE_NUMBER";
    public static final String KEY_ENTRANCE="__entrance__";
    public static final String ENTRANCE_NEW_BANKCARD="newBankCard";
    public static final String ENTRANCE_FORGET_PWD="forgetPwd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentInfo.getInstance().putIntoFlow(this);
        setContentView(R.layout.walletsdk_activity_send_vcode);
        initView();
    }

    private void initView() {
        walletEntrance = (String) SharedPreferencesUtils.getParam(this, "KEY_WALLET_ENTRANCE_AND_PAY", "");
        // The selected card; initView reads its card number at once and submit writes the phone
        // and code into it, so this extra is expected to be present.
        mSupportBank = (SupportBank) getIntent().getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
        telephone = getIntent().getStringExtra(KEY_TELEPHONE_NUMBER);
        // Together with walletEntrance this chooses the submit path: "FORGET_PWD_CLICK_CARD"
        // verifies the code, "FORGET_PWD_ADD_CARD" adds a card.
        forgetPwdEntrance = (String) SharedPreferencesUtils.getCacheParam(this, "KEY_FORGET_PWD", "");

        et_validate = (EditText) findViewById(R.id.et_validate);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        // Each clickable view is wired through a Zeus delegate wrapping this activity, so its taps
        // end in onClick.
        tv_submit.setOnClickListener(Zeus.newEventDelegate(this));
        et_validate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled for any non-empty text, including whitespace only; submit
                // trims, so "  " enables the button but sends an empty code.
                if (et_validate.getText() != null && !et_validate.getText().toString().equals("")) {
                    tv_submit.setEnabled(true);
                } else {
                    tv_submit.setEnabled(false);
                }
            }
        });
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        // The tip shows the masked number from formatTelephone rather than the raw one.
        tv_tip.setText("本次操作需要短信验证，验证码已发送至手机：" + formatTelephone(telephone)+"，请按提示操作");
        tv_send_sms = (TextView) findViewById(R.id.tv_send_sms);
        tv_send_sms.setOnClickListener(Zeus.newEventDelegate(this));
        tv_send_voice = (TextView) findViewById(R.id.tv_send_voice);
        tv_send_voice.setOnClickListener(Zeus.newEventDelegate(this));
        tv_remaining_time = (TextView) findViewById(R.id.tv_remaining_time);
        // The runnables hold weak references to these views, so a tick after the views are
        // collected just stops.
        smsRunnable = new SMSRunnable(tv_send_sms);
        voiceRunnable = new VoiceRunnable(tv_remaining_time, tv_send_voice);

        findViewById(R.id.tv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
        // 显示协议
        boolean showBindCardHint = TextUtils.equals(getIntent().getStringExtra(KEY_ENTRANCE), ENTRANCE_NEW_BANKCARD)
            && TextUtils.equals("inner", MyWalletInfoModel.getInstance().getMyWalletInfo().mWalletType);

        // When isBindCard is false the card number is still read, though showBottom then ignores
        // it.
        showBottom(showBindCardHint, mSupportBank.getCardNo());


    }

    /**
     * Shows the bind hint, formatted with the card number, and the protocol row only for a new
     * card on an "inner" wallet; a tap on the protocol opens the withdraw-rule page in
     * WebViewActivity.
     */
    private void showBottom(boolean isBindCard, String num) {
        TextView tvBindHint = (TextView)findViewById(R.id.tv_bind_hint);
        View llProtocol = findViewById(R.id.ll_protocol);
        View tvProtocol = findViewById(R.id.tv_net_business_management_protocol);
        if (isBindCard) {
            tvBindHint.setVisibility(View.VISIBLE);
            llProtocol.setVisibility(View.VISIBLE);
            tvBindHint.setText(getString(R.string.bind_card_hint, num));
            tvProtocol.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.start(v.getContext(), Constant.getWithdrawRuleUrl());
                }
            }));
        } else {
            tvBindHint.setVisibility(View.GONE);
            llProtocol.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_cancel) {
            CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);

        } else if (id == R.id.tv_send_sms) {
            // Clearing the field also disables submit through the TextWatcher until a new code is
            // typed.
            et_validate.setText("");
            sendMessageVCode();

        } else if (id == R.id.tv_send_voice) {
            tv_remaining_time.setText("语音验证码将通过电话告知，请注意接听");
            tv_send_voice.setTextColor(Color.parseColor("#FF999999"));
            // Posting with no delay runs the first tick at once, so the button turns unclickable
            // before the request goes out; on failure the removal and reset make it tappable
            // again.
            voiceHandler.post(voiceRunnable);
            MobilePayResClient.getInstance().sendVoiceVCode(telephone, new AbstractRestClient.ResponseCallBack() {
                @Override
                public void onSuccess(Response response) {
                    Log.e(TAG, "voice success");
                }

                @Override
                public void onFailure(Response response, Throwable throwable) {
                    NetworkToastUtil.showResponseMessage(response, throwable, "发送验证码失败");
                    voiceHandler.removeCallbacks(voiceRunnable);
                    voiceRunnable.reset();

                }
            });

        } else if (id == R.id.tv_submit) {
            // Both countdowns are stopped and their labels restored before submitting, so neither
            // keeps ticking behind the next screen.
            smsHandler.removeCallbacks(smsRunnable);
            smsRunnable.reset();
            voiceHandler.removeCallbacks(voiceRunnable);
            voiceRunnable.reset();
            // With FORGET_PAY_PASSWORD, a forgetPwdEntrance other than the two checked values does
            // nothing beyond stopping the countdowns.
            if ("FORGET_PAY_PASSWORD".equals(walletEntrance)) {
                if ("FORGET_PWD_CLICK_CARD".equals(forgetPwdEntrance)) {
                    MobilePayResClient.getInstance().verifyVCode(et_validate.getText().toString().trim(), new AbstractRestClient.ResponseCallBack() {
                        @Override
                        public void onSuccess(Response response) {
                            // Only after the server accepts the code is the new-password view
                            // shown; the activity finishes once the new password is verified.
                            PasswordHelper.showDirectModifyPassWord(findViewById(R.id.root), new PasswordHelper.VerifyPwdAdapter() {
                                @Override
                                public void onVerifyNewPwdSuccess() {
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onFailure(Response response, Throwable throwable) {
                            NetworkToastUtil.showResponseMessage(response, throwable, R.string.submit_failed);
                        }
                    });

                } else if ("FORGET_PWD_ADD_CARD".equals(forgetPwdEntrance)) {
                    // The phone and trimmed code go into the card object, so addBankCard receives
                    // them together with the card data.
                    mSupportBank.setPhoneNum(telephone);
                    mSupportBank.setvCode(et_validate.getText().toString().trim());
                    PayUtils.addBankCard(this, findViewById(R.id.root), mSupportBank, walletEntrance);
                }
            } else {
                mSupportBank.setPhoneNum(telephone);
                mSupportBank.setvCode(et_validate.getText().toString().trim());
                PayUtils.addBankCard(this, findViewById(R.id.root), mSupportBank, walletEntrance);
            }

        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }

    private String forgetPwdEntrance;

    /**
     * Called on first focus and from the SMS button. Posting the runnable before the request greys
     * the button and starts the 60-second lock; a failed request removes the pending tick and
     * reset restores the button.
     */
    private void sendMessageVCode() {
        tv_send_sms.setBackgroundResource(R.drawable.bg_btn_dark_grey_5c);
        smsHandler.post(smsRunnable);
        MobilePayResClient.getInstance().sendMessageVCode(telephone, new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onSuccess(Response response) {
                Log.e(TAG, "message success");
            }

            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, "发送验证码失败");
                smsHandler.removeCallbacks(smsRunnable);
                smsRunnable.reset();
            }
        });

    }

    /**
     * Created without a Looper, so it uses the looper of the thread building the activity, the
     * main thread, and the countdown can touch views directly.
     */
    private final Handler smsHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != MSG_STOP_MESSAGE_VCODE) {
                return false;
            }
            smsHandler.removeCallbacks(smsRunnable);
            return true;
        }
    });

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //第一次获得焦点，发送短信验证码
        if (hasFocus && firstTime) {
            firstTime = false;
            sendMessageVCode();
        }

    }

    /**
     * Keeps the first three and last four digits: "12345678901" gives "123****8901" and "12345678"
     * gives "123****5678". Null, empty or up to 7 characters are returned unchanged.
     */
    private String formatTelephone(String telephone) {
        String formatNumber;
        if (telephone != null && !telephone.equals("") && telephone.length() > 7) {
            int len = telephone.length();
            formatNumber = "" + telephone.subSequence(0, 3) + "****" + telephone.subSequence(len - 4, len);
        } else {
            formatNumber = telephone;
        }
        return formatNumber;
    }

//==================================短信验证码部分====================================================

    class SMSRunnable implements Runnable {
        private int time = 60;

        /**
         * The start value; onRestart treats time below it as a countdown in progress.
         */
        private int stopTime = time;
        private WeakReference<TextView> smsTextView;
        /**
         * Set on the first tick, so reset picks the resend label after any countdown and the
         * first-send label otherwise.
         */
        private boolean everRun = false;

        public SMSRunnable(TextView smsTextView) {
            this.smsTextView = new WeakReference<TextView>(smsTextView);
        }

        @Override
        public void run() {

            if (time > 0) {
                time--;
                TextView textView = smsTextView.get();
                if (textView != null) {
                    textView.setText(time + "s");
                    smsHandler.postDelayed(this, 1000);
                    if (time == stopTime - 1) {
                        textView.setClickable(false);
                        everRun = true;
                    }
                }
            } else {
                reset();
            }
        }

        /**
         * Does not remove pending callbacks; callers remove them first, while a reset from run
         * ends the chain simply by not reposting.
         */
        private void reset() {
            time = stopTime;
            TextView textView = smsTextView.get();
            if (textView != null) {
                textView.setClickable(true);
                if (everRun) {
                    textView.setText("重发短信验证码");
                } else {
                    textView.setText("发送短信验证码");
                }
                textView.setBackgroundResource(R.drawable.bg_brandcolor_5c);
            }
        }
    }

//==================================语音验证码部分====================================================

    private final Handler voiceHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != MSG_STOP_VOICE_VCODE) {
                return false;
            }
            voiceHandler.removeCallbacks(voiceRunnable);
            return true;
        }
    });

    /**
     * Same 60-tick scheme as SMSRunnable, driving two views: textView2 is the voice button showing
     * the seconds, textView1 the hint beside it.
     */
    class VoiceRunnable implements Runnable {
        private int time = 60;
        private int stopTime = time;
        private WeakReference<TextView> voiceTextView1;
        private WeakReference<TextView> voiceTextView2;
        private boolean everRun = false;

        public VoiceRunnable(TextView textView1, TextView textView2) {
            this.voiceTextView1 = new WeakReference<TextView>(textView1);
            this.voiceTextView2 = new WeakReference<TextView>(textView2);
        }

        @Override
        public void run() {

            if (time > 0) {
                time--;
                TextView textView2 = voiceTextView2.get();
                if (textView2 != null) {
                    textView2.setText("(" + time + "秒)");
                    voiceHandler.postDelayed(this, 1000);
                    if (time == stopTime - 1) {
                        textView2.setClickable(false);
                        textView2.setTextColor(Color.parseColor("#ff999999"));
                        everRun = true;
                    }
                }
                // The hint is rewritten on every tick, not only the first, so it stays set even if
                // it was changed meanwhile.
                TextView textView1 = voiceTextView1.get();
                if (textView1 != null) {
                    textView1.setText("语音验证码将通过电话告知，请注意接听");
                }
            } else {
                reset();
            }
        }

        /**
         * Restores the button colour and clickability and puts the hint back to its prompt text.
         */
        private void reset() {
            time = stopTime;
            TextView textView2 = voiceTextView2.get();
            if (textView2 != null) {
                textView2.setClickable(true);
                if (everRun) {
                    textView2.setText("重新获取");
                } else {
                    textView2.setText("获取语音验证码");
                }
                textView2.setTextColor(Color.parseColor("#FF4A90E2"));
            }
            TextView textView1 = voiceTextView1.get();
            if (textView1 != null) {
                textView1.setText("若长时间没有收到语音验证码，点击");
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Hides the soft keyboard from whichever view holds focus; with no focused view there is
        // no window token to use.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // A countdown at its start value is idle and stays idle; one under way resumes one second
        // later from where onStop froze it, so its remaining seconds are kept.
        if (smsRunnable.time < smsRunnable.stopTime) {
            smsHandler.postDelayed(smsRunnable, 1000);
        }
        if (voiceRunnable.time < voiceRunnable.stopTime) {
            voiceHandler.postDelayed(voiceRunnable, 1000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing every callback halts both countdowns without calling reset(). When the user
        // returns, onRestart resumes any countdown that was under way.
        smsHandler.removeCallbacksAndMessages(null);
        voiceHandler.removeCallbacksAndMessages(null);
    }
}

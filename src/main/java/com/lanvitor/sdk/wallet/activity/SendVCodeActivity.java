/*
 * Collects an SMS verification code for the phone number passed in the intent and submits it,
 * either to verify a forgotten pay password or to add a bank card. The first time the window gains
 * focus, one SMS code is requested automatically; after that the user asks for new codes by SMS or
 * by voice call. Each channel has a Runnable countdown that re-posts itself every second on its
 * own Handler, locks its button for 60 seconds, and restores it when the count reaches zero, the
 * request fails or the code is submitted. onStop clears both handlers, and onRestart re-posts any
 * countdown that had started but not been reset, so the timers pause while the screen is hidden.
 * Which submit flow runs depends on the wallet entrance read from shared preferences and a
 * forget-password flag read from the cache.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.sdk.wallet.api.model.SupportBank;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class SendVCodeActivity extends Activity implements View.OnClickListener {
  public static final String KEY_TELEPHONE_NUMBER = "KEY_TELEPHONE_NUMBER";
  private TextView sendSmsView, submitView, sendVoiceView, remainingTimeView, tipView;
  private EditText vCodeInput;
  private SmsCountdown smsCountdown;
  private VoiceCountdown voiceCountdown;
  /**
   * Read from the intent extra; the add-card submit paths write the phone number and code into it.
   */
  SupportBank bankCard;
  /**
   * A value other than FORGET_PAY_PASSWORD, including the "" default, sends submit down the
   * add-card path.
   */
  String walletEntrance;
  private final String statisticsTag = "verifytelephone";
  /**
   * Set to true in onCreate and cleared by the first focus event, so only one code is sent
   * automatically.
   */
  private boolean firstFocus;
  private String phoneNumber = "";//验证码接收手机号
  /**
   * Consulted only when walletEntrance is FORGET_PAY_PASSWORD; any value other than the two
   * checked ones makes submit only reset the countdowns.
   */
  private String forgetPwdFlag;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    PayUtils.saveCurrentActivity("KEY_ACTIVITY_SENDVCODE", SendVCodeActivity.this);
    setContentView(R.layout.activity_send_vcode);
    firstFocus = true;
    initViews();
  }

  private void initViews() {
    walletEntrance =
        (String) SharedPreferencesUtils.getParam(this, "KEY_WALLET_ENTRANCE_AND_PAY",
            "");
    bankCard = (SupportBank) this.getIntent().getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
    phoneNumber = this.getIntent().getStringExtra(KEY_TELEPHONE_NUMBER);
    forgetPwdFlag = (String) SharedPreferencesUtils.getCacheParam(this,
            "KEY_FORGET_PWD", "");

    vCodeInput = (EditText) findViewById(R.id.et_validate);
    submitView = (TextView) findViewById(R.id.tv_submit);
    submitView.setOnClickListener(this);
    vCodeInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // The text is not trimmed here, so whitespace-only input enables submit, while the trimmed
      // value actually sent is "".
      @Override public void afterTextChanged(Editable editable) {
        if (vCodeInput.getText() == null || vCodeInput.getText().toString().equals("")) {
          submitView.setEnabled(false);
        } else {
          submitView.setEnabled(true);
        }
      }
    });

    tipView = (TextView) findViewById(R.id.tv_tip);
    // The tip shows the masked number, e.g. 12345678901 becomes 123****8901.
    tipView.setText("本次操作需要短信验证，验证码已发送至手机：" + maskPhone(phoneNumber) + "，请按提示操作");

    sendSmsView = (TextView) findViewById(R.id.tv_send_sms);
    sendSmsView.setOnClickListener(this);
    sendVoiceView = (TextView) findViewById(R.id.tv_send_voice);
    sendVoiceView.setOnClickListener(this);
    remainingTimeView = (TextView) findViewById(R.id.tv_remaining_time);

    smsCountdown = new SmsCountdown(sendSmsView);
    // The first view is the hint line under the voice button, which VoiceCountdown rewrites; the
    // second is the voice button itself.
    voiceCountdown = new VoiceCountdown(remainingTimeView, sendVoiceView);
    findViewById(R.id.tv_cancel).setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    // Repeated taps on the same view in quick succession are ignored, so a second request or
    // submit is not fired.
    if (CommonUtils.isFastDoubleClick(v)) {
      return;
    }

    int id = v.getId();
    if (id == R.id.tv_cancel) {
      CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
    } else if (id == R.id.tv_send_sms) {
      // Clears the previous code so the old one is not submitted alongside a fresh request.
      vCodeInput.setText("");
      sendSmsCode();
    } else if (id == R.id.tv_send_voice) {
      remainingTimeView.setText("语音验证码将通过电话告知，请注意接听");
      sendVoiceView.setTextColor(Color.parseColor("#FF999999"));
      // Posting runs the first tick at once, dropping the count to 59 and locking the button while
      // the request is in flight; a failure stops the ticks and restores the button.
      voiceHandler.post(voiceCountdown);
      // 语音验证码
      MobilePayResClient.getInstance(SendVCodeActivity.this)
          .sendVoiceVCode(phoneNumber, new AbstractRestClient.ResponseCallBack() {
            @Override public void onFailure(Response response, Throwable throwable) {
              Log.e(statisticsTag, "voice fail");
              Toast.makeText(SendVCodeActivity.this, response.getMessage(), Toast.LENGTH_SHORT)
                  .show();
              voiceHandler.removeCallbacks(voiceCountdown);
              voiceCountdown.resetVoiceButton();
            }

            @Override public void onSuccess(Response response) {
              Log.e(statisticsTag, "voice success");
            }
          });
    } else if (id == R.id.tv_submit) {
      // Submitting stops both timers and unlocks both buttons, so a new code can be requested if
      // verification fails.
      smsHandler.removeCallbacks(smsCountdown);
      smsCountdown.resetButton();
      voiceHandler.removeCallbacks(voiceCountdown);
      voiceCountdown.resetVoiceButton();
      if ("FORGET_PAY_PASSWORD".equals(walletEntrance)) {//忘记支付密码
        if ("FORGET_PWD_CLICK_CARD".equals(forgetPwdFlag)) {//点击已添加的银行卡触发的忘记密码
          // Only the trimmed code is sent here; on success the modify-password view opens on the
          // root layout, and once the new password is verified PaymentInfo closes its saved
          // activities.
          MobilePayResClient.getInstance(SendVCodeActivity.this)
              .verifyVCode(vCodeInput.getText().toString().trim(),
                  new AbstractRestClient.ResponseCallBack() {
                    @Override public void onFailure(Response response, Throwable throwable) {
                      NetworkToastUtil.showResponseMessage(response, throwable, R.string.submit_failed);
                    }

                    @Override public void onSuccess(Response response) {
                      PasswordHelper.showDirectModifyPassWord(
                          SendVCodeActivity.this.findViewById(R.id.root),
                          new PasswordHelper.VerifyPwdAdapter() {
                            @Override public void onVerifyNewPwdSuccess() {
                              PaymentInfo.getInstance().closeSavedActivity();
                            }
                          });
                    }
                  });
        } else if ("FORGET_PWD_ADD_CARD".equals(
            forgetPwdFlag)) {//钱包首页忘记支付密码触发，跳转添加银行卡（先验证验证码，然后继续添加银行卡）
          // The phone number and trimmed code travel on the bank card to PayUtils.addBankCard,
          // which gets the root view and the entrance value.
          bankCard.setPhoneNum(phoneNumber);
          bankCard.setvCode(vCodeInput.getText().toString().trim());
          PayUtils.addBankCard(SendVCodeActivity.this, findViewById(R.id.root), bankCard,
              walletEntrance);
        }
      } else {
        bankCard.setPhoneNum(phoneNumber);
        bankCard.setvCode(vCodeInput.getText().toString().trim());
        PayUtils.addBankCard(SendVCodeActivity.this, findViewById(R.id.root), bankCard,
            walletEntrance);
      }
    } else if (id == R.id.tv_cancel) {
      finish();
    }
  }

  private void sendSmsCode() {
    // The grey background marks the button as busy; SmsCountdown.resetButton restores the brand
    // background.
    sendSmsView.setBackgroundResource(R.drawable.bg_btn_dark_grey_5c);
    smsHandler.post(smsCountdown);
    //验证码
    MobilePayResClient.getInstance(SendVCodeActivity.this)
        .sendMessageVCode(phoneNumber, new AbstractRestClient.ResponseCallBack() {

          @Override public void onFailure(Response response, Throwable throwable) {
            Log.e(statisticsTag, "message fail");
            Toast.makeText(SendVCodeActivity.this, response.getMessage(), Toast.LENGTH_SHORT)
                .show();
            smsHandler.removeCallbacks(smsCountdown);
            smsCountdown.resetButton();
          }

          @Override public void onSuccess(Response response) {
            Log.e(statisticsTag, "message success");
          }
        });
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Focus can return many times (dialogs, returning from other apps); the flag limits the
    // automatic send to the first time.
    if (hasFocus && firstFocus) {//只发送一次验证码，后续发送需点击。
      firstFocus = false;
      sendSmsCode();
    }
  }

  /**
   * Created during field initialisation on the UI thread, so the countdowns update views on that
   * thread; a message with what 1 cancels pending SMS ticks, and other messages are reported as
   * unhandled.
   */
  private final Handler smsHandler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      boolean result = true;
      switch (msg.what) {
        case 1://reset cancel
          smsHandler.removeCallbacks(smsCountdown);
          break;
        default:
          result = false;
      }
      return result;
    }
  });

  /**
   * Same pattern as smsHandler for the voice countdown, keyed on what 2.
   */
  private final Handler voiceHandler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      boolean result = true;
      switch (msg.what) {
        case 2://reset cancel
          voiceHandler.removeCallbacks(voiceCountdown);
          break;
        default:
          result = false;
      }
      return result;
    }
  });

  class VoiceCountdown implements Runnable {
    /**
     * Weak references, so a pending tick does not keep the views alive; if a view is collected the
     * tick stops re-posting and the chain ends.
     */
    private WeakReference<TextView> smsTextRef, voiceTextRef;
    private int countdown = 60, total = countdown;
    private boolean voiceClicked = false;

    public VoiceCountdown(TextView textView, TextView voiceView) {
      smsTextRef = new WeakReference<>(textView);
      voiceTextRef = new WeakReference<>(voiceView);
    }

    @Override public void run() {
      // Trace from 60: the first run sets 59, shows "(59秒)", locks the button and marks it clicked
      // because 59 equals total-1; runs continue each second until a run finds 0 and resets.
      if (countdown > 0) {
        countdown--;
        TextView voiceSmstext = voiceTextRef.get();
        if (voiceSmstext != null) {
          voiceSmstext.setText("(" + countdown + "秒)");
          voiceHandler.postDelayed(this, 1000);
          if (countdown == total - 1) {
            voiceSmstext.setClickable(false);
            voiceSmstext.setTextColor(Color.parseColor("#ff999999"));
            voiceClicked = true;
          }
        }
        TextView textView = smsTextRef.get();
        if(textView != null){
          textView.setText("语音验证码将通过电话告知，请注意接听");
        }
      } else {
        resetVoiceButton();
      }
    }

    private void resetVoiceButton() {
      // Restoring countdown to total also makes the check in onRestart false, so a reset timer is
      // not resumed.
      countdown = total;
      TextView voiceSmsText = voiceTextRef.get();
      if (voiceSmsText != null) {
        voiceSmsText.setClickable(true);
        // After the first voice request the label offers a retry instead of the initial request
        // text.
        if (voiceClicked) {
          voiceSmsText.setText("重新获取");
        } else {
          voiceSmsText.setText("获取语音验证码");
        }
        voiceSmsText.setTextColor(Color.parseColor("#FF4A90E2"));
      }
      TextView textView = smsTextRef.get();
      if(textView != null){
        textView.setText("若长时间没有收到语音验证码，点击");
      }
    }
  }

  class SmsCountdown implements Runnable {
    private WeakReference<TextView> textRef;
    private int countdown = 60, total = countdown;
    private boolean textClickable = false;

    public SmsCountdown(TextView textView) {
      textRef = new WeakReference<>(textView);
    }

    @Override public void run() {
      // Counts down the same way as VoiceCountdown, showing "59s", "58s" and so on, and locks the
      // SMS button on the first tick.
      if (countdown > 0) {
        countdown--;
        TextView textView = textRef.get();
        if (textView != null) {
          textView.setText(countdown + "s");
          smsHandler.postDelayed(this, 1000);
          if (countdown == total - 1) {
            textView.setClickable(false);
            textClickable = true;
          }
        }
      } else {
        resetButton();
      }
    }

    private void resetButton() {
      countdown = total;
      TextView textView = textRef.get();
      if (textView != null) {
        textView.setClickable(true);
        // Once any countdown has run, the label switches to the resend wording.
        if (textClickable) {
          textView.setText("重发短信验证码");
        } else {
          textView.setText("发送短信验证码");
        }
        textView.setBackgroundResource(R.drawable.bg_brandcolor_5c);
      }
    }
  }

  private String maskPhone(String phone) {
    // Null, empty or numbers of seven characters or fewer are returned unchanged; longer ones keep
    // the first three and the last four characters.
    if (phone == null || phone.equals("") || phone.length() <= 7) {
      return phone;
    }
    int length = phone.length();
    return ""
        + phone.subSequence(0, 3)
        + "****"
        + phone.subSequence(length - 4, length);
  }


  /**
   * 统计代码
   */
  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(statisticsTag);
    MobclickAgent.onPause(this);

    // Hides the soft keyboard from whichever view has focus, so it does not stay open over the
    // next screen.
    View view = this.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(statisticsTag);
    MobclickAgent.onResume(this);
  }

  @Override public void onStop() {
    super.onStop();
    // Removes every pending tick, freezing each countdown at its current value rather than
    // resetting it.
    smsHandler.removeCallbacksAndMessages(null);
    voiceHandler.removeCallbacksAndMessages(null);
  }

  @Override protected void onRestart() {
    super.onRestart();
    // Resumes any countdown that was still running when the screen was stopped.
    if (smsCountdown.countdown < smsCountdown.total) {
      smsHandler.post(smsCountdown);
    }
    if (voiceCountdown.countdown < voiceCountdown.total) {
      voiceHandler.post(voiceCountdown);
    }
  }
}

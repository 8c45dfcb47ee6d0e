/*
 * Collects the phone number reserved with a bank card and checks it against the user's verified
 * identity before a quick-pay binding continues. Callers launch it through start, which packs the
 * card and channel details into the Intent. onCreate reads them back, builds the views, then
 * fetches AuditInfo (real name and ID number) behind a loading dialog. Text watchers and the
 * agreement checkbox keep submit enabled only while isValidForm passes. Submitting calls
 * bankInfoCheck and, on success, hands the returned bindNo plus all stored state to
 * QuickPaySendVCodeActivity; on failure the message appears in a confirm dialog.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.dialogs.BankPhoneInfoDialog;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.AuditInfo;
import com.lanvitor.android.sdk.wallet.network.response_data.BankInfoCheckDTO;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * @description 验证手机号码
 */
public class QuickPayCheckPhoneActivity extends BaseActivity implements
    View.OnClickListener {

  /**
   * Intent extra keys shared by start, which writes them, and onCreate, which reads them; both
   * sides must use these same constants.
   */
  private static final String KEY_BANK_NAME = "key_bank_name";
  private static final String KEY_BANK_CARD_ID = "key_bank_card_id";
  private static final String KEY_BANK_CARD_NO = "key_bank_card_no";
  private static final String KEY_CHANNEL_CODE = "key_channel_code";
  private static final String KEY_IS_NEW_BIND = "key_is_new_bind";

  private EditText et_card_type;
  private EditText et_phone;
  private TextView tv_submit;
  private CheckBox cb_agree;
  private ImageView iv_phone_info;
  private ImageView iv_clear;

  /**
   * Used only for the submit request; onCreate shows its own local dialog for the identity fetch.
   */
  private LoadingDialog loadingDialog;

  private String mBankName;
  private String mBankCardId;
  private String mBankCardNo;
  private String mChannelCode;
  /**
   * Not used on this screen beyond being forwarded to the next one; read with a false default if
   * the extra is absent.
   */
  private boolean mIsNewBindCard;

  // 认证信息
  private AuditInfo mRealNameInfoDTO;

  /**
   * Spaces are stripped from bankCardNo before it is stored, so "6222 0000 1234" arrives as
   * "622200001234"; a null bankCardNo throws here because replace is called on it.
   */
  public static void start(Activity activity, String bankName, String bankCardId, String bankCardNo,
      String channelCode, boolean isNewBind) {
    Intent intent = new Intent(activity, QuickPayCheckPhoneActivity.class);
    intent.putExtra(KEY_BANK_NAME, bankName);
    intent.putExtra(KEY_BANK_CARD_ID, bankCardId);
    intent.putExtra(KEY_BANK_CARD_NO, bankCardNo.replace(" ", ""));
    intent.putExtra(KEY_CHANNEL_CODE, channelCode);
    intent.putExtra(KEY_IS_NEW_BIND, isNewBind);
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.walletsdk_activity_reserved_phone);

    Intent intentGet = getIntent();
    mBankName = intentGet.getStringExtra(KEY_BANK_NAME);
    mBankCardId = intentGet.getStringExtra(KEY_BANK_CARD_ID);
    mBankCardNo = intentGet.getStringExtra(KEY_BANK_CARD_NO);
    mChannelCode = intentGet.getStringExtra(KEY_CHANNEL_CODE);
    mIsNewBindCard = intentGet.getBooleanExtra(KEY_IS_NEW_BIND, false);
    // Bank name, card number and channel code are required, while card id may be empty; returning
    // right after finish skips initView and the network call.
    if (TextUtils.isEmpty(mBankName) || TextUtils.isEmpty(mBankCardNo) || TextUtils.isEmpty(
        mChannelCode)) {
      finish();
      return;
    }

    initView();

    final LoadingDialog loadingDialog = new LoadingDialog(this);
    loadingDialog.show();

    // The AuditInfo stored from this response supplies realName and idNumber to the bankInfoCheck
    // request and to the next screen's parameters.
    ServiceAccessor.getWalletSpayService()
        .getAuditInfo()
        .enqueue(new AbsCallback<AuditInfo>() {

          @Override public void onResponse(Call<StdResponse<AuditInfo>> call,
              Response<StdResponse<AuditInfo>> response) {
            super.onResponse(call, response);

            mRealNameInfoDTO = response.body().getData();
            loadingDialog.dismiss();
          }

          @Override public void onFailure(Call<StdResponse<AuditInfo>> call, Throwable t) {
            loadingDialog.dismiss();

            NetworkToastUtil.showMessage(t, "");

            // Without identity data the form cannot be submitted, so the screen closes after the
            // error message is shown.
            finish();
          }
        });
  }

  private void initView() {
    // Cancelable, so a back press can dismiss it while the submit request is still running.
    loadingDialog = new LoadingDialog(this);
    loadingDialog.setCancelable(true);
    ((TextView) findViewById(R.id.carDetail_titleBar_Text)).setText("验证手机号");

    et_card_type = (EditText) findViewById(R.id.et_card_type);
    et_phone = (EditText) findViewById(R.id.et_phone);
    tv_submit = (TextView) findViewById(R.id.tv_submit);
    cb_agree = (CheckBox) findViewById(R.id.cb_agree);
    iv_phone_info = (ImageView) findViewById(R.id.iv_phone_info);
    iv_clear = (ImageView) findViewById(R.id.iv_clear);
    iv_clear.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

    iv_phone_info.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
    findViewById(R.id.iv_cancel).setOnClickListener(
        Zeus.<View.OnClickListener>newEventDelegate(this));

    tv_submit.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
    findViewById(R.id.tv_agreement).setOnClickListener(
        Zeus.<View.OnClickListener>newEventDelegate(this));
    cb_agree.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

    // Both fields re-run isValidForm after every edit; because this watcher is attached before
    // setBankData, filling et_card_type below also triggers a check.
    setTextWatcher(new EditText[] { et_card_type, et_phone });

    setBankData();

    // A second watcher on et_phone swaps the clear and info icons; it is added after setBankData,
    // which only changes et_card_type.
    et_phone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        photoLayout();
      }
    });
  }

  private void photoLayout() {// 有输入时显示清除按钮，否则显示说明按钮
    if (et_phone.getText().length() > 0) {
      iv_clear.setVisibility(View.VISIBLE);
      iv_phone_info.setVisibility(View.GONE);
    } else {
      iv_clear.setVisibility(View.GONE);
      iv_phone_info.setVisibility(View.VISIBLE);
    }
  }

  private void setBankData() {
    // Keeps the last four digits, e.g. "622200001234" gives "1234"; a number of four or fewer
    // characters shows empty parentheses.
    String bankCardLast4 =
        (mBankCardNo.length() > 4) ? mBankCardNo.substring(mBankCardNo.length() - 4) : "";
    et_card_type.setText(mBankName + " 借记卡 (" + bankCardLast4 + ")");
  }

  @Override public void onClick(View v) {
    // The checkbox skips the double-click guard so every toggle re-evaluates the form; otherwise a
    // quick second tap would change the check state without updating the submit button.
    if (v.getId() != R.id.cb_agree && CommonUtils.isFastDoubleClick(v)) {
      return;
    }

    int id = v.getId();
    if (id == R.id.iv_cancel) {
      CommonUtils.finishActivityWithAnim(this, R.anim.slide_right_out);
    } else if (id == R.id.tv_submit) {
      loadingDialog.show();
      // Trimmed and final so the callback can forward exactly the submitted number to the next
      // screen.
      final String bankPhoneNo = et_phone.getText().toString().trim();
      ServiceAccessor.getWalletSpayService()
          .bankInfoCheck(mBankCardNo, mRealNameInfoDTO.getRealName(), bankPhoneNo,
              mRealNameInfoDTO.getIdNumber(), mChannelCode)
          .enqueue(new AbsCallback<BankInfoCheckDTO>() {

            @Override public void onResponse(Call<StdResponse<BankInfoCheckDTO>> call,
                Response<StdResponse<BankInfoCheckDTO>> response) {
              super.onResponse(call, response);

              loadingDialog.dismiss();

              // The bindNo returned by the check is forwarded with card, channel, phone, identity,
              // new-bind flag and card id; this activity stays open underneath the next screen.
              String bindNo = response.body().getData().bindNo;
              QuickPaySendVCodeActivity.start(QuickPayCheckPhoneActivity.this,
                  new QuickPaySendVCodeActivity.Params(mBankCardNo, mChannelCode, bindNo,
                      bankPhoneNo, mRealNameInfoDTO.getRealName(), mRealNameInfoDTO.getIdNumber(),
                      mIsNewBindCard, mBankCardId));
            }

            @Override public void onFailure(Call<StdResponse<BankInfoCheckDTO>> call, Throwable t) {
              loadingDialog.dismiss();

              // The error text goes into a dialog and the screen stays open, so the user can
              // correct the number and submit again.
              String msg = NetworkToastUtil.getMessage(t, "");
              showConfimDialog(QuickPayCheckPhoneActivity.this, msg);
            }
          });
    } else if (id == R.id.tv_agreement) {
      WebViewActivity.start(this, Constant.URL_WALLET_AGREEMENT);
    } else if (id == R.id.cb_agree) {
      isValidForm();
    } else if (id == R.id.iv_phone_info) {
      showBankPhoneDialog();
    } else if (id == R.id.iv_clear) {
      et_phone.setText("");
    }
  }

  private void showBankPhoneDialog() {
    // The dialog window is anchored to the bottom and stretched to fill the screen; if the window
    // is null the dialog's default layout is kept.
    final BankPhoneInfoDialog dlg = new BankPhoneInfoDialog(this,R.style.dialog);
    Window window = dlg.getWindow();
    if (window != null) {
      WindowManager.LayoutParams wlp = window.getAttributes();
      wlp.gravity = Gravity.BOTTOM;
      wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
      wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
      window.setAttributes(wlp);
    }
    dlg.show();
  }

  /**
   * Static, so it works with any Context; its single left button only dismisses the dialog.
   */
  public static void showConfimDialog(Context context, String msg) {
    final ConfirmDialog confirmDialog = new ConfirmDialog(context);
    confirmDialog.setMessage(msg);
    confirmDialog.setLeftButton("确定", new View.OnClickListener() {
      @Override public void onClick(View v) {
        confirmDialog.dismiss();
      }
    });
    confirmDialog.show();
  }

  private void setTextWatcher(EditText[] arr) {
    for (EditText editText : arr) {
      editText.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override public void afterTextChanged(Editable s) {
          isValidForm();
        }
      });
    }
  }

  /**
   * Submit is enabled only when both fields are non-empty, the phone text is longer than 10
   * characters and the agreement box is checked; e.g. 10 digits keeps it disabled, 11 digits
   * enables it.
   */
  private void isValidForm() {
    boolean isValid = true;
    if (StringUtils.isEmpty(et_card_type.getText().toString())
        || StringUtils.isEmpty(et_phone.getText().toString())
        || et_phone.getText().length() <= 10
        || !cb_agree.isChecked()) {
      isValid = false;
    }
    tv_submit.setEnabled(isValid);
  }

}

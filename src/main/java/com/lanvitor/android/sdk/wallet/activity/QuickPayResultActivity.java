/*
 * Shows the outcome of a quick-pay trade. start packs a result code and display strings into the
 * Intent; onCreate rejects any code outside 1 to 3 with a toast and closes, otherwise stores the
 * strings, wires the views and fills them. The result code minus one indexes three parallel arrays
 * for icon, text colour and button label, so their order must follow the TRADE_RESULT constants.
 * The confirm button always closes the screen, and for the network-error result first opens the
 * transaction record list.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class QuickPayResultActivity extends BaseActivity {

  /**
   * The values are contiguous because setupView turns them into array positions 0 to 2; adding a
   * result means extending all three arrays and the range check in onCreate.
   */
  public static final int TRADE_RESULT_SUCCESS = 1;
  public static final int TRADE_RESULT_FAILURE = 2;
  public static final int TRADE_RESULT_NETWORK_ERROR = 3;

  /**
   * Source-retention annotation marking ints meant to hold one of the TRADE_RESULT constants; it
   * declares no members.
   */
  @Retention(RetentionPolicy.SOURCE) public @interface TradeResult {
  }

  private static final int[] RESULT_ICON_RES_ID = new int[] {
      R.drawable.ic_trade_detail_success, R.drawable.ic_trade_detail_fail,
      R.drawable.ic_trade_detail_progress
  };
  private static final int[] RESULT_TEXT_COLOR = new int[] {
      Color.parseColor("#1DBF6E"), Color.parseColor("#FF4040"), Color.parseColor("#FF6933")
  };
  /**
   * Two labels are read from the host application's resources in the static initialiser, so Sdk
   * host info must be set up before this class is first loaded.
   */
  private static final String[] BUTTON_TEXT = new String[] {
      Sdk.getHostInfo().getApplication().getString(R.string.complete),
      Sdk.getHostInfo().getApplication().getString(R.string.back), "查看明细"
  };

  private static final String KEY_TRADE_RESULT = "key_trade_result";
  private static final String KEY_TRADE_RESULT_TEXT = "key_trade_result_text";
  private static final String KEY_REASON = "key_reason";
  private static final String KEY_AMOUNT = "key_amount";
  private static final String KEY_BANK_NAME = "key_bank_name";
  private static final String KEY_TRADE_SEQ_NO = "key_trade_seq_no";
  private static final String KEY_TRADE_TIME = "key_trade_time";

  public static void start(BaseActivity activity, @TradeResult int tradeResult, String resultText,
      String reason, String amount, String bankName, String tradeSeqNo, String tradeTime) {
    Intent intent = new Intent(activity, QuickPayResultActivity.class);

    intent.putExtra(KEY_TRADE_RESULT, tradeResult);
    intent.putExtra(KEY_TRADE_RESULT_TEXT, resultText);
    intent.putExtra(KEY_REASON, reason);
    intent.putExtra(KEY_AMOUNT, amount);
    intent.putExtra(KEY_BANK_NAME, bankName);
    intent.putExtra(KEY_TRADE_SEQ_NO, tradeSeqNo);
    intent.putExtra(KEY_TRADE_TIME, tradeTime);

    activity.startActivity(intent);
  }

  private @TradeResult int mTradeResult;
  private String mResultText;
  private String mReason;
  private String mAmount;
  private String mBankName;
  private String mTradeSeqNo;
  private String mTradeTime;

  private ImageView trade_result_iv;
  private TextView trade_result_tv;
  private TextView failure_reason_tv;
  private TextView actual_pay_tv;
  private TextView bank_card_no_tv;
  private TextView trade_seq_no_tv;
  private TextView trade_date_time_tv;
  private TextView confirm_tv;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.walletsdk_activity_quick_pay_result);

    Intent intent = getIntent();
    // A missing extra yields 0, which fails the range check below, so an Intent not built through
    // start closes the screen.
    mTradeResult = intent.getIntExtra(KEY_TRADE_RESULT, 0);
    if (mTradeResult < TRADE_RESULT_SUCCESS || mTradeResult > TRADE_RESULT_NETWORK_ERROR) {
      ToastUtil.show("未知的支付结果");
      finish();
      return;
    }

    mResultText = intent.getStringExtra(KEY_TRADE_RESULT_TEXT);
    mReason = intent.getStringExtra(KEY_REASON);
    mAmount = intent.getStringExtra(KEY_AMOUNT);
    mBankName = intent.getStringExtra(KEY_BANK_NAME);
    mTradeSeqNo = intent.getStringExtra(KEY_TRADE_SEQ_NO);
    mTradeTime = intent.getStringExtra(KEY_TRADE_TIME);

    initView();

    setupView();
  }

  private void initView() {
    // The close icon only finishes this screen, whatever the result.
    findViewById(R.id.iv_cancel).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        QuickPayResultActivity.this.finish();
      }
    }));

    trade_result_iv = (ImageView) findViewById(R.id.trade_result_iv);
    trade_result_tv = (TextView) findViewById(R.id.trade_result_tv);
    failure_reason_tv = (TextView) findViewById(R.id.failure_reason_tv);
    actual_pay_tv = (TextView) findViewById(R.id.actual_pay_tv);
    bank_card_no_tv = (TextView) findViewById(R.id.bank_card_no_tv);
    trade_seq_no_tv = (TextView) findViewById(R.id.trade_seq_no_tv);
    trade_date_time_tv = (TextView) findViewById(R.id.trade_date_time_tv);
    confirm_tv = (TextView) findViewById(R.id.confirm_tv);

    confirm_tv.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Only the network-error result opens TransRecordActivity, with billType 0 and an empty
        // accountCode; success and failure fall through to finish alone, which runs in every case.
        switch (mTradeResult) {
          case TRADE_RESULT_NETWORK_ERROR:
            Intent intent = new Intent(QuickPayResultActivity.this, TransRecordActivity.class);
            intent.putExtra("billType", 0);
            intent.putExtra("accountCode", "");
            CommonUtils.startActivityWithAnim(QuickPayResultActivity.this, intent);
            break;
        }
        finish();
      }
    }));
  }

  private void setupView() {
    // Example: TRADE_RESULT_FAILURE (2) gives index 1, selecting the fail icon, the second colour
    // and the R.string.back label.
    int index = mTradeResult - 1;
    trade_result_iv.setImageResource(RESULT_ICON_RES_ID[index]);
    trade_result_tv.setText(mResultText);
    trade_result_tv.setTextColor(RESULT_TEXT_COLOR[index]);
    failure_reason_tv.setText(mReason);
    // The reason line is hidden when null or empty, so callers may pass null for results without a
    // reason.
    failure_reason_tv.setVisibility(TextUtils.isEmpty(mReason) ? View.GONE : View.VISIBLE);
    // The amount string is shown unformatted with a unit suffix appended.
    actual_pay_tv.setText(mAmount + "元");
    bank_card_no_tv.setText(mBankName);
    trade_seq_no_tv.setText(mTradeSeqNo);
    trade_date_time_tv.setText(mTradeTime);
    confirm_tv.setText(BUTTON_TEXT[index]);
  }

}

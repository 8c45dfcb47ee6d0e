/*
 * Shows a withdrawal confirmation built entirely from intent extras: the bank name and card tail,
 * the amount, the arrival time, a tip and an information text. A fee block is added when the T0
 * state is 1. Both the cancel and submit views lead back to WalletActivity, and nothing else
 * happens on either tap.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.api.model.WithdrawFee;
import com.lanvitor.sdk.wallet.utils.CommonUtils;

public class WithdrawConfrimActivity extends Activity implements View.OnClickListener {
    public static final String KEY_WITHDRAW_FEE = "KEY_WITHDRAW_FEE";
    public static final String KEY_BANK_DATA = "KEY_BANK_DATA";
    public static final String KEY_WITHDRAW_AMOUNT = "KEY_WITHDRAW_AMOUNT";
    public static final String KEY_RESULT_INFO = "KEY_RESULT_INFO";
    public static final String KEY_TO_ACCOUT_TIME = "KEY_TO_ACCOUT_TIME";
    public static final String KEY_SUCCESS_TIP = "KEY_SUCCESS_TIP";

    private WithdrawFee withdrawFee;

    private BankCard bankCard;
    private String withdrawAmount;
    private String resultInfo,toAccountTime;

    private TextView bankInfoText;
    private TextView withdrawAmountText;
    private TextView feeText;
    private TextView toAccountTimeText;
    private TextView realArriveText;
    private TextView tipText;

    private TextView imptInfoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_confrim);
        initViews();
    }

    private void initViews() {
        // WithdrawFee and BankCard arrive as Serializable extras. The remaining values are plain
        // string extras.
        withdrawFee = (WithdrawFee) getIntent().getSerializableExtra(KEY_WITHDRAW_FEE);
        bankCard = (BankCard) getIntent().getSerializableExtra(KEY_BANK_DATA);
        withdrawAmount = getIntent().getStringExtra(KEY_WITHDRAW_AMOUNT);
        resultInfo = getIntent().getStringExtra(KEY_RESULT_INFO);

        toAccountTime = getIntent().getStringExtra(KEY_TO_ACCOUT_TIME);

        tipText = (TextView) findViewById(R.id.tv_time);
        bankInfoText = (TextView) findViewById(R.id.tv_bank_info);
        withdrawAmountText = (TextView) findViewById(R.id.tv_withdraw_amount);
        toAccountTimeText = (TextView) findViewById(R.id.tv_to_account_time);
        imptInfoText = (TextView) findViewById(R.id.tv_impt_info);

        feeText = (TextView) findViewById(R.id.tv_fee);
        realArriveText = (TextView) findViewById(R.id.tv_real_arrive_amount);

        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        showBankInfo(bankCard, withdrawAmount);
        showFee(withdrawFee);

        // String concatenation turns a missing extra into the text "null" rather than failing.
        toAccountTimeText.setText("" + toAccountTime);
        tipText.setText(getIntent().getStringExtra(KEY_SUCCESS_TIP));
        // Literal backslash-n pairs in the text become real line breaks, so "A\nB" is shown on two
        // lines.
        imptInfoText.setText("" + resultInfo.replace("\\n","\n"));
    }

    private void showBankInfo(BankCard bankCard, String withdrawAmountString) {
        // Shows the last four characters of the card number: a number ending in 5678 gives the
        // bank name followed by 尾号5678. A number shorter than four characters makes substring
        // throw.
        bankInfoText.setText(bankCard.getBankName() + " 尾号" + bankCard.getCardNo().substring(bankCard.getCardNo().length() - 4));
    }

    private void showFee(WithdrawFee withdrawFee) {
        // A missing fee extra also leaves the amount text unset.
        if (withdrawFee != null) {
            withdrawAmountText.setText("￥ " + withdrawFee.getInputAmount());
            // Only state 1 reveals the fee rows, with the fee and the calculated arrival amount.
            // For any other state, ll_has_fee keeps its layout visibility.
            boolean needFee = withdrawFee.getT0State() == 1;
            if (needFee) {
                findViewById(R.id.ll_has_fee).setVisibility(View.VISIBLE);
                feeText.setText("￥ " + withdrawFee.getFee());
                realArriveText.setText("￥ " + withdrawFee.getCalculateAmount());
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(CommonUtils.isFastDoubleClick(v))return;
        if (id == R.id.iv_cancel) {
            backToWallet();
        } else if (id == R.id.tv_submit) {
            backToWallet();
        }
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing WalletActivity in the task is brought forward and
     * the activities above it, including this one, are closed. If none exists, a new
     * WalletActivity starts.
     */
    private void backToWallet() {
        Intent intent = new Intent(this, WalletActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}

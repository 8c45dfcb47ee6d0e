/*
 * Shows a read-only summary of a submitted withdrawal, built from intent extras. The extras are a
 * serializable WithdrawFee and BankCard plus strings for the amount, a result message, the arrival
 * time and a success tip. The bank line and the fee block are filled by helpers, and the result
 * texts are set directly. Both the close and submit buttons return RESULT_OK and finish, so the
 * caller sees the same result whichever button was tapped.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.WithdrawFee;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.zeus.Zeus;

public class WithdrawConfrimActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys the caller must use when building the intent. Each is read once in initView.
     */
    public final static String KEY_WITHDRAW_FEE = "KEY_WITHDRAW_FEE";
    public final static String KEY_BANK_DATA = "KEY_BANK_DATA";
    public final static String KEY_WITHDRAW_AMOUNT = "KEY_WITHDRAW_AMOUNT";
    public final static String KEY_RESULT_INFO = "KEY_RESULT_INFO";
    public final static String KEY_TO_ACCOUT_TIME = "KEY_TO_ACCOUT_TIME";
    public final static String KEY_SUCCESS_TIP = "KEY_SUCCESS_TIP";
    private WithdrawFee withdrawFee;
    private BankCard bankCard;
    private String withdrawAmount;
    private String resultInfo;
    private String toAccountTime;
    private TextView tv_bank_info, tv_time, tv_withdraw_amount, tv_to_account_time, tv_impt_info, tv_fee,
            tv_real_arrive_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_withdraw_confrim);
        initView();
    }

    private void initView() {
        //取提现数据
        withdrawFee = (WithdrawFee) getIntent().getSerializableExtra(KEY_WITHDRAW_FEE);
        bankCard = (BankCard) getIntent().getSerializableExtra(KEY_BANK_DATA);
        withdrawAmount = getIntent().getStringExtra(KEY_WITHDRAW_AMOUNT);
        resultInfo = getIntent().getStringExtra(KEY_RESULT_INFO);
        toAccountTime = getIntent().getStringExtra(KEY_TO_ACCOUT_TIME);

        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_bank_info = (TextView) findViewById(R.id.tv_bank_info);
        tv_withdraw_amount = (TextView) findViewById(R.id.tv_withdraw_amount);
        tv_to_account_time = (TextView) findViewById(R.id.tv_to_account_time);
        tv_impt_info = (TextView) findViewById(R.id.tv_impt_info);
        tv_fee = (TextView) findViewById(R.id.tv_fee);
        tv_real_arrive_amount = (TextView) findViewById(R.id.tv_real_arrive_amount);
        findViewById(R.id.iv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.tv_submit).setOnClickListener(Zeus.newEventDelegate(this));

        //设置提现数据
        setBankData(bankCard, withdrawAmount);
        setFee(withdrawFee);

        //设置提现结果数据
        tv_to_account_time.setText("" + toAccountTime);
        tv_time.setText(getIntent().getStringExtra(KEY_SUCCESS_TIP));
        //对\n进行处理
        tv_impt_info.setText("" + resultInfo.replace("\\n", "\n"));
    }

    private void setBankData(BankCard bankCard, String withdrawAmount) {
        // Shows the bank name plus the last four characters of the card number. For example, card
        // "6222001234" ends in "尾号1234". The card number must have at least four characters.
        tv_bank_info.setText(bankCard.getBankName() + " 尾号" + bankCard.getCardNo().substring(
                bankCard.getCardNo().length() - 4));

    }

    private void setFee(WithdrawFee withdrawFee) {
        // With no fee object, the amount, fee and arrival-amount views stay as the layout defines
        // them.
        if (withdrawFee != null) {
            tv_withdraw_amount.setText("￥ " + withdrawFee.getInputAmount());
            String cardType = withdrawFee.getCodeType();
            // The fee row is shown only for code types "T0" and "D0". For example, "T1" leaves
            // ll_has_fee at its layout visibility and leaves the fee texts unset.
            boolean hasFee = TextUtils.equals(cardType, "T0") || TextUtils.equals(cardType, "D0");
            if (hasFee) {
                //有手续费
                findViewById(R.id.ll_has_fee).setVisibility(View.VISIBLE);

                tv_fee.setText("￥ " + withdrawFee.getFee());
                tv_real_arrive_amount.setText("￥ " + withdrawFee.getCalculateAmount());
            }
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        // Both buttons take the same exit.
        if (i == R.id.iv_cancel) {
            moveToWalletActivity();

        } else if (i == R.id.tv_submit) {
            moveToWalletActivity();

        }
    }

    private void moveToWalletActivity() {
        // The result is set before finish so it reaches the activity that started this screen.
        setResult(RESULT_OK);
        this.finish();
    }
}

/*
 * Shows one bank card passed in by intent and lets the user delete it or make it the default
 * withdrawal card. onCreate reads the card, then initView fills in the bank name and formatted
 * number and decides which actions are available from the card's default-withdraw flag. Delete
 * goes through a pay-password prompt, and doDelete then sends the verified password with the card
 * id; switching sends only the card id. Both requests show a loading dialog that each callback
 * dismisses, and only a successful delete closes the screen.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.BuryUtil;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

/**
 * 我的借记卡详情
 */
public class MyBankCardDetailActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "MyBankCardDetailActivity";
    /**
     * Extra key under which the caller must put a serializable BankCard; MyBankCardListActivity
     * uses it when opening this screen.
     */
    public static final String KEY_BANK_CARD = "BANK_CARD";

    private BankCard bankCard;
    private TextView tv_set_as_default_withdraw_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walletsdk_activity_my_bank_card_detail);
        // initView dereferences bankCard immediately, so an intent without this extra fails at
        // startup.
        bankCard = (BankCard) getIntent().getSerializableExtra(KEY_BANK_CARD);
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_cancel).setOnClickListener(Zeus.newEventDelegate(this));
        View tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(Zeus.newEventDelegate(this));
        TextView tv_bank_name = (TextView) findViewById(R.id.tv_bank_name);
        TextView tv_card_no = (TextView) findViewById(R.id.tv_card_no);
        tv_bank_name.setText(bankCard.getBankName() + " 借记卡");
        tv_card_no.setText(StringUtils.formatBankCardNo(bankCard.getCardNo()));

        tv_set_as_default_withdraw_card = (TextView) findViewById(R.id.tv_set_as_default_withdraw_card);
        // For the current default withdrawal card, the switch button gets a different label and is
        // disabled and unclickable, and the delete button is removed from layout, so the default
        // card can neither be set again nor deleted here.
        boolean defaultWithdraw = bankCard.isDefaultWithdraw();
        tv_set_as_default_withdraw_card.setText(defaultWithdraw ?
                R.string.current_card_is_default_withdraw_card
                : R.string.set_as_default_withdraw_card);
        tv_set_as_default_withdraw_card.setEnabled(!defaultWithdraw);
        tv_set_as_default_withdraw_card.setClickable(!defaultWithdraw);
        tv_set_as_default_withdraw_card.setOnClickListener(Zeus.newEventDelegate(this));
        tv_delete.setVisibility(defaultWithdraw ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clicks that isFastDoubleClick flags for this view are dropped before any action runs.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            finish();
        } else if (id == R.id.tv_delete) {
            // Deletion waits for the pay-password check, and only a successful verification calls
            // doDelete with the entered password.
            PasswordHelper.showInputPassWord(findViewById(android.R.id.content),
                    R.string.delete_bank_card,
                    R.string.input_pay_password_auth_info,
                    new PasswordHelper.VerifyPwdAdapter() {
                        @Override
                        public void onVerifyCurrentPwdSuccess(String cashierPwd) {
                            doDelete(cashierPwd);
                        }
                    });
            // The event is recorded as soon as the prompt is shown, before and regardless of
            // password verification.
            BuryUtil.addBury("DSC_WALLET_BILL_AC_ADD_DELETE");
        } else if (id == R.id.tv_set_as_default_withdraw_card) {
            doSwitch();
        }
    }

    private void doDelete(String pwd) {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.deleting));
        loadingDialog.show();
        // Sends the verified password with the card id; both callbacks dismiss the dialog, so it
        // is closed on success and on failure alike.
        MobilePayResClient.getInstance().deleteBankCard(this, pwd, bankCard.getId(), new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, null);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response) {
                ToastUtil.show(getString(R.string.delete_success));
                loadingDialog.dismiss();
                // When opened from MyBankCardListActivity, closing resumes that screen, which
                // reloads its cards in onResume.
                finish();
            }
        });
    }

    private void doSwitch() {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.switching));
        loadingDialog.show();
        // Unlike delete, switching needs no password and sends only the card id.
        MobilePayResClient.getInstance().switchWithdrawalCard(bankCard.getId(), new AbstractRestClient.ResponseCallBack() {
            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, null);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response response) {
                ToastUtil.show(getString(R.string.switch_success));
                loadingDialog.dismiss();
            }
        });
    }
}

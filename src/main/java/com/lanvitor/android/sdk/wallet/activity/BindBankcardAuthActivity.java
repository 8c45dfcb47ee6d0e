/*
 * Collects a real name and an ID card number so the user's identity can be checked before a bank
 * card is bound. On creation it joins the PaymentInfo flow, registers with EventBus and asks the
 * server for real-name info. If the server reports the user as authenticated, it opens
 * AddBankCardActivity and closes; otherwise it shows a bound-remind dialog. Two text watchers
 * enable submit only for an ID of 15 or 18 characters with a non-empty name. Submit sends either
 * the typed values through PayUtils.sendApply or the server's values through
 * PayUtils.bankCardIdentify, chosen by the stored entrance and the real-name result.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.BaseWallet;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.dialogs.MyDialog;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.RealNameInfoDTO;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.ext.bean.StdResponse;

/**
 * 银行卡身份验证
 */
public class BindBankcardAuthActivity extends Activity implements View.OnClickListener {

    private TextView submitButton;
    private TextView titleView;
    private EditText ownerEditText;
    private EditText idCardEditText;
    /**
     * Intent extra key under which initViews reads the BaseWallet passed in by the caller.
     */
    public static final String KEY_BASE_WALLET = "baseWallet";
    private BaseWallet baseWallet;
    ConfirmDialog confirmDialog;
    /**
     * Receives the name and ID number on submit; only the authenticated branch passes it on, to
     * bankCardIdentify.
     */
    private SupportBank supportBank;
    /**
     * Stays null until getRealNameInfo answers with data, and stays null on failure, so submit
     * then uses the typed fields.
     */
    private RealNameInfoDTO realNameInfo;
    /**
     * Read from shared preferences with an empty-string default and compared against fixed
     * entrance names in initViews and submit.
     */
    private String entrance;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bankcard_auth);
        PaymentInfo.getInstance().putIntoFlow(this);
        // Registering here lets onEvent receive posted Message objects; onDestroy must unregister
        // to match.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        baseWallet = (BaseWallet) getIntent().getSerializableExtra(KEY_BASE_WALLET);
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(BindBankcardAuthActivity.this);
        loadingDialog.setCancelable(true);
        supportBank = new SupportBank();
        titleView = (TextView) findViewById(R.id.title);
        submitButton = (TextView) findViewById(R.id.tv_submit);
        entrance = (String) SharedPreferencesUtils.getParam(BindBankcardAuthActivity.this, "KEY_WALLET_ENTRANCE_AND_PAY", "");
        idCardEditText = (EditText) findViewById(R.id.et_id_card);
        ownerEditText = (EditText) findViewById(R.id.et_card_owner);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        CommonUtils.connectEditTextAndClearButton(idCardEditText, findViewById(R.id.iv_clear_amount));
        // Only these three entrances change the title; other entrances keep the title from the
        // layout.
        if (entrance.equals("WALLET_PAY") || entrance.equals("CONFIRM_PAY") || entrance.equals("SET_PAY_PASSWORD")) {
            titleView.setText("验证身份信息");
        }

        idCardEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to either field re-runs updateSubmitState, so the button follows both
                // fields at once.
                updateSubmitState();
            }
        });
        ownerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        // Runs last because its callback may finish the activity or show a dialog, which needs the
        // views already set up.
        checkRealNameInfo();
        // The kept wallet's checkAuthBankCard queries the wallet itself, so no wallet is fetched here.
    }

    private void updateSubmitState() {
        String idCard = idCardEditText.getText().toString();
        // Only the length is checked, not the characters: an 18-character ID with a non-empty name
        // enables submit, while a 16-character ID disables it.
        if ((idCard.length() == 15 || idCard.length() == 18) && ownerEditText.getText().length() > 0) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.iv_cancel) {
            finish();
        }
    }

    private void checkRealNameInfo() {
        ServiceAccessor.getWalletSpayService().getRealNameInfo().enqueue(new Callback<StdResponse<RealNameInfoDTO>>() {
            @Override
            public void onResponse(Call<StdResponse<RealNameInfoDTO>> call, retrofit2.Response<StdResponse<RealNameInfoDTO>> response) {
                // If the data is null, nothing happens and the form stays open for manual input.
                realNameInfo = response.body().getData();
                if (realNameInfo != null) {
                    if (realNameInfo.isAuthenticated()) {
                        // Caches FORGET_PWD_ADD_CARD under KEY_FORGET_PWD before the jump; finish
                        // then drops this screen, so back does not return here.
                        SharedPreferencesUtils.setCacheParam(BindBankcardAuthActivity.this, "KEY_FORGET_PWD", "FORGET_PWD_ADD_CARD");
                        Intent intent = new Intent(BindBankcardAuthActivity.this, AddBankCardActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        showBoundRemind();
                    }
                }
            }

            // Failure is ignored, so realNameInfo stays null and submit falls back to the typed
            // values.
            @Override
            public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
            }
        });
    }


    /**
     * EventBus calls this for posted Message objects; only what == 100 starts
     * PayUtils.checkAuthBankCard against the root view, and other values are ignored.
     */
    public void onEvent(Message message) {
        if (message.what == 100) {
            PayUtils.checkAuthBankCard(BindBankcardAuthActivity.this, findViewById(R.id.root));
        }
    }

    private void showBoundRemind() {
        new MyDialog(BindBankcardAuthActivity.this, R.style.full_screem_dialog).showBoundRemindDialog(BindBankcardAuthActivity.this);
    }

    private void submit() {
        // For these three entrances the typed values are always sent through sendApply, even when
        // realNameInfo says the user is authenticated.
        if (entrance.equals("WALLET_PAY") || entrance.equals("SET_PAY_PASSWORD") || entrance.equals("CONFIRM_PAY")) {
            if (StringUtils.isBlank(ownerEditText.getText().toString())) {
                ToastUtils.show("请输入真实姓名", 4);
            } else if (StringUtils.isBlank(idCardEditText.getText().toString())) {
                ToastUtils.show("请输入身份证号码", 4);
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("name", ownerEditText.getText().toString().trim());
                params.put("id_number", idCardEditText.getText().toString().trim());
                supportBank.setRealName(ownerEditText.getText().toString().trim());
                supportBank.setIdCardNum(idCardEditText.getText().toString().trim());
                PayUtils.sendApply(BindBankcardAuthActivity.this, entrance, params);
            }
        } else {
            // For other entrances a confirmed authentication takes the server's name and ID
            // number, ignoring whatever was typed.
            if (realNameInfo != null && realNameInfo.isAuthenticated()) {
                supportBank.setRealName(realNameInfo.real_name);
                supportBank.setIdCardNum(realNameInfo.id_number);
                PayUtils.bankCardIdentify(BindBankcardAuthActivity.this, entrance, supportBank, null);
            } else {
                // Blank checks run in order, so an empty name is reported before an empty ID
                // number.
                if (StringUtils.isBlank(ownerEditText.getText().toString())) {
                    ToastUtils.show("请输入真实姓名", 4);
                } else if (StringUtils.isBlank(idCardEditText.getText().toString())) {
                    ToastUtils.show("请输入身份证号码", 4);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("name", ownerEditText.getText().toString().trim());
                    params.put("id_number", idCardEditText.getText().toString().trim());
                    supportBank.setRealName(ownerEditText.getText().toString().trim());
                    supportBank.setIdCardNum(idCardEditText.getText().toString().trim());
                    PayUtils.sendApply(BindBankcardAuthActivity.this, entrance, params);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to an activity that no longer exists.
        EventBus.getDefault().unregister(this);
    }

}

/*
 * Collects identity data and, for most entrances, a bank card number, then hands them to PayUtils.
 * The walletEntrance value read from shared preferences picks the mode. The WALLET_PAY,
 * CONFIRM_PAY and SET_PAY_PASSWORD entrances show only the name and ID inputs, while the others
 * also load support-bank info and take a card number. loadRealNameInfo then runs asynchronously
 * and may swap in a read-only authenticated name. Its result, kept in realNameInfo, later decides
 * which branch submit() takes. A card-number watcher keeps the submit button enabled only for 12
 * to 19 digits.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.api.model.SupportBankInfo;
import com.lanvitor.android.sdk.wallet.dialogs.MyDialog;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.RealNameInfoDTO;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.dialogs.LoadingDialog;
import com.lanvitor.android.sdk.wallet.utils.Luhn;
import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.android.sdk.wallet.utils.PayUtils;
import com.lanvitor.android.sdk.wallet.utils.SharedPreferencesUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.sdk.wallet.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * 添加银行卡的页面
 */
public class AddBankCardActivity extends Activity implements View.OnClickListener {

    /**
     * Intent extra keys; initViews reads the first two, and their values reach supportBank only in
     * the authenticated branch of submit().
     */
    public static final String KEY_PASSWORD = "KEY_PASSWORD";
    public static final String KEY_HAS_INPUT_PASSWORD = "KEY_HAS_INPUT_PASSWORD";
    public static final String KEY_BANK_DATA = "bank_data";

    /**
     * Copied from the intent once in initViews and forwarded unchanged by submit(); a missing
     * boolean extra reads as false and a missing string extra as null.
     */
    private boolean hasInputPassword;
    private String password;

    private TextView submitButton;
    private TextView titleView;
    private LinearLayout nameCardNoLayout;


    private EditText idCardEdit;// 身份证编辑框





    private EditText confirmCardNoEdit;// 确认银行卡号



    private EditText cardOwnerEdit;// 持卡人编辑框

    /**
     * A single instance is reused for every submit, and each branch overwrites only the fields it
     * sets, so values from an earlier attempt stay in it.
     */
    private SupportBank supportBank;
    /**
     * Read from the KEY_WALLET_ENTRANCE_AND_PAY preference with "" as the default;
     * AccountSecurityActivity writes FORGET_PAY_PASSWORD or SET_PAY_PASSWORD to that key before
     * opening its flows.
     */
    private String walletEntrance;// 钱包的入口
    private TextView supportBankInfoView;// 支持的银行信息
    private TextView checkView;// 点击跳转到支持银行页面

    private LoadingDialog loadingDialog;



    /**
     * Shown with a read-only name when the server reports the user as authenticated;
     * showNotAuthLayout and the real-name callback keep it and the two layouts below mutually
     * exclusive.
     */
    LinearLayout alreadyAuthNameLayout;

    EditText authedOwnerEdit;


    LinearLayout notAuthNameLayout;

    LinearLayout idCardLayout;

    private View notAuthNameDivider;

    private View idCardDivider;

    ConfirmDialog confirmDialog;

    private final int firstType = 1;
    private final int secondType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        PaymentInfo.getInstance().putIntoFlow(this);
        initViews();
    }

    private void initViews() {
        hasInputPassword = getIntent().getBooleanExtra(KEY_HAS_INPUT_PASSWORD, false);
        password = getIntent().getStringExtra(KEY_PASSWORD);
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(true);
        supportBank = new SupportBank();
        titleView = (TextView) findViewById(R.id.title);
        nameCardNoLayout = (LinearLayout) findViewById(R.id.ll_name_carno);

        walletEntrance = (String) SharedPreferencesUtils.getParam(AddBankCardActivity.this,
                "KEY_WALLET_ENTRANCE_AND_PAY", "");
        idCardEdit = (EditText) findViewById(R.id.et_id_card);

        authedOwnerEdit = (EditText) findViewById(R.id.et_card_owner_already_auth);
        confirmCardNoEdit = (EditText) findViewById(R.id.et_confirm_card_no);
        cardOwnerEdit = (EditText) findViewById(R.id.et_card_owner);

        alreadyAuthNameLayout = (LinearLayout) findViewById(R.id.ll_already_auth_name);
        notAuthNameLayout = (LinearLayout) findViewById(R.id.ll_not_auth_name);
        idCardLayout = (LinearLayout) findViewById(R.id.ll_id_card);
        notAuthNameDivider = findViewById(R.id.view_not_auth_name_divide);
        idCardDivider = findViewById(R.id.view_id_card_divide);
        supportBankInfoView = (TextView) findViewById(R.id.tv_support_bank_info);
        checkView = (TextView) findViewById(R.id.tv_check);
        findViewById(R.id.rl_real_name_detail).setOnClickListener(this);

        submitButton = (TextView) findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_check).setOnClickListener(this);
        // Each edit box is paired with its clear button; the card box also gets the four-digit
        // grouping watcher, which is why updateSubmitState strips spaces before counting.
        CommonUtils.connectEditTextAndClearButton(idCardEdit, findViewById(R.id.iv_clear_amount));
        CommonUtils.connectEditTextAndClearButton(confirmCardNoEdit, findViewById(R.id.iv_clear_confirm_card));
        CommonUtils.addFourDigitCardFormatWatcher(confirmCardNoEdit);

        // Identity-only entrances hide the card-number area, retitle the page and skip loading
        // support-bank info.
        if (walletEntrance.equals("WALLET_PAY") || walletEntrance.equals("CONFIRM_PAY")
                || walletEntrance.equals("SET_PAY_PASSWORD")) {
            nameCardNoLayout.setVisibility(View.GONE);
            titleView.setText("验证身份信息");
            showNotAuthLayout();
        } else {
            loadSupportBankInfo();
        }
        // Runs for every entrance and answers asynchronously, so the layouts set just above are
        // what the user sees until the callback arrives.
        loadRealNameInfo();




        // Only afterTextChanged matters: it re-evaluates the button after each edit, including the
        // clearing done in onActivityResult.
        confirmCardNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
            }
        });

    }

    /**
     * 更新提交按钮的状态
     */
    private void updateSubmitState() {
        // Example: "6222 0212 3456 7890" becomes 16 digits and enables the button, while an empty
        // box gives length 0 and disables it; only length is checked here, and the Luhn check
        // happens in one branch of submit().
        String cardNo = confirmCardNoEdit.getText().toString().replaceAll(" ", "").trim();
        if (cardNo.length() >= 12 && cardNo.length() <= 19) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }




    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.iv_cancel) {
            finish();
        } else if (id == R.id.rl_real_name_detail) {

            showConfirmDialog(getResources().getString(R.string.ic_real_name_detail), "持卡人说明");
        } else if (id == R.id.tv_check) {
            // supportBankH5Url stays "" until loadSupportBankInfo succeeds, so an earlier tap
            // passes an empty url extra.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", supportBankH5Url);
            startActivity(intent);
        }

    }


    /**
     * confirmDialog is shared, so a blank title leaves the previous title in place; the left
     * button only dismisses.
     */
    private void showConfirmDialog(String msg, String title) {
        if (!StringUtils.isBlank(title)) {
            confirmDialog.setConfirmTitle(title);
        }
        confirmDialog.setMessageAlignLeft(msg);
        confirmDialog.setLeftButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();

            }
        });
        confirmDialog.show();

    }

    /**
     * Null until the response of loadRealNameInfo arrives, and it stays null after a failure or an
     * empty body; submit() treats null like unauthenticated.
     */
    private RealNameInfoDTO realNameInfo;

    private void loadRealNameInfo() {
        ServiceAccessor.getWalletSpayService().getRealNameInfo().enqueue(new Callback<StdResponse<RealNameInfoDTO>>() {
            @Override
            public void onResponse(Call<StdResponse<RealNameInfoDTO>> call, Response<StdResponse<RealNameInfoDTO>> response) {

                // A null body, which Retrofit returns for non-2xx responses, or null data leaves
                // realNameInfo null and every layout untouched.
                realNameInfo = response.body() != null ? response.body().getData() : null;
                if (realNameInfo != null) {
                    if (realNameInfo.isAuthenticated()) {
                        // Identity-only entrances keep the name and ID inputs for verification.
                        if (walletEntrance.equals("WALLET_PAY") || walletEntrance.equals("CONFIRM_PAY")
                                || walletEntrance.equals("SET_PAY_PASSWORD")) {
                            return;
                        }
                        // For an authenticated user on an ordinary entrance, the server's name
                        // replaces the inputs, and submit() later takes the name and ID from
                        // realNameInfo.
                        alreadyAuthNameLayout.setVisibility(View.VISIBLE);
                        notAuthNameLayout.setVisibility(View.GONE);
                        idCardLayout.setVisibility(View.GONE);
                        if (realNameInfo.real_name != null) {

                            // 从忘记密码进入时，名字除最后一个字外脱敏
                            if ("FORGET_PAY_PASSWORD".equals(walletEntrance)) {
                                // Example: a three-character name is shown as two asterisks
                                // followed by its last character.
                                String realName = realNameInfo.real_name;
                                authedOwnerEdit.setText(maskName(realName));
                            } else {
                                authedOwnerEdit.setText(realNameInfo.real_name);
                            }
                            // Made non-focusable so the displayed name cannot be edited; this
                            // happens only when real_name is present.
                            authedOwnerEdit.setFocusable(false);
                        }

                    } else {
                        // Unauthenticated users on any entrance, including the identity-only ones,
                        // reach this branch, so all of them get the name and ID inputs and the
                        // bound-remind dialog.
                        showNotAuthLayout();

                        showBoundRemindDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<StdResponse<RealNameInfoDTO>> call, Throwable t) {
                // Failure only shows a toast; realNameInfo keeps its previous value.
                ToastUtils.show("获取实名信息失败", 4);
            }
        });
    }

    /**
     * Empty until loadSupportBankInfo succeeds; it is read by the tv_check click and copied into
     * supportBank by submit().
     */
    private String supportBankH5Url = "";

    /**
     * 获取支持银行信息
     */
    private void loadSupportBankInfo() {
        MobilePayResClient.getInstance().getSupportBankInfo(this,
                new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onSuccess(com.lanvitor.android.sdk.wallet.api.Response rb) {

                        SupportBankInfo supportBankInfo = (SupportBankInfo) rb.getModel();
                        List<SupportBankInfo.Info> infoLst = supportBankInfo != null ? supportBankInfo.getItems() : null;
                        // Only the first item of the list is used; a null model, a null or empty
                        // list, or a null first item leaves the text, the URL and the check link
                        // unchanged.
                        if (supportBankInfo != null && infoLst != null && !infoLst.isEmpty()) {
                            SupportBankInfo.Info supportBankInfoItem = infoLst.get(0);
                            if (supportBankInfoItem != null) {
                                supportBankInfoView.setText("" + supportBankInfoItem.getSupportBankInfo());
                                supportBankH5Url = supportBankInfoItem.getH5();
                                checkView.setVisibility(View.VISIBLE);
                            }


                        }
                    }

                    @Override
                    public void onFailure(com.lanvitor.android.sdk.wallet.api.Response rb, Throwable error) {
                        // On failure supportBankH5Url stays "" and checkView keeps whatever
                        // visibility the layout gave it.
                        NetworkToastUtil.showResponseMessage(rb, error, "获取支持银行信息失败");
                    }
                });
    }

    /**
     * Replaces every character but the last with '*': "ABC" gives "**C", a one-character name
     * comes back unchanged, and null or "" is returned as given.
     */
    private String maskName(String name) {
        String realName = name;
        if (realName == null || realName.equals(""))
            return realName;
        int strLen = realName.length();
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < strLen - 1; i++) {
            stringBuilder.append('*');
        }

        realName = stringBuilder.append(realName.charAt(strLen - 1)).toString();
        return realName;
    }

    /**
     * The opposite of the authenticated layout set in loadRealNameInfo; it also shows the two
     * dividers.
     */
    private void showNotAuthLayout() {
        alreadyAuthNameLayout.setVisibility(View.GONE);
        notAuthNameLayout.setVisibility(View.VISIBLE);
        idCardLayout.setVisibility(View.VISIBLE);

        notAuthNameDivider.setVisibility(View.VISIBLE);
        idCardDivider.setVisibility(View.VISIBLE);
    }



   


    private void showBoundRemindDialog() {
        new MyDialog(this, R.style.full_screem_dialog).showBoundRemindDialog(
                AddBankCardActivity.this);
    }






    /**
     * Takes one of three paths: identity-only entrances send name and ID, authenticated users send
     * only a card number after a Luhn check, and everyone else must fill in card number, name and
     * ID.
     */
    private void submit() {
        if (walletEntrance.equals("WALLET_PAY") || walletEntrance.equals("SET_PAY_PASSWORD")
                || walletEntrance.equals("CONFIRM_PAY")) {
            // Checks stop at the first blank field, name before ID; the card number is not read in
            // this branch.
            if (StringUtils.isBlank(cardOwnerEdit.getText().toString())) {
                ToastUtils.show("请输入真实姓名", 4);
                return;
            }
            if (StringUtils.isBlank(idCardEdit.getText().toString())) {
                ToastUtils.show("请输入身份证号码", 4);
                return;
            }

            // Only the trimmed name and id_number go to sendApply; the same values are also stored
            // on supportBank.
            Map<String, Object> accountData = new HashMap<>();
            accountData.put("name", cardOwnerEdit.getText().toString().trim());
            accountData.put("id_number", idCardEdit.getText().toString().trim());
            supportBank.setRealName(cardOwnerEdit.getText().toString().trim());
            supportBank.setIdCardNum(idCardEdit.getText().toString().trim());
            PayUtils.sendApply(AddBankCardActivity.this, walletEntrance, accountData);
        } else if (realNameInfo != null && realNameInfo.isAuthenticated()) {
            if (StringUtils.isBlank(confirmCardNoEdit.getText().toString())) {
                ToastUtils.show("请输入银行卡号", 4);
            } else {
                supportBank.setCardNo(confirmCardNoEdit.getText().toString());
                // Name and ID come from the server record, not the inputs; concatenating with ""
                // turns a null real_name into the text null.
                supportBank.setRealName(realNameInfo.real_name + "");
                supportBank.setIdCardNum(realNameInfo.id_number);
                supportBank.setHasInputPayPassword(hasInputPassword);
                supportBank.setPwd(password);
                supportBank.setSupppotBankH5(supportBankH5Url);
                // Luhn.luhn receives the untrimmed box text; only a passing number reaches
                // bankCardIdentify, and otherwise a toast asks the user to check the number.
                if (Luhn.luhn(confirmCardNoEdit.getText().toString())) {
                    PayUtils.bankCardIdentify(AddBankCardActivity.this, walletEntrance, supportBank, null);
                } else {
                    ToastUtils.show("卡号输入有误，请核对后重新输入", 4);
                }

            }
        } else {
            // Reached when realNameInfo is null or unauthenticated; fields are checked in the
            // order card number, name, ID, and the first blank one stops with a toast.
            if (StringUtils.isBlank(confirmCardNoEdit.getText().toString())) {
                ToastUtils.show("请输入银行卡号", 4);
                return;
            }
            if (StringUtils.isBlank(cardOwnerEdit.getText().toString())) {
                ToastUtils.show("请输入真实姓名", 4);
                return;
            }
            if (StringUtils.isBlank(idCardEdit.getText().toString())) {
                ToastUtils.show("请输入身份证号码", 4);
                return;
            }
            // sendApply gets only name and id_number; the trimmed card number and the support-bank
            // URL are kept on supportBank instead.
            Map<String, Object> accountData = new HashMap<>();
            accountData.put("name", cardOwnerEdit.getText().toString().trim());
            accountData.put("id_number", idCardEdit.getText().toString().trim());
            supportBank.setRealName(cardOwnerEdit.getText().toString().trim());
            supportBank.setCardNo(confirmCardNoEdit.getText().toString().trim());
            supportBank.setIdCardNum(idCardEdit.getText().toString().trim());
            supportBank.setSupppotBankH5(supportBankH5Url);
            PayUtils.sendApply(AddBankCardActivity.this, walletEntrance, accountData);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK clears the card number; the text watcher then sees
        // length 0 and disables submit.
        if ((resultCode == Activity.RESULT_OK)) {
            confirmCardNoEdit.setText("");
        }
    }

}

/*
 * Collects card number, full name, ID number and phone to verify a bank card before a
 * payment-password reset continues. onCreate takes bank name, card number and owner name from a
 * BankCard extra or, failing that, a SupportBank extra, and initViews labels the card and masks
 * the owner name from them. The four inputs share one array and one tag key: each
 * RequiredFieldWatcher flags its own field as filled or empty, and the submit button is enabled
 * only when all four flags are true and the agreement box is checked. submit checks the ID length,
 * builds a SupportBank from the inputs and calls verifyBankCard; on success it opens
 * SendVCodeActivity with the phone and that bank info and finishes.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.api.model.SupportBank;
import com.lanvitor.sdk.wallet.dialogs.BankPhoneInfoDialog;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.ConfirmDialog;
import com.lanvitor.sdk.wallet.utils.Constant;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;

import java.lang.ref.WeakReference;

public class ForgetPayPwdDetailActivity extends Activity implements View.OnClickListener {
    private BankCard bankCard;
    private String bankName;
    private String cardNo;
    private String ownerName;

    private EditText cardNoInput;

    private EditText idCardInput;

    private TextView idCardErrorText;

    private EditText phoneInput;
    private EditText nameInput;

    private ImageView bankPhoneIcon;

    private CheckBox agreeCheckBox;
    private TextView submitButton;

    private SupportBank selectedBank;

    private TextView cardNoText;

    /**
     * Intent key for the verify type passed to verifyBankCard; the list screen sends "rebind", and
     * a missing or empty value falls back to "new".
     */
    public static final String KEY_VERIFY_TYPE = "verify_type";
    private String verifyType = "new";

    /**
     * Built in submit and read later by the success callback, so it must outlive the submit call.
     */
    private SupportBank bankInfo;

    /**
     * Used as the key for View.setTag(int, Object), which requires an application resource id; a
     * string resource id serves that role.
     */
    private int tagKey;

    /**
     * Shared by all four watchers and the agreement click handler; resetFieldTags must tag every
     * element before any of them reads a tag, since a missing tag would fail the boolean unboxing.
     */
    private EditText[] inputFields;

    /**
     * Held by each required field; it keeps only weak references so the watcher does not hold the
     * views alive, and it does nothing once any of them has been collected.
     */
    static class RequiredFieldWatcher implements TextWatcher {
        private WeakReference<EditText> textRef;
        private WeakReference<EditText[]> fieldsRef;
        private WeakReference<TextView> buttonRef;
        private int tagKey;
        private WeakReference<CheckBox> checkBoxRef;

        public RequiredFieldWatcher(EditText editText, EditText[] fields, TextView button, int tagKey, CheckBox checkBox) {
            this.textRef = new WeakReference<EditText>(editText);
            this.fieldsRef = new WeakReference<EditText[]>(fields);
            this.buttonRef = new WeakReference<TextView>(button);
            this.tagKey = tagKey;
            this.checkBoxRef = new WeakReference<CheckBox>(checkBox);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            TextView button = buttonRef.get();
            EditText text = textRef.get();
            EditText[] editTexts = fieldsRef.get();

            CheckBox checkBox = checkBoxRef.get();
            if (text == null || editTexts == null || button == null || checkBox == null) {
                return;
            }

            // An emptied field flags itself false and disables the button right away, without
            // checking the others.
            if (text.getText() == null || text.getText().toString().equals("")) {
                text.setTag(tagKey, false);
                button.setEnabled(false);
                return;
            }

            text.setTag(tagKey, true);

            //区分是否勾选了服务协议
            if (checkBox.isChecked()) {
                // Every field must be flagged filled; e.g. with card number, name and phone filled
                // but ID empty, the loop hits the ID field and keeps the button disabled.
                for (EditText field : editTexts) {
                    if (!(boolean) field.getTag(tagKey)) {
                        button.setEnabled(false);
                        return;
                    }
                }
                button.setEnabled(true);
            } else {
                button.setEnabled(false);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If both extras are present, the BankCard wins: its card is typed by the user, while a
        // SupportBank card is shown read-only.
        bankCard = (BankCard) getIntent().getSerializableExtra("BANK_CARD");
        selectedBank = (SupportBank) getIntent().getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
        verifyType = getIntent().getStringExtra(KEY_VERIFY_TYPE);
        if (StringUtils.isEmpty(verifyType)) {
            verifyType = "new";
        }
        // Must be assigned before initViews, which tags the fields and hands this key to the
        // watchers.
        tagKey = R.string.tag_should_enable;
        setContentView(R.layout.activity_forget_pwd_detail);
        if (bankCard != null) {
            cardNo = bankCard.getCardNo();
            bankName = bankCard.getBankName();
            ownerName = bankCard.getOwnerName();

        } else if (selectedBank != null) {
            bankName = selectedBank.getName();
            cardNo = selectedBank.getCardNo();
            ownerName = selectedBank.getRealName();
        }
        PayUtils.saveCurrentActivity("KEY_ACTIVITY_FORGET_PWD_DETAIL", this);
        initViews();
    }

    private void initViews() {
        cardNoText = (TextView) findViewById(R.id.tv_card_no);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        cardNoInput = (EditText) findViewById(R.id.et_card_no);

        // The card number field gets the shared four-digit grouping watcher in addition to its
        // RequiredFieldWatcher.
        CommonUtils.addFourDigitCardFormatWatcher(cardNoInput);

        nameInput = (EditText) findViewById(R.id.et_name);
        idCardInput = (EditText) findViewById(R.id.et_id_card);

        idCardErrorText = (TextView) findViewById(R.id.tv_idcard_number_wrong);
        idCardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //重置错误提示文字
                if (idCardErrorText.getVisibility() == View.VISIBLE) {
                    idCardErrorText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneInput = (EditText) findViewById(R.id.et_telephone);
        submitButton = (TextView) findViewById(R.id.tv_submit);

        //初始界面设置为不可点击
        submitButton.setEnabled(false);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        agreeCheckBox.setOnClickListener(this);

        inputFields = new EditText[]{cardNoInput, nameInput, idCardInput, phoneInput};

        //所有输入框的tag初始为未填写
        resetFieldTags(inputFields);

        cardNoInput.addTextChangedListener(new RequiredFieldWatcher(cardNoInput, inputFields, submitButton, tagKey, agreeCheckBox));
        nameInput.addTextChangedListener(new RequiredFieldWatcher(nameInput, inputFields, submitButton, tagKey, agreeCheckBox));
        phoneInput.addTextChangedListener(new RequiredFieldWatcher(phoneInput, inputFields, submitButton, tagKey, agreeCheckBox));
        idCardInput.addTextChangedListener(new RequiredFieldWatcher(idCardInput, inputFields, submitButton, tagKey, agreeCheckBox));

        bankPhoneIcon = (ImageView) findViewById(R.id.iv_bank_phone);

        submitButton.setOnClickListener(this);
        bankPhoneIcon.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        // cardNo must be non-null with at least four characters, so the intent must carry one of
        // the two extras; e.g. a ten-digit number gives subSequence(6, 10), its last four digits.
        int length = cardNo.length();
        if (bankCard != null) {
            cardNoInput.setVisibility(View.VISIBLE);
            cardNoText.setVisibility(View.GONE);
            // For a BankCard the user types the full number; the hint shows the bank name and last
            // four digits as a reminder.
            cardNoInput.setHint(bankName + " 借记卡(" + cardNo.subSequence(length - 4, length) + ")");
        } else if (selectedBank != null) {
            cardNoInput.setVisibility(View.GONE);
            // The hidden card input is filled with the label text so its watcher flags it filled;
            // otherwise the button could never be enabled for a preselected card. The number
            // actually sent comes from selectedBank, not this text.
            cardNoInput.setText(bankName + " 借记卡(" + cardNo.subSequence(length - 4, length) + ")");
            cardNoText.setVisibility(View.VISIBLE);
            cardNoText.setText(bankName + " 借记卡(" + cardNo.subSequence(length - 4, length) + ")");
        }

        nameInput.setHint(maskName(ownerName) + " (请输入完整姓名)");


    }

    private void resetFieldTags(EditText[] fields) {
        for (EditText editText : fields) {
            editText.setTag(tagKey, false);
        }
    }

    /**
     * Replaces all but the last character with '*': "ABC" has length 3, the loop appends two
     * stars, then 'C', giving "**C"; names of length 0 or 1 come back unchanged. name must not be
     * null.
     */
    private String maskName(String name) {
        StringBuilder stars = new StringBuilder("");
        int length = name.length();
        if (length <= 1) {
            return name;
        } else {
            for (int index = 0; index <= (length - 2); index++) {
                stars.append('*');
            }
            stars.append(name.charAt(length - 1));
            return stars.toString();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Rapid repeat taps are ignored for every control on this screen except the agreement box.
        if (viewId != R.id.cb_agree && CommonUtils.isFastDoubleClick(v)) return;
        if (viewId == R.id.tv_cancel) {
            finish();
        } else if (viewId == R.id.iv_bank_phone) {
            showBankPhoneDialog();
        } else if (viewId == R.id.tv_submit) {
            //点击申请时判断是否勾选协议
            submit();
        } else if (viewId == R.id.cb_agree) {
            if (agreeCheckBox.isChecked()) {
                for (EditText field : inputFields) {
                    // Any unfilled field leaves the button as it is; filling that field later lets
                    // its watcher enable it.
                    if (!(boolean) field.getTag(tagKey)) {
                        return;
                    }
                }
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        } else if (viewId == R.id.tv_agreement) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", Constant.URL_WALLET_ARGEEMENT);
            this.startActivity(intent);
        }
    }

    private void submit() {
        //点击申请时判断是否勾选协议
        if (!agreeCheckBox.isChecked()) {
            //未勾选协议
            final ConfirmDialog dialog = new ConfirmDialog(this);
            // This dialog is built and shown right away.
            dialog.setMessage("请先阅读并同意《用户协议》")
                    .setLeftButton("好", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } else {
            //校验银行卡信息，成功后进入验证码界面
            if (idCardInput.length() < 15 || idCardInput.length() > 21) {
                idCardErrorText.setVisibility(View.VISIBLE);
            } else {
                bankInfo = new SupportBank();
                //获取该次填写的卡号，身份证号，姓名，银行名

                if (bankCard != null) {
                    // A typed card number is taken as entered, while a preselected bank keeps its
                    // stored full number rather than the label in the hidden input.
                    bankInfo.setCardNo(cardNoInput.getText().toString());
                } else if (selectedBank != null) {
                    bankInfo.setCardNo(selectedBank.getCardNo());
                }
                bankInfo.setIdCardNum(idCardInput.getText().toString());
                bankInfo.setRealName(nameInput.getText().toString());
                bankInfo.setName(bankName);

                // The phone number goes as its own argument, not inside bankInfo.
                MobilePayResClient.getInstance(this).verifyBankCard(verifyType, bankInfo.getCardNo(), bankInfo, phoneInput.getText().toString(), new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable e) {
                        final ConfirmDialog dialog = new ConfirmDialog(ForgetPayPwdDetailActivity.this);
                        // A failure with no response body shows a generic network message.
                        String message = response != null ? response.getMessage() : "网络异常，请稍后重试";
                        dialog.setMessage(message).setLeftButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        })
                                .show();
                    }

                    @Override
                    public void onSuccess(Response response) {
                        Intent intent = new Intent(ForgetPayPwdDetailActivity.this, SendVCodeActivity.class);
                        // The phone is read again when the callback runs, so it reflects the
                        // field's contents at that moment.
                        intent.putExtra("KEY_TELEPHONE_NUMBER", phoneInput.getText().toString());
                        intent.putExtra("SUPPORT_SELECT_BANK_CARD", bankInfo);
                        startActivity(intent);
                        // Finishing removes this form from the back stack once verification has
                        // passed.
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts any request code; an OK result with data replaces the selected bank and
        // refreshes only the read-only label and the name hint, leaving the input tags unchanged.
        if (resultCode == RESULT_OK && data != null) {
            selectedBank = (SupportBank) data.getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
            bankName = selectedBank.getName();
            cardNo = selectedBank.getCardNo();
            ownerName = selectedBank.getRealName();

            int length = cardNo.length();

            cardNoText.setText(bankName + " 借记卡(" + cardNo.subSequence(length - 4, length) + ")");
            nameInput.setHint(maskName(ownerName) + " (请输入完整姓名)");
        }
    }

    /**
     * Shows the bank phone info dialog anchored to the bottom and sized to fill the window in both
     * directions.
     */
    private void showBankPhoneDialog() {
        BankPhoneInfoDialog bankPhoneInfoDialog = new BankPhoneInfoDialog(this, R.style.dialog);
        Window window = bankPhoneInfoDialog.getWindow();

        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);
        bankPhoneInfoDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The soft keyboard is hidden for whichever view has focus when the screen leaves the
        // foreground.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

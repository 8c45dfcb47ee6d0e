/*
 * Collects the cardholder's name, ID number, phone and card number so the user can verify a bank
 * card and go on to reset the payment password. The card comes in through the intent either as a
 * BankCard, where the user retypes the card number, or as a SupportBank, where the card is shown
 * read-only. Four text fields each keep a filled/empty flag in a view tag, and CheckTextWatcher
 * and the agreement checkbox handler both read those flags to decide whether the submit button is
 * enabled. On submit, the ID length is checked and verifyBankCard is called; on success it moves
 * on to SendVCodeActivity.
 */
package com.lanvitor.android.sdk.wallet.activity;

import android.app.Activity;
import android.content.Context;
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

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.Constant;
import com.lanvitor.android.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.android.sdk.wallet.api.Response;
import com.lanvitor.android.sdk.wallet.api.model.BankCard;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.android.sdk.wallet.api.model.SupportBank;
import com.lanvitor.android.sdk.wallet.dialogs.BankPhoneInfoDialog;
import com.lanvitor.android.sdk.wallet.dialogs.ConfirmDialog;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.sdk.wallet.utils.StringUtils;
import com.lanvitor.android.zeus.Zeus;

import java.lang.ref.WeakReference;

public class ForgetPayPwdDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra that selects the verification mode passed to verifyBankCard; the list screen
     * sends "rebind", and a missing or empty value falls back to "new" in onCreate.
     */
    public static final String KEY_VERIFY_TYPE = "verify_type";
    private ImageView iv_bank_phone;
    private TextView tv_submit;
    private CheckBox cb_agree;

    private BankCard bankCard;
    private String bankName;
    private String cardNo;
    private SupportBank supportBank;
    private String userName;
    /**
     * Built in doSubmit from the field values and handed to SendVCodeActivity when verification
     * succeeds.
     */
    private SupportBank bankOut;

    private TextView tv_card_no;

    private EditText et_name;
    private EditText et_id_card;
    private EditText et_telephone;
    private EditText et_card_no;

    private TextView tv_idcard_number_wrong;

    /**
     * The four required fields. This one array is shared by every CheckTextWatcher and the
     * checkbox handler, so all of them check the same set.
     */
    private EditText[] editTexts;

    /**
     * Key for the per-field "non-empty" flag. View.setTag(int, Object) only accepts a key that is
     * an application resource id, which is why a string resource id is used here.
     */
    private int TAG_EDITTEXT_SHOULD_ENABLE;
    private String verify_type = "new";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankCard = (BankCard) getIntent().getSerializableExtra("BANK_CARD");
        supportBank = (SupportBank) getIntent().getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
        verify_type = getIntent().getStringExtra(KEY_VERIFY_TYPE);
        if (StringUtils.isEmpty(verify_type)) {
            verify_type = "new";
        }
        TAG_EDITTEXT_SHOULD_ENABLE = R.string.tag_should_enable;
        setContentView(R.layout.walletsdk_activity_forget_pwd_detail);
        // When both extras are present, bankCard wins and supportBank is used only for its display
        // state.
        if (bankCard != null) {
            cardNo = bankCard.getCardNo();
            bankName = bankCard.getBankName();
            userName = bankCard.getOwnerName();
        } else if (supportBank != null) {
            bankName = supportBank.getName();
            cardNo = supportBank.getCardNo();
            userName = supportBank.getRealName();
        }
        PaymentInfo.getInstance().putIntoFlow(this);
        initView();
    }

    //初始化页面的视图，布局除了标题
    private void initView() {
        tv_card_no = (TextView) findViewById(R.id.tv_card_no);
        findViewById(R.id.tv_cancel).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

        et_card_no = (EditText) findViewById(R.id.et_card_no);
        CommonUtils.addFourDigitCardFormatWatcher(et_card_no);
        et_name = (EditText) findViewById(R.id.et_name);

        et_id_card = (EditText) findViewById(R.id.et_id_card);
        tv_idcard_number_wrong = (TextView) findViewById(R.id.tv_idcard_number_wrong);
        et_id_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tv_idcard_number_wrong.getVisibility() == View.VISIBLE) {
                    tv_idcard_number_wrong.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_telephone = (EditText) findViewById(R.id.et_telephone);

        tv_submit = (TextView) findViewById(R.id.tv_submit);
        // Submit starts disabled and is enabled only when all four flags are true and the
        // agreement box is checked.
        tv_submit.setEnabled(false);
        cb_agree = (CheckBox) findViewById(R.id.cb_agree);
        cb_agree.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

        //init tag
        editTexts = new EditText[]{et_card_no, et_name, et_id_card, et_telephone};
        // This must run before any watcher or click reads a tag, because casting a missing tag to
        // boolean would fail on unboxing null.
        initEditTextTag(editTexts);

        //init edittext listener
        et_card_no.addTextChangedListener(new CheckTextWatcher(et_card_no, editTexts, tv_submit, TAG_EDITTEXT_SHOULD_ENABLE, cb_agree));
        et_name.addTextChangedListener(new CheckTextWatcher(et_name, editTexts, tv_submit, TAG_EDITTEXT_SHOULD_ENABLE, cb_agree));
        et_telephone.addTextChangedListener(new CheckTextWatcher(et_telephone, editTexts, tv_submit, TAG_EDITTEXT_SHOULD_ENABLE, cb_agree));
        et_id_card.addTextChangedListener(new CheckTextWatcher(et_id_card, editTexts, tv_submit, TAG_EDITTEXT_SHOULD_ENABLE, cb_agree));

        //init button etc
        iv_bank_phone = (ImageView) findViewById(R.id.iv_bank_phone);
        tv_submit.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        iv_bank_phone.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        findViewById(R.id.tv_agreement).setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        //init hint
        int length = cardNo.length();
        if (bankCard != null) {
            et_card_no.setVisibility(View.VISIBLE);
            tv_card_no.setVisibility(View.GONE);
            et_card_no.setHint(bankName + " 借记卡(" + cardNo.subSequence(length - 4, length) + ")");
        } else if (supportBank != null) {
            et_card_no.setVisibility(View.GONE);
            // The hidden field still receives the display text, so its watcher marks it as filled
            // and the all-fields check can pass without user input.
            et_card_no.setText(bankName + " 借记卡(" + cardNo.subSequence(length - 4, length) + ")");
            tv_card_no.setVisibility(View.VISIBLE);
            tv_card_no.setText(bankName + " 借记卡(" + cardNo.subSequence(length - 4, length) + ")");
        }
        // The hint shows the masked real name so the user can confirm whose card it is without
        // seeing the full name.
        et_name.setHint(formatUserName(userName) + " (请输入完整姓名)");

    }

    private void initEditTextTag(EditText[] editTexts) {
        for (EditText editText : editTexts) {
            editText.setTag(TAG_EDITTEXT_SHOULD_ENABLE, false);
        }
    }

    /**
     * Replaces every character except the last with '*'. "ABC" has length 3, so the loop runs i =
     * 0..1, appends "**", then adds 'C' to give "**C". A name of length 0 or 1 is returned
     * unchanged.
     */
    private String formatUserName(String userName) {
        StringBuilder sb =new StringBuilder("");
        int len = userName.length();
        if(len<=1){
            return userName;
        }
        for (int i = 0; i <= len - 2; i++) {
            sb.append('*');
        }
        sb.append(userName.charAt(len - 1));
        return sb.toString();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The checkbox is exempt from the double-click filter: its checked state flips on every
        // click, so every toggle must re-evaluate the submit button or the two would fall out of
        // sync.
        if (id != R.id.cb_agree && CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        if (id == R.id.tv_cancel) {
            this.finish();
        } else if (id == R.id.iv_bank_phone) {
            this.showBankPhoneDialog();
        } else if (id == R.id.tv_submit) {
            this.doSubmit();
        } else if (id == R.id.cb_agree) {
            if (cb_agree.isChecked()) {
                for (EditText editText : editTexts) {
                    // If any field is still flagged empty, the method returns and submit stays
                    // disabled even though the box is now checked.
                    if (!(boolean) editText.getTag(TAG_EDITTEXT_SHOULD_ENABLE)){
                        return;
                    }
                }
                tv_submit.setEnabled(true);
            } else {
                tv_submit.setEnabled(false);
            }
        } else if (id == R.id.tv_agreement) {
            WebViewActivity.start(this, Constant.URL_WALLET_AGREEMENT);
        }
    }

    private void doSubmit() {
        if (!cb_agree.isChecked()) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage("请先阅读并同意《用户协议》").setLeftButton("好", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDialog.dismiss();
                }
            }).show();
        } else if (et_id_card.length() < 15 || et_id_card.length() > 21) {
            tv_idcard_number_wrong.setVisibility(View.VISIBLE);
        } else {
            bankOut = new SupportBank();
            if (bankCard != null) {
                // With a BankCard, the number comes from what the user typed; with a SupportBank,
                // it comes from the extra, since its field only holds a display label.
                bankOut.setCardNo(et_card_no.getText().toString());
            } else if (supportBank != null) {
                bankOut.setCardNo(supportBank.getCardNo());
            }
            bankOut.setIdCardNum(et_id_card.getText().toString());
            bankOut.setRealName(et_name.getText().toString());
            bankOut.setName(bankName);

            // The same bankOut carries the card number, ID number, name and bank name, and the
            // phone number is passed alongside.
            MobilePayResClient.getInstance().verifyBankCard(verify_type, bankOut.getCardNo(), bankOut,
                et_telephone.getText().toString(), new AbstractRestClient.ResponseCallBack() {
                    @Override
                    public void onFailure(Response response, Throwable throwable) {
                        final ConfirmDialog dialog = new ConfirmDialog(ForgetPayPwdDetailActivity.this);
                        // With a null response, a general network error message is shown instead.
                        String message = response != null ? response.getMessage() : "网络异常，请稍后重试";
                        dialog.setMessage(message).setLeftButton("确定", new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).show();
                    }

                    @Override public void onSuccess(Response response) {
                        Intent intent = new Intent(ForgetPayPwdDetailActivity.this, SendVCodeActivity.class);
                        // The "__entrance__" marker tells the next screen which flow it was opened
                        // from, and bankOut carries the verified card details forward.
                        intent.putExtra("__entrance__", "forgetPwd");
                        intent.putExtra("KEY_TELEPHONE_NUMBER", et_telephone.getText().toString());
                        intent.putExtra("SUPPORT_SELECT_BANK_CARD", bankOut);
                        startActivity(intent);
                        // Finishing here means Back from the code screen does not return to this
                        // form.
                        finish();
                    }
                });
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A returned selection replaces supportBank and refreshes the card label and name
            // hint. bankCard and the typed fields are left as they were.
            supportBank = (SupportBank) data.getSerializableExtra("SUPPORT_SELECT_BANK_CARD");
            bankName = supportBank.getName();
            cardNo = supportBank.getCardNo();
            userName = supportBank.getRealName();
            int length = cardNo.length();
            tv_card_no.setText(bankName + " 借记卡(" + cardNo.subSequence(length - 4, length) + ")");
            et_name.setHint(formatUserName(userName) + " (请输入完整姓名)");
        }
    }

    private void showBankPhoneDialog() {
        // The dialog window is anchored to the bottom and sized to match its parent in both
        // directions.
        BankPhoneInfoDialog bankFragment = new BankPhoneInfoDialog(this, R.style.dialog);
        Window window = bankFragment.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        bankFragment.show();
    }

    /**
     * 判断文本框是否为空，决定是否改变提交按钮状态
     */
    static class CheckTextWatcher implements TextWatcher {

        /**
         * Weak references keep the watcher from holding the views strongly; afterTextChanged does
         * nothing once any of them has been cleared.
         */
        private WeakReference<EditText> et;
        private WeakReference<EditText[]> ets;
        private WeakReference<TextView> tv;
        private int tag;
        private WeakReference<CheckBox> cb;

        public CheckTextWatcher(EditText et, EditText[] ets, TextView tv, int tag, CheckBox cb) {
            this.et = new WeakReference<>(et);
            this.ets = new WeakReference<>(ets);
            this.tv = new WeakReference<>(tv);
            this.tag = tag;
            this.cb = new WeakReference<>(cb);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            TextView tv = this.tv.get();
            EditText et = this.et.get();
            EditText[] ets = this.ets.get();
            CheckBox cb = this.cb.get();

            if (et == null || ets == null || tv == null || cb == null) {
                return;
            }

            // An empty field clears its flag and disables submit, whatever the other fields or the
            // checkbox hold.
            if (et.getText() == null || et.getText().toString().equals("")) {
                et.setTag(tag, false);
                tv.setEnabled(false);
            } else {
                et.setTag(tag, true);
                // A non-empty field sets its flag, but submit is enabled only if the box is
                // checked and every field in ets is also flagged.
                if (!cb.isChecked()){
                    tv.setEnabled(false);
                } else {
                    for (EditText editText : ets) {
                        if (!(boolean) editText.getTag(tag)) {
                            tv.setEnabled(false);
                            return;
                        }
                    }
                    tv.setEnabled(true);
                }

            }

        }
    }

    @Override public void onPause() {
        super.onPause();
        // 隐藏软键盘
        View view = this.getCurrentFocus();
        // Hides the soft keyboard for the focused view when the screen loses the foreground; with
        // no focused view there is nothing to hide.
        if (view != null) {
            InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

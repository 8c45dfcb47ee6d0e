/*
 * Collects a bank transfer order and hands it to the confirmation screen. The payee bank comes
 * from the history card list or the bank list, and it decides which of up to three transfer modes
 * are offered. The fee for the chosen mode is recomputed from fee rules that a background thread
 * downloads when the screen opens. Worker threads post message codes to defaultHandler, and
 * handleMessage runs on the UI thread to toggle the progress dialog and the next button and pick
 * the follow-up step. feeRules, supportList, selectPosition and the adapter must stay consistent,
 * because getFee, onItemClick and the list view all index supportList with selectPosition.
 */
package com.fenvetix.cashier.ui.phone.remittance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.bean.OpenBankInfo;
import com.fenvetix.cashier.datadefine.FeeRule;
import com.fenvetix.cashier.net.service.BusinessService;
import com.fenvetix.cashier.net.service.CommonService;
import com.fenvetix.cashier.net.TaskExecutor;
import com.fenvetix.cashier.util.CardUtil;
import com.fenvetix.cashier.util.CommonUtil;
import com.fenvetix.cashier.ui.common.CommonBankListActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.component.ContactBookHandler;
import com.fenvetix.cashier.ui.component.PhoneNumberInputWatcher;
import com.fenvetix.cashier.ui.custom.BasePwdAndNumberKeyboardActivity;
import com.fenvetix.cashier.ui.custom.CustomCheckedChangeListener;
import com.fenvetix.cashier.ui.custom.DialogCreator;
import com.fenvetix.cashier.ui.custom.ListUtil;
import com.fenvetix.cashier.ui.custom.MoneyInputWatcher;
import com.fenvetix.cashier.ui.phone.common.ProtocalActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as click, touch and list-item listener for its own views, so onClick and onItemClick tell
 * the source apart by resource id or list position.
 */
public class RemittanceOrderInputActivity extends BasePwdAndNumberKeyboardActivity implements View.OnClickListener,
        View.OnTouchListener, AdapterView.OnItemClickListener {

    private EditText repeatCodeEdit;
    private EditText codeEdit;
    private TextView protocalText;
    private String bankname ="";
    /**
     * Bank capability flags copied from OpenBankInfo; isRemitModeValid treats only the value "1"
     * as enabled: paymentflag for mode 3, batchflag for mode 2, commonflag for mode 1.
     */
    private String paymentflag = "";
    private String batchflag = "";
    private String commonflag = "";
    /**
     * bankaliasb becomes bankCode for modes 1 and 2, and bankaliasp for mode 3.
     */
    private String bankaliasb = "";
    private String bankaliasp = "";
    /**
     * amount, cardNumber, name and phone are filled by isInputValid and read later by nextStep and
     * the CHECK_CARD_LIMIT_INFO_OK branch, so validation must run first.
     */
    private String amount = "";
    private String cardNumber = "";
    private String name = "";
    private String handlingCharge = "";
    private String phone = "";
    private String tranType = "";
    private String bankCode = "";
    private EditText openBankEdit;
    private EditText feeEdit;
    /**
     * Appended to from the getFeeRule worker thread and read on the UI thread by getFee and
     * getFeeItem; it stays empty if the download fails.
     */
    private List<FeeRule> feeRules = null;
    /**
     * Fee rules for the modes the current bank supports, in the fixed order 1, 2, 3; it backs
     * RemitModeAdapter and is rebuilt on every bank change.
     */
    private List<FeeRule> supportList = null;
    private EditText nameEdit;
    private EditText amountEdit;
    private BtnWithTopLine nextButton;
    private EditText phoneEdit;
    private EditText usedForEdit;
    private CheckBox smsCheck;
    private CheckBox protocalCheck;
    private TextView modeTitleText;
    private LinearLayout selectModeLayout;
    private ListView feeListView;
    private RemitModeAdapter adapter;
    private OpenBankInfo openBankInfo;
    private final String SLOW_MODE = "1";
    private final String FAST_MODE = "2";
    private final String JIT_MODE = "3";
    private LinearLayout repeatLayout;
    private String orderId="";
    private RelativeLayout switchLayout;
    /**
     * Message codes for defaultHandler; handleMessage hides the progress dialog for every code,
     * and only DIALOG_SHOW shows it again.
     */
    private final int DIALOG_SHOW = 0;
    private final int DIALOG_CANCEL = 1;
    private final int QUERY_HANDINGCHARGE = 2;
    private final int SHOW_NEXT = 3;
    private final int ERROR_MSG = 5;
    private final int GET_FEE_RULE_FAIL = 7;
    private final int CHECK_NO_CARD_INFO=8;
    private final int CHECK_HAVE_CARD_INFO=9;
    private final int CHECK_CARD_LIMIT_INFO_OK=10;
    /**
     * Index into supportList; -1 means no mode is chosen, and isInputValid rejects the form in
     * that state.
     */
    private int selectPosition = -1;
    private String callbackUrl="";
    private String billno = "";
    private String price = "";

    private String tranTypeText="";

    private String channelNo = "";
    /**
     * Both are filled by checkAmountLimitInfo from a "text|number" value; while no limit is
     * loaded, maxAmount stays 0.00, so any positive amount exceeds it.
     */
    private double maxAmount=0.00;
    private String amountInfo="";
    private String sidCode="";
    /**
     * Server message from the last request, written on worker threads and shown by the ERROR_MSG
     * case.
     */
    private String info="";


    /**
     * Used by the fee-rule failure dialog; confirming it closes the screen, since no fee can be
     * computed without rules.
     */
    private DialogInterface.OnClickListener retryOnClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    /**
     * Keeps the fee field in step with the amount while a mode is selected; with no mode chosen
     * the fee is only reset on empty input.
     */
    private TextWatcher amountTextWatcher = new MoneyInputWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // 输入框内容为空时手续费恢复为0.00
            if (s.length() == 0) {
                // getFee also returns "0.00" for empty text, so the fee stays 0.00 even when a
                // mode is selected.
                feeEdit.setText("0.00");
            }
            if (selectPosition != -1) {
                // The three branches together amount to getFee(feeId) for ids 1 to 3; any other id
                // leaves the fee text unchanged.
                if (supportList.get(selectPosition).feeId.equals("1")) {
                    feeEdit.setText(getFee("1"));
                }
                if (supportList.get(selectPosition).feeId.equals("2")) {
                    feeEdit.setText(getFee("2"));
                }
                if (supportList.get(selectPosition).feeId.equals("3")) {
                    feeEdit.setText(getFee("3"));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layouts, ids and drawables are looked up by name through base-class helpers such as
        // getLayout and getId.
        setContentView(getLayout("fenvetix_activity_remittance_order_input"));
        initUI();
        // The list must exist before getFeeRule starts, because its worker thread appends to it
        // directly.
        feeRules = new ArrayList<FeeRule>();
        getFeeRule();
    }
    @Override
    protected void onResume() {
    	super.onResume();
    }

    @Override
    protected void initUI() {
        super.initUI();
        navigationBar.setTitle("转账汇款");
        // The "常用" action opens the history card list; focus moves to the bank field first so the
        // number keyboard is not left attached to another field.
        navigationBar.setOnActionClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideNumberKeyboard();
                openBankEdit.requestFocus();
                openBankEdit.setFocusable(true);
                select();
            }
        });

        nextButton = (BtnWithTopLine) findViewById(getId("id_common_guide_button"));
        nextButton.setBtnText("下一步");
        navigationBar.setActionBtnText("常用");

        // 开户银行点击，弹出银行列表
        TextView account_pay_bankText = (TextView) findViewById(getId("account_pay_bank")).findViewById(
                getId("id_combination_text_edit_image_text"));
        openBankEdit = (EditText) findViewById(getId("account_pay_bank")).findViewById(
                getId("id_combination_text_edit_image_edit"));
        account_pay_bankText.setText(CommonUtil.formatLabel("开户银行"));
        // Input type 0 plus no focus makes the bank field display-only, so a tap reaches onClick
        // and opens the bank list instead of a keyboard.
        openBankEdit.setInputType(0);
        openBankEdit.setCursorVisible(false);
        openBankEdit.setFocusable(false);

        TextView account_pay_codeText = (TextView) findViewById(getId("account_pay_code")).findViewById(
                getId("id_combinatiion_text_edit_text"));
        codeEdit = (EditText) findViewById(getId("account_pay_code")).findViewById(
                getId("id_combination_text_edit_edit"));
        account_pay_codeText.setText(CommonUtil.formatLabel("收款人卡号"));
        codeEdit.setHint("输入卡号");
        // Phone input type gives a digit layout; disabling long click removes the paste menu, so
        // the card number has to be typed.
        codeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        codeEdit.setLongClickable(false);

        repeatLayout = (LinearLayout) findViewById(getId("account_pay_repeat_code"));
        TextView account_pay_repeat_codeText = (TextView) findViewById(getId("account_pay_repeat_code"))
                .findViewById(getId("id_combinatiion_text_edit_text"));
        repeatCodeEdit = (EditText) findViewById(getId("account_pay_repeat_code")).findViewById(
                getId("id_combination_text_edit_edit"));
        account_pay_repeat_codeText.setText(CommonUtil.formatLabel("收款人卡号"));
        repeatCodeEdit.setHint("再次确认卡号");
        repeatCodeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        repeatCodeEdit.setLongClickable(false);

        final TextView account_pay_nameText = (TextView) findViewById(getId("account_pay_name")).findViewById(
                getId("id_combinatiion_text_edit_text"));
        nameEdit = (EditText) findViewById(getId("account_pay_name")).findViewById(
                getId("id_combination_text_edit_edit"));
        account_pay_nameText.setText(CommonUtil.formatLabel("收款人姓名"));
        nameEdit.setHint("真实姓名");
        nameEdit.setFocusableInTouchMode(true);
        // Payee name is capped at 20 characters.
        InputFilter[] maxTextLength = {new InputFilter.LengthFilter(20)};
        nameEdit.setFilters(maxTextLength);
        nameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        // Done hides the soft keyboard; returning false still lets the default editor action run.
        nameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                CommonUtil.hideSoftInput(nameEdit);
                return false;
            }
        });

        TextView account_pay_amountText = (TextView) findViewById(getId("account_pay_amount")).findViewById(
                getId("id_combinatiion_text_edit_text"));
        amountEdit = (EditText) findViewById(getId("account_pay_amount")).findViewById(
                getId("id_combination_text_edit_edit"));
        account_pay_amountText.setText(CommonUtil.formatLabel("转账金额"));
        amountEdit.setHint("转账金额");
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The amount text is capped at 10 characters, including the decimal point.
        InputFilter[] maxAmountTextLength = {new InputFilter.LengthFilter(10)};
        amountEdit.setFilters(maxAmountTextLength);
        amountEdit.addTextChangedListener(amountTextWatcher);

        // 手续费点击事件
        LinearLayout account_pay_feeText = (LinearLayout) findViewById(getId("account_pay_fee"));
        TextView textedit1 = (TextView) account_pay_feeText.findViewById(getId("id_combinatiion_text_edit_text_01"));
        feeEdit = (EditText) account_pay_feeText.findViewById(getId("id_combination_text_edit_edit"));
        textedit1.setText(CommonUtil.formatLabel("手续费"));
        // The fee field is display-only and starts at "0.00" so nextStep can always parse it as a
        // number.
        feeEdit.setInputType(0);
        feeEdit.setCursorVisible(false);
        feeEdit.setText("0.00");

        TextView textedit2 = (TextView) account_pay_feeText.findViewById(getId("id_combinatiion_text_edit_text_02"));
        textedit2.setText("收费规则");
        // Both the underlined "收费规则" link and the whole fee row route to onClick, which opens the
        // fee rule page.
        textedit2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textedit2.setOnClickListener(this);
        account_pay_feeText.setOnClickListener(this);

        modeTitleText = (TextView) findViewById(getId("mode_title"));
        // The mode title, receive time and mode list stay hidden until UpdateRemiteModeLayout
        // shows them after a bank is chosen.
        modeTitleText.setVisibility(View.GONE);
        findViewById(getId("receive_time")).setVisibility(View.GONE);

        selectModeLayout = (LinearLayout) findViewById(getId("list_bg_layout"));
        selectModeLayout.setVisibility(View.GONE);
        feeListView = (ListView) findViewById(getId("remit_mode_list"));
        feeListView.setOnItemClickListener(this);

        TextView usedForText = (TextView) findViewById(getId("remit_used_for")).findViewById(
                getId("id_combinatiion_text_edit_text"));
        usedForEdit = (EditText) findViewById(getId("remit_used_for")).findViewById(
                getId("id_combination_text_edit_edit"));
        // Note field is capped at 10 characters.
        InputFilter[] usedForMaxTextLength = {new InputFilter.LengthFilter(10)};
        usedForEdit.setFilters(usedForMaxTextLength);
        usedForText.setText("备注(选填)");
        usedForEdit.setHint("选填");
        usedForEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        usedForEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        usedForEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                CommonUtil.hideSoftInput(usedForEdit);
                return false;
            }
        });

        switchLayout = (RelativeLayout) findViewById(getId("include3"));
        RelativeLayout phoneItemLayout = (RelativeLayout) findViewById(getId("id_include_phone_item"));
        TextView phoneText = (TextView) findViewById(getId("id_combination_text_switch_text"));
        phoneText.setText("免费短信通知收款人");
        smsCheck = (CheckBox) findViewById(getId("id_combination_text_switch_switch"));

        View line = findViewById(getId("phone_item_line"));
        // The listener receives the phone row and its divider, so the SMS switch controls the
        // phone input area.
        smsCheck.setOnCheckedChangeListener(new CustomCheckedChangeListener(phoneItemLayout, line));

        TextView phone_item_text = (TextView) findViewById(getId("id_common_phone_edit_image_phone"));
        phone_item_text.setText(CommonUtil.formatPhoneLabel("手机号码"));
        phoneEdit = (EditText) findViewById(getId("id_common_phone_edit_image_edit"));
        phoneEdit.addTextChangedListener(new PhoneNumberInputWatcher());
        ImageView phoneEditImage = (ImageView) findViewById(getId("id_common_phone_edit_image_image"));

        protocalCheck = (CheckBox) findViewById(getId("check_agree"));
        protocalText = (TextView) findViewById(getId("scan_agreement"));

        // Text sizes depend on screen density; other densities keep the sizes from the layout.
        switch (AppConfig.screenDensity) {
            case MDPI: {
                protocalCheck.setTextSize(10f);
                protocalText.setTextSize(10f);
            }
            break;
            case HDPI: {
                protocalCheck.setTextSize(13f);
                protocalText.setTextSize(13f);
            }
            break;
            case XHDPI: {
                protocalCheck.setTextSize(15f);
                protocalText.setTextSize(15f);
            }
            break;
            default:
                break;
        }
        protocalText.setOnClickListener(this);
        // Checked by default so the next button starts enabled; the listener is attached
        // afterwards, so this initial check does not fire it.
        protocalCheck.setChecked(true);
        protocalCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nextButton.setEnabled(true);
                    nextButton.setBtnBackgroundDrawable(getResources().getDrawable(
                            getDrawable("fenvetix_btn_topline_selector")));
                } else {
                    nextButton.setEnabled(false);
                    nextButton.setBtnBackgroundDrawable(getResources().getDrawable(
                            getDrawable("fenvetix_gray")));
                }
            }
        });
        // Created here so the adapter built in UpdateRemiteModeLayout always has a list to read.
        supportList = new ArrayList<FeeRule>();

        openBankEdit.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        switchLayout.setOnClickListener(this);
        phoneEditImage.setOnClickListener(this);

        // Touches on these views go to this activity's inherited onTouch, which ties them into the
        // custom keyboard handling.
        switchLayout.setOnTouchListener(this);
        openBankEdit.setOnTouchListener(this);
        nextButton.setOnTouchListener(this);
        phoneEdit.setOnTouchListener(this);
        usedForEdit.setOnTouchListener(this);
        nameEdit.setOnTouchListener(this);

        // The keyboard is set up before the number fields are registered with it; the amount field
        // is the only one passed 2 as the second argument.
        initNumberKeyboard();

        initNumberEdit(codeEdit, 0, 30);
        initNumberEdit(repeatCodeEdit, 0, 30);
        initNumberEdit(amountEdit, 2, 30);
        initNumberEdit(phoneEdit, 0, 30);

        // INVISIBLE rather than GONE, so the list keeps its place in the layout until it is
        // filled.
        feeListView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {

        // Views are identified by their looked-up resource id; the fee row and the fee rule link
        // both open the fee rule protocol page.
        if (v.getId() == getId("account_pay_fee") || v.getId() == getId("id_combinatiion_text_edit_text_02")) {
            Intent intent = new Intent(this, ProtocalActivity.class);
            intent.putExtra("protocalKey", ProtocalActivity.EProtocalType.ZHUAN_ZHANG_FEE_RULE);
            startActivity(intent);
        } else if (v.getId() == getId("id_common_guide_button")) {
            hideNumberKeyboard();
            // isInputValid also stores the card, name, amount and phone that nextStep reads, so it
            // has to run first.
            if (isInputValid()) {
                nextStep();
            }
        } else if (v.getId() == getId("id_common_phone_edit_image_image")) {
            hideNumberKeyboard();
            getPhoneNumber();
        } else if (v.getId() == getId("id_combination_text_edit_image_edit")) {
            hideNumberKeyboard();
            // Opens the bank list with the current bank name; the result comes back under request
            // code 40080 in onActivityResult.
            startActivityForResult(CommonBankListActivity.getIntent(this, openBankEdit.getText().toString().trim(),
                    "M50010"), 40080);
        } else if (v.getId() == getId("include3")) {
            // Tapping anywhere on the SMS row toggles the switch, which in turn fires its
            // checked-change listener.
            if (smsCheck.isChecked()) {
                smsCheck.setChecked(false);
            }
            else {
                smsCheck.setChecked(true);
            }
        } else if (v.getId() == getId("scan_agreement")) {
            Intent intent = new Intent(this, BaoXian_BusinessDetil_Activity.class);
            intent.putExtra("categoryId", "M50010_1");
            startActivity(intent);
        } else {
            // Ids not handled here fall through to the base class.
            super.onClick(v);
        }
    }

    /**
     * Shows the amountInfo text with cancel and "立即开通"; only the second button has a listener, and
     * it opens RemittanceOpenActivity.
     */
    private void showOpenBigAmountBusiness(){
        DialogCreator.createFullContentDialog(RemittanceOrderInputActivity.this,
                "取消","立即开通", CommonUtil.formatDialogText(amountInfo),null,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent = new Intent(RemittanceOrderInputActivity.this,RemittanceOpenActivity.class);
                        RemittanceOrderInputActivity.this.startActivity(intent);
                    }
                }).show();
    }

    @Override
    protected void onNumberKeyboardVisibilityChanged(boolean isVisible, int height) {
        // Resizes the scroll view whenever the number keyboard appears or disappears, so the
        // focused field stays reachable.
        ScrollView view = (ScrollView) findViewById(getId("id_input_scroll"));
        resizeScrollView(view);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the UI thread, which makes it the one place where worker-thread results touch
        // views.
        super.handleMessage(msg);

        // Every code except DIALOG_SHOW ends a request, so the next button is enabled again for
        // all of them.
        if (msg.what != DIALOG_SHOW) {
            enableView(nextButton);
        }
        // The progress dialog is hidden before dispatch; DIALOG_SHOW then re-shows it, and
        // DIALOG_CANCEL needs no case of its own.
        hideProgressDialog();

        switch (msg.what) {
            case DIALOG_SHOW:
                showProgressDialog(null);
                break;
            case QUERY_HANDINGCHARGE:
                queryData();
                break;
            case SHOW_NEXT:
                nextStep();
                break;
            case ERROR_MSG:

                CommonUtil.showToast(info);
                break;
            case GET_FEE_RULE_FAIL:
                DialogCreator.createOneConfirmButtonDialog(this, "确定", "网络异常", retryOnClickListener).show();
                break;
            case CHECK_NO_CARD_INFO:
                showOpenBigAmountBusiness();
                break;
            case CHECK_HAVE_CARD_INFO:
                queryData();
                break;
            case CHECK_CARD_LIMIT_INFO_OK:
                // amount is the string stored by isInputValid; for example, with maxAmount 50000.0
                // an amount of "60000" triggers queryBigAmountBusiness, while "30000" goes
                // straight to nextStep.
                if(Double.parseDouble(amount)>maxAmount){
                    queryBigAmountBusiness();
                }else{
                    nextStep();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 获取手续费
     *
     * @return 按交易金额获取手续费
     */

    private String getFee(String index) {
        String fee = "";
        String amount = amountEdit.getText().toString().trim();
        if (amount.equals("")) {
            fee = "0.00";
        }
        else {
            // A lone "." or an empty rule list skips the calculation, leaving fee as "", which is
            // returned as is.
            if (!amount.equals(".") && feeRules.size() > 0) {
                BigDecimal b1 = new BigDecimal(amount);
                BigDecimal b2 = new BigDecimal("0");
                // A zero amount such as "0" or "0.00" returns "0.00" directly, without going
                // through formatMoney.
                if (b1.compareTo(b2) == 0) {
                    return "0.00";
                }
                // If no rule matches index, the calculation runs on a fresh FeeRule.
                FeeRule feeOld = new FeeRule();
                for (int i = 0; i < feeRules.size(); i++) {
                    if (feeRules.get(i).feeId.equals(index)) {
                        feeOld = feeRules.get(i);
                        break;
                    }
                }

                BigDecimal b3 = new BigDecimal(feeOld.chargeRate);
                BigDecimal b4 = b1.multiply(b3);
                BigDecimal b5 = new BigDecimal(feeOld.minFee).divide(new BigDecimal("100"));
                int result1 = b4.compareTo(b5);
                // BigDecimal.compareTo returns -1, 0 or 1, so these checks mean "at or below the
                // minimum".
                if (result1 == -1 || result1 == 0) {
                    fee = new BigDecimal(feeOld.minFee).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toString();
                }
                // The maximum is tested after the minimum, so if minFee/100 exceeded maxFee/100,
                // the maximum would win.
                BigDecimal b6 = new BigDecimal(feeOld.maxFee).divide(new BigDecimal("100"));
                int result2 = b4.compareTo(b6);
                if (result2 == 1 || result2 == 0) {
                    fee = new BigDecimal(feeOld.maxFee).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toString();
                }

                // Reached only when the product lies strictly between the two bounds.
                if (fee.equals("")) {
                    fee = b4.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
            }
            if (!fee.equals("")) {
                fee = CommonUtil.formatMoney(fee);
            }
        }
        return fee;
    }

    /**
     * 由银行卡列表返回是否可以进行转账汇款
     */
    private boolean isRemitModeValid(String transferType) {
        boolean valid = false;
        if (transferType.equals("3")) {
            valid = "1".equals(paymentflag);
        }

        if (transferType.equals("2")) {
            valid = "1".equals(batchflag);
        }

        if (transferType.equals("1")) {
            valid = "1".equals(commonflag);
        }
        return valid;
    }

    /**
     * Packages the validated fields into a RemittanceTransInfo and opens the confirmation screen;
     * only the fee and the note are read from their fields at this point.
     */
    protected void nextStep() {
        Intent intent = new Intent(this, RemittanceOrderConfirmActivity.class);
        RemittanceTransInfo info = new RemittanceTransInfo();
        info.setBankName(bankname);
        info.setBankCode(bankCode);
        info.setCardNumber(cardNumber);
        info.setName(name);
        info.setAmount(amount);
        info.setTranType(tranType);
        info.setTranTypeText(tranTypeText);
        handlingCharge = feeEdit.getText().toString();
        info.setHandlingCharge(handlingCharge);
        // Total price = fee + amount at two decimals; for example, fee "2.00" and amount "1000"
        // give "1002.00".
        info.setPrice(new BigDecimal(handlingCharge).add(new BigDecimal(amount)).setScale(2).toString());
        info.setBillNo(billno);
        info.setSidCode(sidCode);
        info.setChannelNo(channelNo);
        info.setAmountInfo(amountInfo);
        // maxAmount is passed as a double string, for example "0.0" when no limit has been loaded.
        info.setMaxAmount(""+maxAmount);
        info.setAddition(usedForEdit.getText().toString());
        // When the SMS switch is off, the confirmation screen receives an empty phone number.
        if (!this.smsCheck.isChecked()) {
            phone = "";
        }
        info.setPhoneNum(phone);
        intent.putExtra("trans_info", info);
        startActivity(intent);
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. The
     * fields for nextStep are stored even when validation fails.
     */
    protected boolean isInputValid() {
        boolean valid = false;
        // 获取收款人账号信息
        String bankName = openBankEdit.getText().toString().trim();
        cardNumber = CardUtil.parseCardNumber(codeEdit.getText().toString());
        name = CommonUtil.removeSpaces(nameEdit.getText().toString().trim());
        amount = amountEdit.getText().toString().trim();
        phone = phoneEdit.getText().toString();
        if (bankName.length() == 0) {
            CommonUtil.showToast("请先选择收款银行");
        }
        else if (cardNumber.equals("")) {
            CommonUtil.showToast("请输入收款人账号");
        }
        else {
            // The confirmation field is visible only for manual entry, because choosing a history
            // card hides it.
            if (repeatLayout.getVisibility() == View.VISIBLE) {
                final String newCardNumber = repeatCodeEdit.getText().toString().trim();
                if (newCardNumber.equals("")) {
                    CommonUtil.showToast("再次确认卡号");
                    return valid;
                }
                if (!cardNumber.equals(newCardNumber)) {
                    CommonUtil.showToast("两次输入的卡号不一致");
                    return valid;
                }
            }
            if (name.equals("")) {
                CommonUtil.showToast("请输入收款人姓名");
            }
            else if ((amount.trim().equals("")) || (amount.trim() == null) || amount.trim().equals(".") || Double.parseDouble(amount.trim()) < 1) {
                CommonUtil.showToast("单笔金额小于限制，请重新输入（金额必须不小于1元）。");
            }
            else if (Double.parseDouble(amount.trim()) > 9999999.99) {
                CommonUtil.showToast("金额输入超过限制");
            }
            else if (selectPosition == -1) {
                CommonUtil.showToast("请选择转账方式");
            }
            else if (smsCheck.isChecked() && !CommonUtil.isPhoneNumber(CommonUtil.removeSpaces(phone))) {
                CommonUtil.showToast("请输入11位有效手机号");
            }
            else {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * 银行卡历史列表点击事件
     */
    private void select() {
        // Request code 2184 routes the history card result in onActivityResult.
        startActivityForResult(new Intent(this, RemittanceHistoryCardDataActivity.class), 2184);
    }

    private void queryData() {

    }

    /**
     * Opens the system contact picker with request code 0; its result is handled by the RESULT_OK
     * branch of onActivityResult.
     */
    public void getPhoneNumber() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored entirely, including the scroll view resize.
        if (data != null) {
            if (requestCode == 2184) {

                // A history card provides the bank, the card number and the name; the number fills
                // both card fields, so the hidden confirmation still matches.
                openBankInfo = (OpenBankInfo) data.getSerializableExtra("openBankInfo");
                codeEdit.setText(CommonUtil.formatCardNumber(data.getStringExtra("cardNo")));
                repeatCodeEdit.setText(CommonUtil.formatCardNumber(data.getStringExtra("cardNo")));
                nameEdit.setText(data.getStringExtra("name"));

                repeatLayout.setVisibility(View.GONE);
                UpdateRemiteModeLayout();
            }
            else if (requestCode == 40080) {

                // The bank list returns only bank info, so the card and name fields are left
                // untouched.
                openBankInfo = (OpenBankInfo) data.getSerializableExtra("openBankInfo");
                UpdateRemiteModeLayout();

            }
            else if (resultCode == RESULT_OK) {
                ContactBookHandler handler = new ContactBookHandler(this, phoneEdit, data);
                handler.setPhoneNumberToEditText();
            }

            ScrollView view = (ScrollView) findViewById(getId("id_input_scroll"));
            resizeScrollView(view);
        }
    }

    /**
     * Rebuilds the mode list for the newly chosen bank. The selection and fee are reset, and
     * supportList is refilled in order 1, 2, 3 from the enabled flags. For example, commonflag
     * "1", batchflag "0" and paymentflag "1" give [rule 1, rule 3] with no selection.
     */
    private void UpdateRemiteModeLayout() {
        bankname = openBankInfo.bankName;
        paymentflag = openBankInfo.paymentFlag;
        batchflag = openBankInfo.batchFlag;
        commonflag = openBankInfo.commonFlag;
        bankaliasb =openBankInfo.bankAliasB;
        bankaliasp =openBankInfo.bankAliasP;
        openBankEdit.setText(bankname);
        selectPosition = -1;

        feeEdit.setText("0.00");

        supportList.clear();
        if (isRemitModeValid("1")) {
            supportList.add(getFeeItem("1"));
        }
        if (isRemitModeValid("2")) {
            supportList.add(getFeeItem("2"));
        }
        if (isRemitModeValid("3")) {
            supportList.add(getFeeItem("3"));
        }

        // With exactly one supported mode it is chosen automatically, setting tranType, bankCode
        // and the display name; otherwise the user must tap a mode, and isInputValid blocks until
        // they do.
        if (supportList.size() == 1) {
            selectPosition = 0;
            if (supportList.get(selectPosition).feeId.equals("1")) {
                feeEdit.setText(getFee("1"));
                tranType = "1";
                bankCode = bankaliasb;
                tranTypeText = getFeeItem("1").transName;
            }
            if (supportList.get(selectPosition).feeId.equals("2")) {
                feeEdit.setText(getFee("2"));
                tranType = "2";
                bankCode = bankaliasb;
                tranTypeText = getFeeItem("2").transName;
            }
            if (supportList.get(selectPosition).feeId.equals("3")) {
                feeEdit.setText(getFee("3"));
                tranType = "3";
                bankCode = bankaliasp;
                tranTypeText = getFeeItem("3").transName;
            }
        }
        // A fresh adapter is set each time; the list height is set from its children so the list
        // can sit inside the scroll view.
        adapter = new RemitModeAdapter(RemittanceOrderInputActivity.this);
        feeListView.setAdapter(adapter);
        ListUtil.setListViewHeightBasedOnChildren(feeListView);
        selectModeLayout.setVisibility(View.VISIBLE);
        modeTitleText.setVisibility(View.VISIBLE);
        feeListView.setVisibility(View.VISIBLE);
        findViewById(getId("receive_time")).setVisibility(View.VISIBLE);

    }

    /**
     * Returns the first downloaded rule with the given feeId, or a new FeeRule if none matches.
     */
    private FeeRule getFeeItem(String index) {
        FeeRule feeOld = new FeeRule();
        for (int i = 0; i < feeRules.size(); i++) {
            if (feeRules.get(i).feeId.equals(index)) {
                feeOld = feeRules.get(i);
                break;
            }
        }
        return feeOld;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // position indexes supportList; notifyDataSetChanged redraws the radio marks for the new
        // selection.
        selectPosition = position;
        adapter.notifyDataSetChanged();
        feeEdit.setText(getFee(supportList.get(position).feeId));
        // Mode 3 uses bankaliasp as bankCode, and modes 2 and 1 use bankaliasb, matching
        // UpdateRemiteModeLayout.
        if (supportList.get(position).feeId.equals("3")) {
            bankCode = bankaliasp;
            tranType = "3";
            tranTypeText = getFeeItem("3").transName;
        } else if (supportList.get(position).feeId.equals("2")) {
            bankCode = bankaliasb;
            tranType = "2";
            tranTypeText = getFeeItem("2").transName;
        } else if (supportList.get(position).feeId.equals("1")) {
            bankCode = bankaliasb;
            tranType = "1";
            tranTypeText = getFeeItem("1").transName;
        }
    }

    private void getFeeRule() {

        // Runs on a plain thread; each result reaches the UI only as a message code to
        // defaultHandler.
        new Thread(new Runnable() {
            public void run() {
                try {
                    defaultHandler.sendEmptyMessage(DIALOG_SHOW);

                    // channelNo is still its initial value at this point, because nothing shown
                    // assigns it before onCreate starts this request.
                    ApiResponse response = CommonService.getInstance().request("0", "M50010", "",channelNo);

                    String code = response.code;

                    Object data = response.data;

                    info = response.message;
                    // Only code "0000" with an array payload fills the rules and closes the
                    // progress dialog; any other code sends the failure message.
                    if (code.equals("0000")) {

                        if (data instanceof JSONArray) {
                            JSONArray array = (JSONArray) data;
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                FeeRule entity = new FeeRule();
                                entity.feeId = obj.getString("feeId");
                                entity.minFee = obj.getString("minFee");
                                entity.maxFee = obj.getString("maxFee");
                                entity.chargeRate = obj.getString("chargeRate");
                                entity.transName = obj.getString("transName");
                                feeRules.add(entity);
                            }
                            defaultHandler.sendEmptyMessage(DIALOG_CANCEL);
                        }
                    }
                    else {
                        defaultHandler.sendEmptyMessage(GET_FEE_RULE_FAIL);
                    }
                }
                catch (Exception e) {
                    // Any exception, such as a missing JSON key, sends the same failure message,
                    // whose dialog closes the screen.
                    defaultHandler.sendEmptyMessage(GET_FEE_RULE_FAIL);
                    CommonUtil.logException(e);
                }
            }
        }).start();
    }

    /**
     * Reads supportList and selectPosition straight from the activity, so it has to be notified
     * whenever either changes.
     */
    class RemitModeAdapter extends BaseAdapter {
        private Context context;

        public RemitModeAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return supportList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a FeeRule.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard holder reuse: views are inflated and looked up once, then taken from the
            // tag on recycled rows.
            if (convertView == null) {
                convertView = LinearLayout.inflate(context, getLayout("fenvetix_common_select_item_image"), null);
                holder = new ViewHolder();
                holder.text = (TextView) convertView.findViewById(getId("id_check_text"));
                holder.image = (ImageView) convertView.findViewById(getId("id_check_image"));
                holder.checkButton = (ImageView) convertView.findViewById(getId("id_check_check_btn"));
                convertView.setTag(holder);
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The text and check views take the row position as their id.
            holder.text.setId(position);
            holder.text.setText(supportList.get(position).transName);

            holder.checkButton.setId(position);
            // Every row shows a radio image, with the selected drawable only at selectPosition.
            if (position == selectPosition) {
                holder.checkButton.setBackgroundResource(getDrawable("fenvetix_radio_button_selected"));
                holder.checkButton.setVisibility(View.VISIBLE);
            }
            else {
                holder.checkButton.setBackgroundResource(getDrawable("fenvetix_radio_button_unselect"));
                holder.checkButton.setVisibility(View.VISIBLE);
            }
            holder.image.setVisibility(View.GONE);
            return convertView;
        }

        class ViewHolder {
            public TextView text;
            public ImageView image;
            public ImageView checkButton;

            private ViewHolder() {
            }
        }

    }
    /**
     * Queries by merchant id and name; an empty or "null" info value leads to the open-service
     * dialog, and anything else leads to queryData. The local amountInfo shadows the field, so the
     * dialog text is unchanged here.
     */
    private void queryBigAmountBusiness(){
        TaskExecutor.execute("zkhkktdequerybigamountbusiness", new Runnable() {

            public void run() {
                try {
                    defaultHandler.sendEmptyMessage(DIALOG_SHOW);
                    ApiResponse response = BusinessService.getInstance().request("M50030",
                            AppConfig.merchant.merchantId,"EXAMPLEPAY", AppConfig.merchant.merchantName,"","0");
                    info = response.message;
                    if (response.code.equals("0000")) {
                        JSONObject resultObject = (JSONObject) response.data;
                        String amountInfo =resultObject.getString("info");
                        if (CommonUtil.isEmpty(amountInfo) || "null".equals(amountInfo)) {
                            defaultHandler.sendEmptyMessage(CHECK_NO_CARD_INFO);
                        }else{
                            defaultHandler.sendEmptyMessage(CHECK_HAVE_CARD_INFO);
                        }

                    }
                    else {
                        // A non-"0000" code shows the server message through ERROR_MSG; an
                        // exception closes the progress dialog and goes to exceptionFilter.
                        defaultHandler.sendEmptyMessage(ERROR_MSG);
                    }

                }
                catch (Exception e) {
                    defaultHandler.sendEmptyMessage(DIALOG_CANCEL);
                    exceptionFilter(e);
                }
            }
        });
    }
    /**
     * 查询大额转账限额信息
     */
    private void checkAmountLimitInfo() {
        TaskExecutor.execute("zkhkktdecxdezzje", new Runnable() {
            public void run() {
                try {
                    defaultHandler.sendEmptyMessage(DIALOG_SHOW);
                    ApiResponse response = CommonService.getInstance().queryLimit("DEZZXE0","0001");
                    if (response.code.equals("0000")) {
                        JSONArray rulesArray = (JSONArray) response.data;
                        JSONObject obj = rulesArray.getJSONObject(0);
                        String info = obj.getString("dictValue");
                        if (!CommonUtil.isEmpty(info) && !"null".equals(info)) {
                            String[] infoArray = info.split("\\|");
                            amountInfo = infoArray[0];
                            maxAmount = Double.parseDouble(CommonUtil.removeSpaces(infoArray[1]));
                        }
                        defaultHandler.sendEmptyMessage(CHECK_CARD_LIMIT_INFO_OK);
                    }
                    else {
                        defaultHandler.sendEmptyMessage(ERROR_MSG);
                    }

                }
                catch (Exception e) {
                    defaultHandler.sendEmptyMessage(DIALOG_CANCEL);
                    exceptionFilter(e);
                }
            }
        });
    }

    /**
     * Runs the same step that the CHECK_HAVE_CARD_INFO message triggers.
     */
    protected void simulateClickNextStep() {
        queryData();
    }

    /**
     * The navigation bar back button and the hardware back key both go through usrCancel, so they
     * behave the same.
     */
    @Override
    protected void onNavigationBackPressed() {
        usrCancel();
    }

    @Override
    public void onBackPressed() {
        usrCancel();
    }
}

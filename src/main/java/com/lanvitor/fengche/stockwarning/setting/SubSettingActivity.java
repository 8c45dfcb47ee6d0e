/*
 * Edits one numeric threshold for a stock-warning rule and returns it to the caller as a
 * normalized string. The caller passes the rule as an SWSubEnterType ordinal under KEY_ENTER_TYPE
 * and the current value under KEY_VALUE. initData fills the field and loads the messages.
 * setupByEnterType then sets the title, description, unit, keyboard and limits for that rule.
 * back() checks the entry by rule before finishWithValue sends it back with RESULT_OK.
 */
package com.lanvitor.fengche.stockwarning.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.util.MaxNumDecimalInputFilter;

public class SubSettingActivity extends BaseActivity {
    @BindView(R.id.tv_des_sw_sub_setting)
    TextView mTvDes;
    @BindView(R.id.tv_unit_sw_sub_setting)
    TextView mTvUnit;
    @BindView(R.id.et_sw_sub_setting)
    EditText mEt;

    /**
     * Ordinal of SWSubEnterType read from the intent; setupByEnterType and back() both index
     * values() with it.
     */
    private int enterType;
    private String numToast;
    private String dayToast;
    private String timesToast;
    /**
     * Message for the two percentage rules, shown both while typing and on leaving with an empty
     * or zero entry.
     */
    private String positiveToast;

    /**
     * Callers send the ordinal, not the name, so the order of these constants is part of the
     * contract with the launching screen; inserting or reordering one changes which rule an
     * existing caller opens.
     */
    public enum SWSubEnterType{
        SW_AGE,//车龄
        SW_FUND_RATE,//资金成本
        SW_APPRAISER,//员工成本
        SW_ONSTORE_DELAY,//转库延误
        SW_PREPARE_DELAY,//整备延误
        SW_PV_TOO_LOW,//流量不足
        SW_PV_TOO_LOW_STOCK_DAYS,//流量不足——入库天数
        SW_NO_CUSTOMER, //无客源贷款
        SW_NO_RECORD//无跟进记录


    }

    public static final String KEY_ENTER_TYPE = "enter_type";
    public static final String KEY_VALUE = "key_value";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_sw_sub_setting);
        // Binding must precede initData, which writes to mEt, mTvDes and mTvUnit.
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        // A missing extra defaults to 0, which opens SW_AGE.
        enterType = getIntent().getIntExtra(KEY_ENTER_TYPE,0);
        // The value is set before setupByEnterType adds filters and watchers, so the prefilled
        // text is neither filtered nor toasted.
        mEt.setText(getIntent().getStringExtra(KEY_VALUE));
        // Puts the cursor after a prefilled value; skipped when there is none.
        if(!TextUtils.isEmpty(mEt.getText())) mEt.setSelection(mEt.getText().toString().length());
        dayToast = getResources().getString(R.string.stock_warning_sub_setting_toast_day);
        numToast = getResources().getString(R.string.stock_warning_sub_setting_toast_num);
        timesToast = getResources().getString(R.string.stock_warning_sub_setting_toast_times);
        // Unlike the other messages this is a literal, not a resource.
        positiveToast = "输入大于0的数值";
        setupByEnterType();
    }

    private void setupByEnterType(){
        // An enterType outside the constant range throws ArrayIndexOutOfBoundsException here.
        switch (SWSubEnterType.values()[enterType]){
            case SW_AGE:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_age_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_age_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The day-based rules (age, both delays, stocked days, no customer, no record) all
                // take this same filter and the same day message, so a change to the day limit
                // belongs in each of them.
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180,0,dayToast)});
                break;
            case SW_FUND_RATE:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_fund_rate_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_fund_rate_des));
                // The two percentage rules get a decimal keyboard but no MaxNumDecimalInputFilter,
                // so the watcher below is the only check while typing.
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Fires on every edit, so the toast can appear repeatedly while the user types.
                mEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Reads the whole field rather than the changed span, so each edit
                        // rechecks the full value: clearing the field, typing "0" or typing a lone
                        // "." each show the positive-number toast, while "0.5" shows nothing.
                        String text = mEt.getText().toString();
                        if(TextUtils.isEmpty(text)){
                            FCToast.toast(SubSettingActivity.this,positiveToast,0,0);
                            return;
                        }
                        try {
                            if(Double.valueOf(text) <= 0){
                                FCToast.toast(SubSettingActivity.this,positiveToast,0,0);
                                return;
                            }
                        } catch (NumberFormatException ex) {
                            // a lone "." is not a number yet
                            FCToast.toast(SubSettingActivity.this,positiveToast,0,0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                mTvUnit.setText("%");
                break;
            case SW_APPRAISER:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_appraiser_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_appraiser_des));
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Duplicates the fund-rate watcher exactly.
                mEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String text = mEt.getText().toString();
                        if(TextUtils.isEmpty(text)){
                            FCToast.toast(SubSettingActivity.this,positiveToast,0,0);
                            return;
                        }
                        try {
                            if(Double.valueOf(text) <= 0){
                                FCToast.toast(SubSettingActivity.this,positiveToast,0,0);
                                return;
                            }
                        } catch (NumberFormatException ex) {
                            // a lone "." is not a number yet
                            FCToast.toast(SubSettingActivity.this,positiveToast,0,0);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                mTvUnit.setText("%");
                break;
            case SW_ONSTORE_DELAY:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_onstore_delay_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_onstore_delay_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180,0,dayToast)});
                break;
            case SW_PREPARE_DELAY:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_prepare_delay_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_prepare_delay_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180,0,dayToast)});

                break;
            case SW_PV_TOO_LOW:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_pv_too_low_num_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_pv_too_low_des));
                mTvUnit.setText("次");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Counts use a larger cap than days and their own message, numToast.
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 99999999.0,0,numToast)});
                break;
            case SW_PV_TOO_LOW_STOCK_DAYS:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_pv_too_low_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_pv_too_low_stocked_days_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180,0,dayToast)});
                break;
            case SW_NO_CUSTOMER:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_no_customer_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_no_customer_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180,0,dayToast)});
                break;
            case SW_NO_RECORD:
                mTitle.setText(getResources().getText(R.string.stock_warning_sub_setting_no_record_title));
                mTvDes.setText(getResources().getText(R.string.stock_warning_sub_setting_no_record_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180,0,dayToast)});
                break;
        }
    }

    @Override
    protected void back() {
        String value = mEt.getText().toString();
        // A trailing dot is padded so parseDouble succeeds, e.g. "3." becomes "3.00"; a lone "."
        // becomes ".00", which is zero and is rejected by the checks below.
        if(value.endsWith(".")){
            value += "00";
        }
        switch (SWSubEnterType.values()[enterType]){
            case SW_AGE:
            case SW_ONSTORE_DELAY:
            case SW_PREPARE_DELAY:
            case SW_PV_TOO_LOW_STOCK_DAYS:
                // For day rules an empty or zero entry shows the day message and the screen stays
                // open; any other value is returned.
                if(TextUtils.isEmpty(value) || (Double.valueOf(Double.parseDouble(value)).compareTo(Double.valueOf(0.0)) == 0)){
                    FCToast.toast(SubSettingActivity.this,dayToast,0,0);
                }else{
                    finishWithValue(value);
                }
                break;
            case SW_FUND_RATE:
            case SW_APPRAISER:
                // Percentage rules reuse the positive-number message on exit.
                if(TextUtils.isEmpty(value) || (Double.valueOf(Double.parseDouble(value)).compareTo(Double.valueOf(0.0)) == 0)){
                    FCToast.toast(SubSettingActivity.this,positiveToast,0,0);
                }else{
                    finishWithValue(value);
                }
                break;
            case SW_PV_TOO_LOW:
                if(TextUtils.isEmpty(value) || (Double.valueOf(Double.parseDouble(value)).compareTo(Double.valueOf(0.0)) == 0)){
                    FCToast.toast(SubSettingActivity.this,numToast,0,0);
                }else{
                   finishWithValue(value);
                }
                break;
            // SW_NO_CUSTOMER and SW_NO_RECORD land here and are returned without the empty-or-zero
            // check, so an empty field yields an empty string and "0" yields "0".
            default:
                finishWithValue(value);
                break;
        }
    }

    private void finishWithValue(String value){
        String str = "";
        // An empty value skips parsing and is returned as an empty string.
        if(!TextUtils.isEmpty(value)){
            if(value.contains(".")){
                // Double normalizes decimals: "3.00" becomes "3.0" and "0.50" becomes "0.5".
                str += Double.parseDouble(value);
            }else{
                // BigInteger strips leading zeros with no int range limit: "0012" becomes "12".
                str += new BigInteger(value);
            }
        }
        // Only KEY_VALUE is returned, so the caller must already know which rule it opened.
        Intent intent = new Intent();
        intent.putExtra(KEY_VALUE,str);
        setResult(RESULT_OK,intent);
        finish();
    }

}

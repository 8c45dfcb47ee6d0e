/*
 * Lets the user edit one numeric stock-warning setting and returns it to the caller as an activity
 * result. The caller passes a SWSubEnterType ordinal under KEY_ENTER_TYPE and the current value
 * under KEY_VALUE. onCreate binds the views, then loadIntentValues fills the field, loads the hint
 * texts and calls setupForEnterType. setupForEnterType picks the title, description, unit, input
 * type, and either a max filter or a live warning for that type. When the user leaves, back checks
 * the text for the same type, and finishWithValue normalises it and returns it under KEY_VALUE
 * with RESULT_OK.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui;

import android.app.Activity;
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
import com.lanvitor.fengche.lib.base.util.MaxNumDecimalInputFilter;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.R2;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;

public class SubSettingActivity extends BaseActivity {

    @BindView(R2.id.tv_des_sw_sub_setting)
    TextView mTvDes;
    @BindView(R2.id.et_sw_sub_setting)
    EditText mEt;
    @BindView(R2.id.tv_unit_sw_sub_setting)
    TextView mTvUnit;


    /**
     * Intent extra keys shared with the caller. KEY_VALUE carries the text both into and out of
     * this screen, while KEY_ENTER_TYPE is only read.
     */
    public static final String KEY_VALUE = "key_value";
    public static final String KEY_ENTER_TYPE = "enter_type";
    /**
     * Index into SWSubEnterType.values(). Both setupForEnterType and back index the array with it,
     * so it must lie in 0..8. A missing extra gives 0, which selects SW_AGE.
     */
    private int enterType;
    /**
     * Toast texts loaded once in loadIntentValues and reused by the input filters, the text
     * watchers and back. zeroValueWarning is a fixed literal used only for the two percentage
     * types.
     */
    private String dayUnitHint;
    private String timesUnitHint;
    private String numUnitHint;
    private String zeroValueWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.setting_act_sw_sub_setting);
        // Binding must come after setContentView and before loadIntentValues, because it fills
        // mEt, mTvDes and mTvUnit, which every later step dereferences.
        ButterKnife.bind(this);
        loadIntentValues();
    }

    private void loadIntentValues() {
        enterType = getIntent().getIntExtra(KEY_ENTER_TYPE, 0);
        // getStringExtra returns null when the extra is absent, and setText then leaves the field
        // empty. The text is set before setupForEnterType installs its filters and watchers, so
        // the prefilled value is neither clipped by a filter nor answered with a warning toast.
        mEt.setText(getIntent().getStringExtra(KEY_VALUE));
        if (!TextUtils.isEmpty(mEt.getText())) {
            // Puts the cursor after the last character, so typing appends to the value; a
            // prefilled 30 leaves the cursor at index 2.
            mEt.setSelection(mEt.getText().toString().length());
        }
        // The hints must be loaded before setupForEnterType, which hands dayUnitHint and
        // numUnitHint to the filters; loading them afterwards would pass null.
        dayUnitHint = getResources().getString(R.string.setting_stock_warning_sub_setting_toast_day);
        numUnitHint = getResources().getString(R.string.setting_stock_warning_sub_setting_toast_num);
        timesUnitHint = getResources().getString(R.string.setting_stock_warning_sub_setting_toast_times);
        zeroValueWarning = "输入大于0的数值";
        setupForEnterType();
    }

    private void setupForEnterType() {
        // Each case sets the inherited mTitle, the description and the unit label. setFilters
        // replaces the field's whole filter array. Every day-valued case passes 180, 0 and
        // dayUnitHint to MaxNumDecimalInputFilter.
        switch (SWSubEnterType.values()[enterType]) {
            case SW_AGE:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_age_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_age_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180, 0, dayUnitHint)});
                break;
            case SW_FUND_RATE:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_fund_rate_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_fund_rate_des));
                // Decimals are allowed and no max filter is set, so the watcher below is the only
                // check while typing, and it only warns and never rejects text.
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                mEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Reads the field rather than s; both hold the new text. A toast fires on
                        // each change that leaves the field empty or at or below zero. For
                        // example, typing 0 and then a dot toasts twice, because "0." also parses
                        // as 0.0.
                        String inputText = mEt.getText().toString();
                        if (TextUtils.isEmpty(inputText)) {
                            FCToast.toast(SubSettingActivity.this, zeroValueWarning, 0, 0);
                        } else {
                            // Double.valueOf throws NumberFormatException on text such as "."
                            // alone, which the decimal input type can produce; such text is
                            // ignored here.
                            try {
                                if (Double.valueOf(inputText) <= 0) {
                                    FCToast.toast(SubSettingActivity.this, zeroValueWarning, 0, 0);
                                }
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                mTvUnit.setText("%");
                break;
            case SW_APPRAISER:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_appraiser_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_appraiser_des));
                // Same decimal input and warning-only watcher as SW_FUND_RATE; the two types also
                // share one branch in back.
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                mEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String inputText = mEt.getText().toString();
                        if (TextUtils.isEmpty(inputText)) {
                            FCToast.toast(SubSettingActivity.this, zeroValueWarning, 0, 0);
                        } else {
                            try {
                                if (Double.valueOf(inputText) <= 0) {
                                    FCToast.toast(SubSettingActivity.this, zeroValueWarning, 0, 0);
                                }
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                mTvUnit.setText("%");
                break;
            case SW_ONSTORE_DELAY:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_onstore_delay_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_onstore_delay_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180, 0, dayUnitHint)});
                break;
            case SW_PREPARE_DELAY:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_prepare_delay_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_prepare_delay_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180, 0, dayUnitHint)});

                break;
            case SW_PV_TOO_LOW:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_pv_too_low_num_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_pv_too_low_des));
                mTvUnit.setText("次");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The only case bounded by 99999999 and numUnitHint; back also shows numUnitHint
                // when this type is empty or zero.
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 99999999, 0, numUnitHint)});
                break;
            case SW_PV_TOO_LOW_STOCK_DAYS:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_pv_too_low_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_pv_too_low_stocked_days_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180, 0, dayUnitHint)});
                break;
            // SW_NO_CUSTOMER and SW_NO_RECORD are set up like the other day cases, but back has no
            // case for them, so they reach its default branch.
            case SW_NO_CUSTOMER:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_no_customer_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_no_customer_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180, 0, dayUnitHint)});
                break;
            case SW_NO_RECORD:
                mTitle.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_no_record_title));
                mTvDes.setText(getResources().getText(R.string.setting_stock_warning_sub_setting_no_record_des));
                mTvUnit.setText("天");
                mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 180, 0, dayUnitHint)});
                break;
            default:
                break;
        }
    }

    /**
     * Runs when the user leaves the screen. Returning without calling finishWithValue keeps the
     * activity open, since nothing else in this method finishes it.
     */
    @Override
    protected void back() {
        String result = mEt.getText().toString();
        // A trailing dot gets 00 appended so the text still parses. For example, "12." becomes
        // "12.00", and a lone "." becomes ".00", which parses to 0.0 and is then rejected as zero.
        if (result.endsWith(".")) {
            result = result + "00";
        }
        switch (SWSubEnterType.values()[enterType]) {
            case SW_AGE:
            case SW_ONSTORE_DELAY:
            case SW_PREPARE_DELAY:
            case SW_PV_TOO_LOW_STOCK_DAYS:
                // Only an empty field or a value of exactly zero is rejected. The check
                // short-circuits, so parseDouble never sees empty text. For example, "0.00" is
                // rejected while "0.01" passes.
                if (TextUtils.isEmpty(result) ||
                        Double.valueOf(Double.parseDouble(result)).compareTo(Double.valueOf(0)) == 0) {
                    FCToast.toast(this, dayUnitHint, 0, 0);
                    return;
                } else {
                    finishWithValue(result);
                }
                break;
            case SW_FUND_RATE:
            case SW_APPRAISER:
                if (TextUtils.isEmpty(result) ||
                        Double.valueOf(Double.parseDouble(result)).compareTo(Double.valueOf(0)) == 0) {
                    FCToast.toast(this, zeroValueWarning, 0, 0);
                    return;
                } else {
                    finishWithValue(result);
                }
                break;
            case SW_PV_TOO_LOW:
                if (TextUtils.isEmpty(result) ||
                        Double.valueOf(Double.parseDouble(result)).compareTo(Double.valueOf(0)) == 0) {
                    FCToast.toast(this, numUnitHint, 0, 0);
                    return;
                } else {
                    finishWithValue(result);
                }
                break;
            // Reached by SW_NO_CUSTOMER and SW_NO_RECORD. The text goes back without the zero
            // check, so an empty field returns an empty string.
            default:
                finishWithValue(result);
                break;
        }
    }

    /**
     * Non-empty text with a dot goes through Double, so "12.00" becomes "12.0". Text without one
     * goes through BigInteger, which drops leading zeros, so "007" becomes "7".
     */
    private void finishWithValue(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.contains(".")) {
                result = "" + Double.parseDouble(result);
            } else {
                result = "" + new BigInteger(result);
            }
        }

        Intent data = new Intent();
        data.putExtra(KEY_VALUE, result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The caller sends an ordinal that values()[enterType] maps back, so reordering or inserting
     * constants changes which screen an existing caller opens.
     */
    public enum SWSubEnterType {
        SW_AGE,
        SW_FUND_RATE,
        SW_APPRAISER,
        SW_ONSTORE_DELAY,
        SW_PREPARE_DELAY,
        SW_PV_TOO_LOW,
        SW_PV_TOO_LOW_STOCK_DAYS,
        SW_NO_CUSTOMER,
        SW_NO_RECORD;
    }
}

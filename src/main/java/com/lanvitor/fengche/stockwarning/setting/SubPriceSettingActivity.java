/*
 * Lets the user enter one amount in either of two modes, a percentage rate or a fixed price, and
 * returns it to the caller. The starting mode comes in under KEY_PRICE_TYPE and the starting value
 * under key_value. initData picks the first mode, and clicking either row switches it. Each show
 * method resets the field, unit, keyboard and filter together. back() checks the entry and, when
 * it is non-zero, returns the normalized number together with the mode in force.
 */
package com.lanvitor.fengche.stockwarning.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.util.MaxNumDecimalInputFilter;

public class SubPriceSettingActivity extends BaseActivity{
    @BindView(R.id.iv_sw_sub_percent_seting)
    ImageView mIvPercent;
    @BindView(R.id.iv_sw_sub_price_seting)
    ImageView mIvSubPrice;
    @BindView(R.id.tv_sub_price_unit)
    TextView mTvUnit;
    @BindView(R.id.et_sub_price_setting)
    EditText mEt;
    public static final String KEY_PRICE_TYPE = "key_price_type";
    private String priceType;//价格设置在 ”定价“和”服务费比例“模式间切换后，需要把当前模式返给上一个页面
    private String rateType;//服务费比例
    private String regularType;//定价

    /**
     * Error messages loaded once in initData and shown by back() and by the input filters.
     */
    private String priceToast;
    private String rateToast;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_sw_sub_price_setting);
        // Binding must come before initData, which writes to the bound views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        priceToast = getResources().getString(R.string.stock_warning_sub_setting_toast_price);
        rateToast = getResources().getString(R.string.stock_warning_sub_setting_toast_rate);
        priceType = getIntent().getStringExtra(KEY_PRICE_TYPE);
        rateType = getResources().getString(R.string.stock_warning_price_type_rate);
        regularType = getResources().getString(R.string.stock_warning_price_type_regular);
        String value = getIntent().getStringExtra("key_value");
        // Any type other than the rate string, including a missing extra, opens in price mode.
        if(TextUtils.equals(priceType,rateType)){
            showPercentMode(TextUtils.isEmpty(value)? "": value);
        }else{
            showSubPriceMode(TextUtils.isEmpty(value)? "": value);
        }
    }

    @OnClick(R.id.ll_sw_percent_price_seting)
    void onClickPersent(){
        showPercentMode("");
        // Recorded so back() returns the newly chosen mode; the field was cleared because a number
        // typed in the other unit would not carry over.
        priceType = rateType;
    }

    @OnClick(R.id.ll_sw_sub_price_seting)
    void onClickSubPrice(){
        showSubPriceMode("");
        priceType = regularType ;
    }


    private void showPercentMode(String value) {
        mIvPercent.setSelected(true);
        mIvSubPrice.setSelected(false);
        mTvUnit.setText("%");
        mEt.setText(value);
        // Moves the cursor to the end of a prefilled value; skipped when the value is empty.
        if(!TextUtils.isEmpty(mEt.getText())) mEt.setSelection(mEt.getText().toString().length());
        mEt.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces the previous array, so switching modes never leaves the other mode's
        // filter in place.
        mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 500,2,rateToast)});
    }

    private void showSubPriceMode(String value){
        mIvPercent.setSelected(false);
        mIvSubPrice.setSelected(true);
        mTvUnit.setText("元");
        mEt.setText(value);
        if(!TextUtils.isEmpty(mEt.getText())) mEt.setSelection(mEt.getText().toString().length());
        // Plain number input, unlike percent mode, so the keyboard offers no decimal point.
        mEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEt.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 99990000.0,0,priceToast)});
    }

    @Override
    protected void back() {
        String value = mEt.getText().toString();
        // A trailing dot is padded so parsing succeeds: "12." becomes "12.00", and a lone "."
        // becomes ".00", which parses to 0 and is rejected below.
        if(value.endsWith(".")){
            value += "00";
        }
        // Empty or zero input shows the toast for the current mode and keeps the screen open.
        if(TextUtils.isEmpty(value) || (Double.valueOf(Double.parseDouble(value)).compareTo(Double.valueOf(0.0)) == 0)){
            if(TextUtils.equals(priceType,getResources().getString(R.string.stock_warning_price_type_rate))){
                FengCheAppLike.toast(rateToast);
            }else{
                FengCheAppLike.toast(priceToast);
            }

        }else{
            String str = "";
            // Reparsing normalizes the text: "007" returns "7" and "1.50" returns "1.5".
            if(value.contains(".")){
                str += Double.parseDouble(value);
            }else{
                str += Integer.parseInt(value);
            }

            Intent intent = new Intent();
            intent.putExtra("key_value",str);
            intent.putExtra("key_price_type",priceType);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}

/*
 * Screen for editing stock warning thresholds. It loads the current configuration through
 * SWSetPresenter, copies it into one SwSetSaveParams object, and shows each value in a label with
 * its unit. Tapping a row opens SubSettingActivity for a result and passes it the row's current
 * value; the returned value updates both the label and saveParams. Submitting sends the whole
 * saveParams object to the presenter, which reports back through the ISwSet callbacks. saveParams
 * is the one state shared by loading, editing and saving, and a save sends whatever it holds at
 * that moment.
 */
package com.lanvitor.fengche.stockwarning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.stockwarning.interfaces.ISwSet;
import com.lanvitor.fengche.stockwarning.model.SwSetConfig;
import com.lanvitor.fengche.stockwarning.model.SwSetSaveParams;
import com.lanvitor.fengche.stockwarning.presenter.SWSetPresenter;
import com.lanvitor.fengche.stockwarning.setting.SubSettingActivity;

public class SWSettingActivity extends BaseActivity implements View.OnClickListener, ISwSet{

    @BindView(R.id.baselib_empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_age_delay)
    TextView mTvAgeDelay;
    @BindView(R.id.tv_fund_rate_value)
    TextView mTvFundRateValue;
    @BindView(R.id.tv_appraiser_fund_rate_value)
    TextView mTvAppraiserFundRateValue;
    @BindView(R.id.tv_onstore_delay_value)
    TextView mTvOnstoreDelayValue;
    @BindView(R.id.tv_pv_too_low_stocked_days)
    TextView mTvPvTooLowStockedDays;
    @BindView(R.id.tv_pv_too_low_values)
    TextView mTvPvTooLowValues;

    @BindView(R.id.ll_age_warning)
    LinearLayout mLlAgeWarning;
    @BindView(R.id.ll_fund_rate)
    LinearLayout mLlFundRate;
    @BindView(R.id.ll_appraiser_fund_rate)
    LinearLayout mLlAppraiserFundRate;
    @BindView(R.id.ll_onstore_delay)
    LinearLayout mLlOnstoreDelay;
    @BindView(R.id.ll_pv_too_low)
    LinearLayout mLlPvTooLow;

    /**
     * Created in initData; the retry listener and submit both depend on it being set.
     */
    private SWSetPresenter presenter;
    /**
     * Holds every setting that submit sends; applyConfig fills it, and sub-setting results then
     * update it one field at a time.
     */
    private SwSetSaveParams saveParams;

    /**
     * Shown only while a save is running; onSaveSuccess and onSaveFailed both dismiss it.
     */
    private FCLoadingDialog loadingDialog;
    private String priceTypeRate ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.act_stock_warning_setting);
        // Binding must come after setContentView so the annotated views exist, and initData needs
        // mEmptyLayout right away.
        ButterKnife.bind(this);
        initData();
    }

    // 初始化数据
    private void initData() {
        // The loading state stays until onGetSuccess hides it or a failure shows the error view.
        mEmptyLayout.showLoading();
        // The listener reads presenter only when tapped, so assigning presenter a few lines later
        // works; tapping the error view reloads the configuration.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getConfig();
            }
        });

        presenter = new SWSetPresenter(this);
        loadingDialog = new FCLoadingDialog(this);
        saveParams = new SwSetSaveParams();
        priceTypeRate = getResources().getString(R.string.stock_warning_price_type_rate);
        presenter.getConfig();
    }

    @OnClick(R.id.ll_sub_age_warning)
    void onClickAgeWarning(){
        // Each row passes its own request code, which the switch in onActivityResult uses to pick
        // the label and field; these handlers use codes 0 to 3, 5 and 6.
        startSubSetting(SubSettingActivity.SWSubEnterType.SW_AGE.ordinal(),0,saveParams.getStockWarnDay());
    }

    @OnClick(R.id.ll_sub_fund_rate)
    void onClickFundRate(){
        startSubSetting(SubSettingActivity.SWSubEnterType.SW_FUND_RATE.ordinal(),1,saveParams.getStockFundRate());
    }

    @OnClick(R.id.ll_sub_appraiser_fund_rate)
    void onClickAppraiser(){
        startSubSetting(SubSettingActivity.SWSubEnterType.SW_APPRAISER.ordinal(),2,saveParams.getStockFundsEvaluateRate());
    }

    @OnClick(R.id.ll_sub_onstore_delay)
    void onClickOnstoreDelay(){
        startSubSetting(SubSettingActivity.SWSubEnterType.SW_ONSTORE_DELAY.ordinal(),3,saveParams.getUpshelfDay());
    }

    @OnClick(R.id.ll_sub_pv_too_low)
    void onClickPvTooLow(){
        startSubSetting(SubSettingActivity.SWSubEnterType.SW_PV_TOO_LOW.ordinal(),5,saveParams.getPvNumber());
    }

    @OnClick(R.id.ll_sub_pv_too_low_stocked_days)
    void onClickPvTooLowStockedDays(){
        startSubSetting(SubSettingActivity.SWSubEnterType.SW_PV_TOO_LOW_STOCK_DAYS.ordinal(),6,saveParams.getPvDay());
    }

    /**
     * 启动子页面
     */
    private void startSubSetting(int enterType, int requestCode, String value){
        // The current value goes out under key_value and the edited value comes back under the
        // same key. enter_type is an SWSubEnterType ordinal, so it depends on that enum's
        // declaration order.
        Intent bottomIntent = new Intent(this, SubSettingActivity.class);
        bottomIntent.putExtra("enter_type", enterType);
        bottomIntent.putExtra("key_value", value);
        startActivityForResult(bottomIntent, requestCode);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void submit() {
        super.submit();
        // The dialog is shown before the request so it covers the whole save.
        loadingDialog.show();
        presenter.saveConfigv2(saveParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-setting leaves the label and saveParams unchanged.
        if (resultCode == RESULT_OK) {
            String value = data.getStringExtra("key_value");
            // An empty returned value is dropped, so a sub-screen cannot clear a setting.
            if (TextUtils.isEmpty(value)) {
                return;
            }

            // Each case sets the label with its unit and the matching saveParams field, so the
            // screen and the next save agree. For example, a returned 30 on code 0 shows 30天 and
            // sets the warning day to 30.
            switch (requestCode) {
                //车龄预警
                case 0:
                    mTvAgeDelay.setText(value + "天");
                    saveParams.setStockWarnDay(value);
                    break;
                //资金占比预警
                case 1:
                    mTvFundRateValue.setText(value + "%");
                    saveParams.setStockFundRate(value);
                    break;
                //评估师评估资金占比
                case 2:
                    mTvAppraiserFundRateValue.setText(value + "%");
                    saveParams.setStockFundsEvaluateRate(value);
                    break;
                //在库延时预警
                case 3:
                    mTvOnstoreDelayValue.setText(value + "天");
                    saveParams.setUpshelfDay(value);
                    break;
                //流量低于预警
                case 5:
                    mTvPvTooLowValues.setText(value + "次");
                    saveParams.setPvNumber(value);
                    break;
                //流量低于预警在库天数
                case 6:
                    mTvPvTooLowStockedDays.setText(value + "天");
                    saveParams.setPvDay(value);
                    break;
                //价格不合理预警
                case 7: {
                    // This case also reads key_price_type and stores that type together with the
                    // value.
                    String priceType = data.getStringExtra("key_price_type");
                    saveParams.setPirceType(priceType);
                    saveParams.setPirceValue(value);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onGetSuccess(SwSetConfig config) {
        // A null config shows the error state, whose click retries the load.
        if(config==null){
            FCToast.toast(this,"数据异常",0,0);
            mEmptyLayout.showError();
            return;
        }
        // The labels are filled from saveParams after applyConfig rather than from config, so they
        // show what a save would send. The two rate labels use the Format getters, and the others
        // print the raw string.
        mEmptyLayout.hide();
        applyConfig(config);

        mTvAgeDelay.setText(saveParams.getStockWarnDay() + "天");
        mTvFundRateValue.setText(saveParams.getStockFundRateFormat() + "%");
        mTvAppraiserFundRateValue.setText(saveParams.getStockFundsEvaluateRateFormat() + "%");
        mTvOnstoreDelayValue.setText(saveParams.getUpshelfDay() + "天");
        mTvPvTooLowStockedDays.setText(saveParams.getPvDay() + "天");
        mTvPvTooLowValues.setText(saveParams.getPvNumber() + " 次");
    }

    /**
     * 设置配置
     * @param config    返回配置的结果
     */
    private void applyConfig(SwSetConfig config) {
        // Every field is copied, including switches that have no row on this screen, so a save
        // sends those settings back as loaded.
        saveParams.setStockWarnConfig(config.isStockWarnConfig());
        saveParams.setStockWarnDay(config.getStockWarnDay());
        saveParams.setStockFundConfig(config.isStockFundConfig());
        saveParams.setStockFundPin(config.getStockFundPin());
        saveParams.setStockFundsEvaluateConfig(config.isStockFundsEvaluateConfig());
        saveParams.setStockFundsEvaluatePin(config.getStockFundsEvaluatePin());
        saveParams.setUpshelfConfig(config.isUpshelfConfig());
        saveParams.setUpshelfDay(config.getUpshelfDay());
        saveParams.setReorganizeConfig(config.isReorganizeConfig());
        saveParams.setReorganizeDay(config.getReorganizeDay());
        saveParams.setPvConfig(config.isPvConfig());
        saveParams.setPvDay(config.getPvDay());
        saveParams.setPvNumber(config.getPvNumber());
        saveParams.setPriceConfig(config.isPriceConfig());
        saveParams.setPirceValue(config.getPirceValue());
        saveParams.setPirceType(config.getPirceType());
        saveParams.setYearlyCheckDueConfig(config.isYearlyCheckDueConfig());
        saveParams.setInsuranceExpiredConfig(config.isInsuranceExpiredConfig());
        saveParams.setBusinessRisksDueConfig(config.isBusinessRisksDueConfig());
        saveParams.setVolumeKeysConfig(config.isVolumeKeysConfig());
        saveParams.setStockFundRate(config.getStockFundRate());
        saveParams.setStockFundsEvaluateRate(config.getStockFundsEvaluateRate());
    }

    @Override
    public void onGetFailed() {
        // Only the error view is shown; the click listener from initData retries the load.
        mEmptyLayout.showError();
    }

    @Override
    public void onSaveSuccess(String desc) {
        FengCheAppLike.toast("已保存");
        loadingDialog.dismiss();
        // RESULT_OK tells the launching screen that the settings were saved, and then this screen
        // closes.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onSaveFailed() {
        // Only the dialog is dismissed, so the activity stays open with the edited saveParams and
        // submit can be tried again.
        loadingDialog.dismiss();
    }
}

/*
 * Shows the stock-warning home screen, a swipe-to-refresh page of warning counters whose rows open
 * a detail list or, when a rule is not configured, the settings page. refreshData asks SWPresenter
 * for every counter, and the results come back through the ISw callbacks below, which write
 * values, units and colors into the bound views through applyStockValue. The click handlers
 * compare the displayed text with configStatusOffText, so they rely on applyStockValue writing
 * exactly that text for an unconfigured rule. Every detail or settings screen is started for a
 * result, and onActivityResult reloads all counters when one returns RESULT_OK.
 */
package com.lanvitor.fengche.stockwarning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.stockwarning.interfaces.ISw;
import com.lanvitor.fengche.stockwarning.list.SAFRListActivity;
import com.lanvitor.fengche.stockwarning.list.SFRListActivity;
import com.lanvitor.fengche.stockwarning.list.SWListActivity;
import com.lanvitor.fengche.stockwarning.model.SubType;
import com.lanvitor.fengche.stockwarning.model.sw.ConvoyingDaysData;
import com.lanvitor.fengche.stockwarning.model.sw.InsuranceData;
import com.lanvitor.fengche.stockwarning.model.sw.PriceData;
import com.lanvitor.fengche.stockwarning.model.sw.StockFundsData;
import com.lanvitor.fengche.stockwarning.model.sw.StockWarnCarData;
import com.lanvitor.fengche.stockwarning.model.sw.StorePrepareData;
import com.lanvitor.fengche.stockwarning.presenter.SWPresenter;
import com.lanvitor.fengche.widget.window.FunctionMoveNoticeView;

//库存预警首页
public class SWActivity extends BaseActivity implements ISw{

    /**
     * Only the stock-count callbacks (onSWCarNumSuccess and onSWCarNumFailed) stop this spinner;
     * the other requests never touch it.
     */
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipe;

    @BindView(R.id.view_stock_waning_rate_info) LinearLayout mLlRateInfo;//考核信息ll
    @BindView(R.id.tv_stock_warning_fund_rate_value) TextView mTvFundRateValue;//资金利用率value
    @BindView(R.id.ll_stock_warning_fund_rate) LinearLayout mLlFundRate;//资金利用率
    @BindView(R.id.tv_stock_warning_appraiser_fund_rate_value) TextView mTvAppraiserFundRateValue;//评价师资金占用率value
    @BindView(R.id.tv_stock_warning_appraiser_fund_rate_sub) TextView mTvSubAppraiserFundRate;//评价师资金占用率副标题
    @BindView(R.id.ll_stock_warning_appraiser_fund_rate) LinearLayout mLlAppraiserFundRate;//评价师资金占用率
    @BindView(R.id.tv_stock_warning_on_store_value) TextView mTvStockWarningOnStoreValue;//上架预警
    @BindView(R.id.tv_stock_warning_on_store_sub) TextView mTvSubStockWarningOnStore;//上架预警副标题
    @BindView(R.id.ll_stock_warning_on_store) LinearLayout mLlOnStore;//上架预警
    @BindView(R.id.tv_stock_warning_prepare_value) TextView mTvPrepareValue;//库存预警
    @BindView(R.id.tv_stock_warning_prepare_sub) TextView mTvSubPrepare;//库存预警副标题
    @BindView(R.id.ll_stock_warning_prepare) LinearLayout mLlPrepare;//库存预警
    @BindView(R.id.tv_stock_warning_price_high_value) TextView mTvPriceHighValue;//定价预警
    @BindView(R.id.tv_stock_warning_price_high_sub) TextView mTvSubPrice;//定价预警副标题
    @BindView(R.id.ll_stock_warning_price_high) LinearLayout mLlPriceHigh;//定价预警
    @BindView(R.id.tv_stock_warning_pv_low_value) TextView mTvPvLowValue;//流量预警
    @BindView(R.id.tv_stock_warning_pv_low_sub) TextView mTvSubPv;//流量预警副标题
    @BindView(R.id.ll_stock_warning_pv_low) LinearLayout mLlPvLow;//流量预警

    /**
     * orange marks a non-zero configured count; grey marks a zero, empty or unconfigured one.
     */
    @BindColor(R.color.base_fc_c1) int orange;
    @BindColor(R.color.base_fc_c5) int grey;

    @BindView(R.id.tv_stock_warning_warning_days) TextView mTvStockWarningWarningDays;//在途预警天数

    @BindView(R.id.rl_stock_bg) RelativeLayout rlStockBg;
    @BindView(R.id.parent) LinearLayout parent;

    private SWPresenter presenter;
    /**
     * Written into a value view when its rule is off, and compared with the displayed text on
     * click to choose between the settings page and the list.
     */
    private String configStatusOffText;//配置未开启文字
    /**
     * Read once in initData and not re-read by later refreshes, so it holds for the life of this
     * activity instance.
     */
    private boolean hasAllPermission;//判断是否有库存强管控权限
    /**
     * Latest fund data, handed whole to the fund-rate list; it is set back to null when loading
     * fails, so an older copy is not sent.
     */
    private StockFundsData stockFundsData;//库存基金数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title's submit action, labelled 设置, runs submit(), which opens the settings page.
        enableNormalTitle("设置", ContextCompat.getColor(this, R.color.base_fc_c1));
        setContentView(R.layout.act_stock_warning);
        // Binding has to follow setContentView so the ids exist, and it has to come before
        // initData, which uses the bound views.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {

        FengCheAppUtil.addBury("ERP_APP_AGE-MONITOR");
        configStatusOffText = getResources().getString(R.string.stock_warning_config_status_off);
        hasAllPermission = FengCheAppLike.hasPermission("INVENTORY-WARNING-ALL");

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                refreshData();
            }
        });

        // Created before the first refreshData, which calls it right away.
        presenter = new SWPresenter(this);

        refreshData();
    }

    private void refreshData() {

        // The stock count is always requested, and its callbacks are the ones that end the
        // pull-to-refresh spinner.
        presenter.stockWarnCarNum();

        //有管控权限时才加载资金数据，并显示考核信息和设置入口
        if (hasAllPermission) {
            presenter.getStockFund();
            mLlRateInfo.setVisibility(View.VISIBLE);
            // mTitleSubmit is the title's settings entry and is shown only with the control
            // permission.
            mTitleSubmit.setVisibility(View.VISIBLE);
        } else {
            mTitleSubmit.setVisibility(View.GONE);
            mLlRateInfo.setVisibility(View.GONE);
        }
        // These counters load whether or not the permission is held.
        presenter.getCarNumByShiefAndRe();
        presenter.getCarNumByInsurance();
        presenter.getCarNumByPriceAndPV();
        presenter.getConvoyingDays();
    }

    //点击资金利用率
    @OnClick(R.id.ll_stock_warning_fund_rate)
    void clickFundRate() {
        // Passes 0 as the enter type for the fund-rate list.
        openFundRateList(mTvFundRateValue.getText().toString(), 0, "ERP_APP_AGE-MONITOR_FUNDING");
    }

    //点击评价师资金占用率
    @OnClick(R.id.ll_stock_warning_appraiser_fund_rate)
    void clickAppraiserFundRate() {
        openAppraiserFundRateList(mTvAppraiserFundRateValue.getText().toString(), mTvSubAppraiserFundRate.getText().toString(), "ERP_APP_AGE-MONITOR_APPRAISER");
    }

    //点击上架预警
    @OnClick(R.id.ll_stock_warning_on_store)
    void clickOnStore() {
        openWarnList(mTvStockWarningOnStoreValue.getText()
            .toString(), SubType.ONSTORE.ordinal(), mTvSubStockWarningOnStore.getText().toString(), "ERP_APP_AGE-MONITOR_ADD");
    }

    //库存预警
    @OnClick(R.id.ll_stock_warning_prepare)
    void clickPrepareDelay() {
        FengCheAppUtil.addBury("ERP_APP_AGE-MONITOR_IA");
        Intent intent = new Intent(this, SWListActivity.class);
        // Unlike openWarnList, this row does not check for the not-configured text, so the list
        // opens even when the rule is off.
        intent.putExtra("key_enter_type", SubType.STOCK_WARNIG.ordinal());

        intent.putExtra("key_sub_label", mTvSubPrepare.getText().toString());
        // The displayed text still carries its unit (for example "12辆") when it is handed to
        // NumUtils.getIntValue.
        intent.putExtra("key_num_label", NumUtils.getIntValue(mTvPrepareValue.getText().toString()));
        // Request code 1 is shared by every warning list; onActivityResult treats all codes from 0
        // to 3 alike.
        startActivityForResult(intent, 1);
    }

    //点击定价预警
    @OnClick(R.id.ll_stock_warning_price_high)
    void clickPriceHigh() {
        openWarnList(mTvPriceHighValue.getText().toString(), SubType.PRICE.ordinal(), mTvSubPrice.getText()
            .toString(), "ERP_APP_AGE-MONITOR_RETAILPRICE");
    }

    //点击流量预警
    @OnClick(R.id.ll_stock_warning_pv_low)
    void clickPvLow() {
        openWarnList(mTvPvLowValue.getText().toString(), SubType.PV.ordinal(), mTvSubPv.getText()
            .toString(), "ERP_APP_AGE-MONITOR_PAGEVIEW");
    }

    /**
     * @param warningValue 显示的数值
     * @param subType 预警类型
     * @param sub 副标题
     * @param keyCode 埋点
     */
    private void openWarnList(String warningValue, int subType, String sub, String keyCode) {
        // The text equals configStatusOffText only when applyStockValue took its unconfigured
        // branch; without the permission the click does nothing, which matches the missing arrow.
        if (TextUtils.equals(warningValue, configStatusOffText)) {

            //有权限才可以进入管控
            if (hasAllPermission) openSettingPage();
        } else {
            FengCheAppUtil.addBury(keyCode);
            Intent intent = new Intent(this, SWListActivity.class);
            intent.putExtra("key_enter_type", subType);

            intent.putExtra("key_sub_label", sub);
            intent.putExtra("key_num_label", NumUtils.getIntValue(warningValue));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * @param warningValue 显示的数值
     * @param subType 预警类型
     * @param keyCode 埋点
     */
    private void openFundRateList(String warningValue, int subType, String keyCode) {
        // Unlike openWarnList, this opens settings without checking hasAllPermission.
        if (TextUtils.equals(warningValue, configStatusOffText)) {
            openSettingPage();
        } else {
            FengCheAppUtil.addBury(keyCode);
            Intent intent = new Intent(this, SFRListActivity.class);
            intent.putExtra("key_enter_type", subType);
            // This can be null if the fund request failed or has not answered yet.
            intent.putExtra("key_appraiser_info", stockFundsData);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * @param warningValue 显示的数值
     * @param sub 副标题
     * @param keyCode 埋点
     */
    private void openAppraiserFundRateList(String warningValue, String sub, String keyCode) {
        if (TextUtils.equals(warningValue, configStatusOffText)) {
            openSettingPage();
        } else {
            FengCheAppUtil.addBury(keyCode);
            Intent intent = new Intent(this, SAFRListActivity.class);
            intent.putExtra("key_sub_label", sub);
            intent.putExtra("key_num_label", NumUtils.getIntValue(warningValue));
            // Request code 3; an OK result reloads every counter.
            startActivityForResult(intent, 3);
        }
    }

    private void openSettingPage() {
        FengCheAppUtil.addBury("ERP_APP_AGE-MONITOR_SETTING");
        // Request code 0; returning with RESULT_OK reloads all counters, so changed thresholds
        // show at once.
        startActivityForResult(new Intent(this, SWSettingActivity.class), 0);
    }

    /**
     * Reached from the title's 设置 action, which refreshData shows only with the permission.
     */
    @Override protected void submit() {
        super.submit();
        openSettingPage();
    }

    @Override public void onSWCarNumSuccess(StockWarnCarData data) {
        // For example, a total of "3" with the repertory config on shows "3辆" in orange.
        applyStockValue(mTvPrepareValue, data.getTotalRe(), data.isRepertory_config(), "辆");
        // With a repertory day of 30 the subtitle reads "入库超过30天还未售的车辆".
        mTvSubPrepare.setText(String.format("入库超过%s天还未售的车辆", data.get_repertoryDay()));
        mSwipe.setRefreshing(false);
    }

    @Override public void onSWCarNumFailed() {
        mSwipe.setRefreshing(false);
    }

    @Override public void onStockFundSuccess(StockFundsData stockFundsData) {
        this.stockFundsData = stockFundsData;
        applyStockValue(mTvFundRateValue, stockFundsData.getPin(), stockFundsData.isStockfunds_config(), "%");
        applyStockValue(mTvAppraiserFundRateValue, stockFundsData.getEval_count(), stockFundsData.isStockfundsevaluate_config(), "人");
        mTvSubAppraiserFundRate.setText(String.format("采购车辆近30天销售额与其占用资金的比值低于%s的评估师", stockFundsData.getConfig_Pin_eval()));
    }

    @Override public void onStockFundFailed() {
        // Cleared so a later click does not pass fund data from an older load.
        stockFundsData = null;
    }

    @Override public void onStorePrepareSuccess(StorePrepareData storePrepareData) {
        applyStockValue(mTvStockWarningOnStoreValue, storePrepareData.getUpshelf_number(), storePrepareData.isUpshelf_config(), "辆");
        mTvSubStockWarningOnStore.setText(String.format("入库超过%s未上架的车辆", storePrepareData.getUpshelf_day()));
    }

    @Override public void onPriceAndPVSuccess(PriceData priceData) {
        applyStockValue(mTvPvLowValue, priceData.getPv_carnum(), priceData.isPv_config(), "辆");
        applyStockValue(mTvPriceHighValue, priceData.getPrice_carnum(), priceData.isPrice_config(), "辆");
        mTvSubPv.setText(String.format("上架%s浏览量低于%s的车辆", priceData.getPv_day(), priceData.getPv_num()));
        mTvSubPrice.setText(String.format("网络标价高于推荐零售价%s的车辆", priceData.getPrice_value()));
    }

    /**
     * Insurance results are not shown on this screen.
     */
    @Override public void onInsuranceSuccess(InsuranceData data) {
    }

    @Override public void onInsuranceFailed() {
    }

    /**
     * Each empty failure callback leaves the values from the last successful load on screen.
     */
    @Override public void onStorePrepareFailed() {
    }

    @Override public void onPriceAndPVFailed() {

    }

    @Override public void onConvoyingDaysSuccess(ConvoyingDaysData data) {
        // The in-transit warning days are shown without a unit or color change.
        mTvStockWarningWarningDays.setText(data.getDays());
    }

    @Override public void onConvoyingDaysFailed() {

    }

    /**
     * Shows a counter as value plus unit when its rule is configured, or the not-configured text
     * otherwise. For example, "12" with "辆" becomes "12辆" in orange with a right arrow, while an
     * unconfigured rule shows configStatusOffText in grey.
     */
    private void applyStockValue(TextView textView, String value, boolean isConfigured, String unit) {
        if (isConfigured) {
            textView.setText(value + unit);
            // Anything starting with "0" counts as zero, so "0" and "0.5" both turn grey, while
            // "12" turns orange.
            if (TextUtils.isEmpty(value) || value.startsWith("0")) {
                textView.setTextColor(grey);
            } else {
                textView.setTextColor(orange);
            }
            // The arrow marks the row as clickable; a configured row always gets it.
            textView.setCompoundDrawablesWithIntrinsicBounds(null,
                null, ContextCompat.getDrawable(this, R.drawable.dashboard_arrow_right), null);
        } else {
            textView.setText(configStatusOffText);
            textView.setTextColor(grey);
            //只有在有管控权限的情况下，才显示可以点击的箭头
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                hasAllPermission
                    ? ContextCompat.getDrawable(this, R.drawable.dashboard_arrow_right)
                    : null, null);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode,
        Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return leaves the counters as they are and reloads nothing.
        if (Activity.RESULT_OK != resultCode) return;

        switch (requestCode) {
            case 0:
            case 1:
            case 2:
            case 3:
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * This runs on every focus gain, including returns from child screens, so showMoveNotice
     * guards against repeats on its own.
     */
    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            showMoveNotice();
        }
    }

    private void showMoveNotice() {
        // The notice applies only when the screen was launched with a non-empty "from" extra.
        if (TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            return;
        }
        //迁移提示只弹一次
        if (FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("stock_warning_move_guide", false)) {
            return;
        }
        // The flag is stored before the popup is shown, so the notice appears at most once per
        // stored preferences, even if it is dismissed at once.
        FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("stock_warning_move_guide", true);
        FunctionMoveNoticeView view = new FunctionMoveNoticeView(this);
        view.setTitle("库存预警功能入口即将迁移");
        view.setContent("您可以前往库存管理首页继续使用该功能\n如有疑问，可在实施群中联系实施同学");
        view.setImage(R.drawable.pop_stornwarning_notice);
        view.setType("501");
        // The popup is centered on the decor view; waiting for window focus means the window is
        // attached when the popup is shown.
        view.showAtLocation(getWindow().getDecorView(),
            Gravity.CENTER, 0, 0);
    }
}

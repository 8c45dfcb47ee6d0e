/*
 * Lets a user view and edit the prices and sale terms of one car, named by the "car_id" intent
 * extra, and save them back to the server. onCreate binds the views, starts the price load and the
 * league-price eligibility check, and installs the focus listeners and input filters. loadPrices
 * fills the form and keeps the response in carPrice, which submit later reads to resend values for
 * price rows the user may not see. The transfer and installment choices live in the hasTransfer
 * and installmentPlan strings that the click handlers set. When the exhibition or retail guide
 * price loses focus, the presenter is asked for recommended installment figures, which come back
 * through recommendPriceSuccess; a successful save invokes the caller's router callback and closes
 * the screen.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CarDetailInfoOperationNotesAdapter;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.util.MaxNumDecimalInputFilter;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.model.findcar.CarPriceInfo;
import com.lanvitor.fengche.model.findcar.CarSimpleParams;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.model.valueHelper.PMDetailParams;
import com.lanvitor.fengche.ui.activity.findcar.cargiveprice.CarGivePriceContract;
import com.lanvitor.fengche.ui.activity.findcar.cargiveprice.CarGivePricePresenter;
import com.lanvitor.fengche.ui.activity.findcar.cargiveprice.CarGivePriceRepo;
import com.lanvitor.fengche.ui.components.cargiveprice.CarGivePriceChannel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车辆定价
 */
public class CarGivePriceActivity extends BaseActivity implements CarGivePriceContract.View, CarGivePriceChannel {

    //展厅价格
    @BindView(R.id.car_give_price_exhibition_price)
    EditText carExhibitionPrice;
    //零售指导价
    @BindView(R.id.car_give_price_make_price)
    EditText carGivePriceMakePrice;
    //销售底价
    @BindView(R.id.car_give_price_consultant_price)
    EditText carGivePriceConsultantPrice;
    //管理价格
    @BindView(R.id.car_give__price_manager_price)
    EditText carGivePriceManagerPrice;
    //车辆内部信息
    @BindView(R.id.car_give_price_info_layout)
    RelativeLayout carGivePriceInfoLayout;
    //没有历史记录提示
    @BindView(R.id.car_give_price_no_history_prompt)
    TextView carGivePriceNoHistoryPrompt;
    //成本
    @BindView(R.id.car_inside_price_cost)
    TextView carInsidePriceCost;
    //批发价格
    @BindView(R.id.car_inside_price_trade_price)
    EditText carInsidePriceTradePrice;
    //采购价格
    @BindView(R.id.car_inside_price_purcharse_price)
    TextView carInsidePricePurcharsePrice;
    //分期信息
    @BindView(R.id.car_give_price_timely_info_layout)
    LinearLayout carTimelyInfoLayout;
    //首付
    @BindView(R.id.car_give_price_first_pay)
    EditText carGivePriceFirstPay;
    //贷款期数
    @BindView(R.id.car_give_price_loan_period)
    EditText carGivePriceLoanPeriod;
    //月还款
    @BindView(R.id.car_give_price_mortage_monthly_money)
    EditText carInsidePriceMonthlyPay;

    //实际整备费
    @BindView(R.id.car_inside_price_real_equipment_price)
    TextView carInsidePriceRealEquipmentPrice;
    //过户费用
    @BindView(R.id.car_inside_price_transfer_price)
    TextView carInsidePriceTransferPrice;
    //其他费用
    @BindView(R.id.car_inside_price_other_price)
    TextView carInsidePriceOtherPrice;

    //联盟价父布局
    @BindView(R.id.ll_jx_league_price)
    LinearLayout llJxLeaguePrice;

    /**
     * Input for the league price; its parent row llJxLeaguePrice is shown only when checkJxShop
     * gets a true answer from the server.
     */
    @BindView(R.id.et_jx_league_price)
    EditText etJxLeaguePrice;

    //中促价父布局
    @BindView(R.id.car_give_price_make_active_price_ll)
    View carGivePriceMakeActivePriceLl;
    //中促价占位
    @BindView(R.id.car_give_price_make_active_price_pad)
    View carGivePriceMakeActivePricePad;
    //中促价输入框
    @BindView(R.id.car_give_price_make_active_price)
    EditText carGivePriceMakeActivePrice;

    /**
     * Root layout, used as the anchor view for the save prompt that back() opens.
     */
    @BindView(R.id.parent)
    LinearLayout mParent;

    /**
     * Covers the form while prices load, switches to an error state if the load fails, and tapping
     * it calls loadPrices again.
     */
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    /**
     * The "supports installment" and "no installment" indicators form a pair; setInstallmentPlan
     * always selects exactly one of them.
     */
    @BindView(R.id.iv_car_give_price_suport_time_plan)
    ImageView mIvSuportPlan;

    @BindView(R.id.iv_car_give_price_no_suport_time_plan)
    ImageView mIvNoSuportPlan;

    /**
     * Same pairing for the transfer fee choice, kept by setHasTransfer.
     */
    @BindView(R.id.iv_car_give_price_has_transfer_price)
    ImageView mIvHasTranfer;

    @BindView(R.id.iv_car_give_price_no_transfer_price)
    ImageView mIvNoTranfer;

    /**
     * Mortgage amount, filled both from the loaded prices and from the presenter's recommended
     * prices.
     */
    @BindView(R.id.car_give_price_loan_fee)
    EditText mLoanFee;

    /**
     * Shows the suggested price passed in through the intent params, or "暂无" when that string is
     * empty.
     */
    @BindView(R.id.car_give_price_evaluate_value)
    TextView mTvEvaluateFee;

    /**
     * Rows for the sale floor, wholesale and manager prices; applyPricePower shows or hides each
     * row together with its divider according to the user's price permissions.
     */
    @BindView(R.id.ll_saler_price)
    LinearLayout mLlSalerPrice;
    @BindView(R.id.ll_pifa_price)
    LinearLayout mLlPifaPrice;
    @BindView(R.id.ll_manager_price)
    LinearLayout mLlManagerPrice;

    @BindView(R.id.interval_saler_price)
    View mSalerLine;
    @BindView(R.id.interval_pifa_price)
    View mPifaLine;
    @BindView(R.id.interval_manager_price)
    View mManagerLine;

    /**
     * Lists the price history entries from the loaded CarPrice through notesAdapter.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String carId;
    /**
     * Holds "1" or "0" as set by setHasTransfer; it stays null until the load succeeds or the user
     * taps a choice, and submit sends it as it is.
     */
    private String hasTransfer;
    /**
     * Same "1"/"0" encoding for installment support, set by setInstallmentPlan.
     */
    private String installmentPlan;
    private FCLoadingDialog loadingDialog;
    private CarDetailInfoOperationNotesAdapter notesAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last successfully loaded price data; while it is null, submit sends the field text for every
     * price instead of substituting server values.
     */
    private CarPrice carPrice;
    //来自RN的请求码
    private int rnRequestCode;
    private AppCarApi carApi;
    /**
     * Car description from the intent; onCreate and goMakePriceDetail read its fields without a
     * null check, so the intent must carry "make_price_car_params".
     */
    private CarSimpleParams carParams;

    /**
     * Assigned only in setPresenter; the focus listeners check it for null before asking for
     * recommended prices.
     */
    private CarGivePriceContract.Presenter presenter;

    /**
     * Registers this activity under the enterprise channel name at startup; goMakePriceDetail
     * compares the current channel with the same string.
     */
    @AutoInit(description = "DFC CarGivePrice Component",
            name = "com.lanvitor.fengche.ui.activity.findcar.CarGivePriceActivity")
    public static void init(AutoInitContext context) {
        ChannelFactory.getInstance(context.getContext())
                .register("CHANNEL_DFC_ENTERPRISE", CarGivePriceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.activity_car_give_price);
        ButterKnife.bind(this);
        // These extras are read once and used for the whole life of the screen; carId goes into
        // every request.
        carId = getIntent().getStringExtra("car_id");
        rnRequestCode = getIntent().getIntExtra("rn_request_code", 0);
        carParams = getIntent().getParcelableExtra("make_price_car_params");
        // The loading state is shown before the first request, so the form stays covered until
        // prices arrive or the load fails.
        mEmptyLayout.showLoading();
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPrices();
            }
        });
        loadingDialog = new FCLoadingDialog(this);
        notesAdapter = new CarDetailInfoOperationNotesAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(notesAdapter);
        mTvEvaluateFee.setText(TextUtils.isEmpty(carParams.suggestPriceStr) ? "暂无" : carParams.suggestPriceStr);
        carApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
        // The load is started before the presenter exists; its result arrives later through the
        // callback, and the focus listeners tolerate a null presenter meanwhile.
        loadPrices();
        //检测商家是否是吉星商户
        checkJxShop();

        // The new presenter is not stored here; the presenter field is filled only when
        // setPresenter is called.
        new CarGivePricePresenter(this, new CarGivePriceRepo());
        //设置失去焦点时的监听
        setFocusListeners();
        //设置输入框过滤器
        setInputFilters();
    }

    private void checkJxShop() {
        //判断当前商家是否是吉星商户
        final User user = AccountInfoManager.getLoginUser();
        // Without a logged-in user or a store id no request is made, so the league price row keeps
        // the visibility it has in the layout.
        if (user == null || TextUtils.isEmpty(user.getStore())) return;
        carApi.isJXShop(user.getStore()).enqueue(new retrofit2.Callback<StandResp<Boolean>>() {
            @Override
            public void onResponse(Call<StandResp<Boolean>> call, Response<StandResp<Boolean>> response) {
                //如果是吉星商户，显示联盟价
                StandResp<Boolean> body = response.body();
                // A missing body, as with an HTTP error response, or any data other than TRUE
                // hides the league price row.
                boolean data = body != null && Boolean.TRUE.equals(body.getData());
                setJxLeaguePriceVisible(data);
            }

            @Override
            public void onFailure(Call<StandResp<Boolean>> call, Throwable t) {
                //如果报错，隐藏联盟价
                setJxLeaguePriceVisible(false);
            }
        });
    }

    private void setJxLeaguePriceVisible(boolean visible) {
        llJxLeaguePrice.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void fillJxActivityPrice(CarPrice carPrice) {
        //判断是否需要显示中促价
        if (carPrice != null && carPrice.isShowJxActivityPrice() && carPrice.getInfo() != null) {
            setMakeActivePriceVisible(true);
            carGivePriceMakeActivePrice.setText(carPrice.getInfo().getJxActivityPrice());
        } else {
            setMakeActivePriceVisible(false);
        }
    }

    /**
     * 设置中促价
     *
     * @param visible 是否显示
     */
    private void setMakeActivePriceVisible(boolean visible) {
        // The row and its spacer are always switched together so the layout keeps its spacing.
        carGivePriceMakeActivePriceLl.setVisibility(visible ? View.VISIBLE : View.GONE);
        carGivePriceMakeActivePricePad.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each price-power flag independently controls one displayed value or one editable row;
     * getPricePower() is read without a null check, so a loaded CarPrice must carry it.
     */
    private void applyPricePower(CarPrice priceInfo) {
        if (priceInfo == null) {
            return;
        }
        //成本
        if (priceInfo.getPricePower().isInOverallPrice()) {
            // With the power, an empty or "null" cost is shown as "-"; without it the value is
            // replaced by "-元" whatever the server sent.
            carInsidePriceCost.setText(String.format("  %s元", nonEmptyOrDash(priceInfo.getOriginTotalCost())));
        } else {
            carInsidePriceCost.setText("-元");
        }
        //采购价格
        if (priceInfo.getPricePower().isInPurchasePrice()) {
            carInsidePricePurcharsePrice.setText(String.format("采购价：%s元", nonEmptyOrDash(priceInfo.getPurchasePrice())));
        } else {
            carInsidePricePurcharsePrice.setText("采购价：-元");
        }
        //销售底价
        if (priceInfo.getPricePower().isInSaleFloorPrice()) {
            // Hiding a row leaves its EditText text in place; submit sends the server's copy
            // instead for any row the user has no power for.
            mLlSalerPrice.setVisibility(View.VISIBLE);
            mSalerLine.setVisibility(View.VISIBLE);
        } else {
            mLlSalerPrice.setVisibility(View.GONE);
            mSalerLine.setVisibility(View.GONE);
        }
        //管理价
        if (priceInfo.getPricePower().isInManagerPrice()) {
            mLlManagerPrice.setVisibility(View.VISIBLE);
            mManagerLine.setVisibility(View.VISIBLE);
        } else {
            mLlManagerPrice.setVisibility(View.GONE);
            mManagerLine.setVisibility(View.GONE);
        }
        //批发价
        if (priceInfo.getPricePower().isInWholesalePrice()) {
            mLlPifaPrice.setVisibility(View.VISIBLE);
            mPifaLine.setVisibility(View.VISIBLE);
        } else {
            mLlPifaPrice.setVisibility(View.GONE);
            mPifaLine.setVisibility(View.GONE);
        }
    }

    /**
     * All price fields get the same setDecimalFilter arguments; the loan period differs only in
     * its last argument, 0 instead of 2, and the monthly payment uses MaxNumDecimalInputFilter
     * instead.
     */
    private void setInputFilters() {
        //零售指导价
        KeyBoardUtil.setDecimalFilter(carGivePriceMakePrice, 4, 2);
        //中促价
        KeyBoardUtil.setDecimalFilter(carGivePriceMakeActivePrice, 4, 2);
        //展厅价
        KeyBoardUtil.setDecimalFilter(carExhibitionPrice, 4, 2);
        //联盟价
        KeyBoardUtil.setDecimalFilter(etJxLeaguePrice, 4, 2);
        //销售底价
        KeyBoardUtil.setDecimalFilter(carGivePriceConsultantPrice, 4, 2);
        //批发价
        KeyBoardUtil.setDecimalFilter(carInsidePriceTradePrice, 4, 2);
        //管理价
        KeyBoardUtil.setDecimalFilter(carGivePriceManagerPrice, 4, 2);
        //首付（万元）
        KeyBoardUtil.setDecimalFilter(carGivePriceFirstPay, 4, 2);
        //按揭金额(万元)
        KeyBoardUtil.setDecimalFilter(mLoanFee, 4, 2);
        //贷款期数
        KeyBoardUtil.setDecimalFilter(carGivePriceLoanPeriod, 4, 0);
        //月还款
        carInsidePriceMonthlyPay.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 9.999E7, 0)});
    }

    /**
     * 设置失去焦点时的监听
     */
    private void setFocusListeners() {
        // On leaving the retail guide price, it is copied into an empty exhibition price and
        // recommended figures are requested; for example guide "12.5" with an empty exhibition
        // price gives exhibition "12.5" and getRecommendPrice(12.5f, carId). A non-empty
        // exhibition price is kept and no request is made here.
        carGivePriceMakePrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) return;
            String displayPrice = carExhibitionPrice.getText().toString();
            String makePrice = carGivePriceMakePrice.getText().toString();
            // Float.parseFloat runs only after StringUtils.isNumber has accepted the text.
            if (TextUtils.isEmpty(displayPrice) && presenter != null && StringUtils.isNumber(makePrice)) {
                carExhibitionPrice.setText(makePrice);
                presenter.getRecommendPrice(Float.parseFloat(makePrice), carId);
            }
        });
        // On leaving the exhibition price, any numeric value triggers a recommendation request,
        // even when it has not changed.
        carExhibitionPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) return;
            String displayPrice = carExhibitionPrice.getText().toString();
            if (!StringUtils.isNumber(displayPrice) || presenter == null) return;
            presenter.getRecommendPrice(Float.parseFloat(displayPrice), carId);
        });
    }

    /**
     * The stored string goes to saveCarPrice, and the two indicator images act as a radio pair.
     */
    private void setHasTransfer(boolean hasTransfer) {
        if (hasTransfer) {
            CarGivePriceActivity.this.hasTransfer = "1";
            mIvHasTranfer.setSelected(true);
            mIvNoTranfer.setSelected(false);
        } else {
            CarGivePriceActivity.this.hasTransfer = "0";
            mIvHasTranfer.setSelected(false);
            mIvNoTranfer.setSelected(true);
        }
    }

    /**
     * Also shows or hides the installment detail block; hidden fields keep their text and submit
     * still sends it.
     */
    private void setInstallmentPlan(boolean installmentPlan) {
        if (installmentPlan) {
            CarGivePriceActivity.this.installmentPlan = "1";
            mIvSuportPlan.setSelected(true);
            mIvNoSuportPlan.setSelected(false);
            carTimelyInfoLayout.setVisibility(View.VISIBLE);
        } else {
            CarGivePriceActivity.this.installmentPlan = "0";
            mIvSuportPlan.setSelected(false);
            mIvNoSuportPlan.setSelected(true);
            carTimelyInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each click handler only selects one side of its pair, so tapping the side already selected
     * changes nothing.
     */
    @OnClick(R.id.ll_car_give_price_suport_transfer_price_check)
    void guoHu() {
        setHasTransfer(true);
    }

    @OnClick(R.id.ll_car_give_price_no_suport_transfer_price_check)
    void cancelGuoHu() {
        setHasTransfer(false);
    }

    @OnClick(R.id.ll_car_give_price_suport_time_plan_check)
    void installment() {
        setInstallmentPlan(true);
    }

    @OnClick(R.id.ll_car_give_price_no_suport_time_plan_check)
    void cancelInstallment() {
        setInstallmentPlan(false);
    }

    /**
     * Opens the React Native valuation module, passing the car's params serialized to JSON in the
     * props query parameter.
     */
    @OnClick(R.id.car_inside_price_query_detail)
    void goMakePriceDetail() {
        // Records a tracking event tagged with the car id before navigating.
        FengCheAppUtil.addBury("ERP_APP_PRICING_PRICING", carId);

        PMDetailParams params = new PMDetailParams();
        params.setBrandCode(carParams.brandCode);
        params.setSeriesCode(carParams.seiresCode);
        params.setModelCode(carParams.modelCode);
        params.setModelName(carParams.modelName);
        params.setProvinceCode(carParams.provinceCode);
        params.setProvinceName(carParams.provinceName);
        params.setCityCode(carParams.cityCode);
        params.setCityName(carParams.cityName);
        params.setPlateTime(carParams.plateTime);
        params.setStore(carParams.store);
        params.setStoreName(carParams.storeName);
        params.setMileage(carParams.mile);
        params.setRoute("/ValueResult");
        //判断是不是企业版
        boolean isEnterpriseEdition = TextUtils.equals(
                ChannelFactory.getInstance(this).getChannel(), "CHANNEL_DFC_ENTERPRISE"
        );
        params.setEnterpriseEdition(isEnterpriseEdition);
        Router.start(this, "dfc://open/reactnative?module=dfc_value_helper&props=" + SingleInstanceUtils.getGsonInstance().toJson(params));
    }

    /**
     * Validates and saves the form; the checks run in order and each failing one returns before
     * any request is sent.
     */
    @Override
    protected void submit() {
        String makePrice = carGivePriceMakePrice.getText().toString();
        String displayPrice = carExhibitionPrice.getText().toString();
        String jxLeaguePrice = etJxLeaguePrice.getText().toString();
        String consultantPrice = carGivePriceConsultantPrice.getText().toString();
        String inSidePriceTradePrice = carInsidePriceTradePrice.getText().toString();
        String managePrice = carGivePriceManagerPrice.getText().toString();
        String activePrice = carGivePriceMakeActivePrice.getText().toString();

        //如果展厅价格为空，将展厅价格设置为默认零售指导价
        if (TextUtils.isEmpty(displayPrice)) {
            if (!TextUtils.isEmpty(makePrice)) {
                displayPrice = makePrice;
            }
        }
        // The retail guide price is required; the field gets an error message and focus, and
        // nothing is sent.
        if (TextUtils.isEmpty(carGivePriceMakePrice.getText().toString())) {
            carGivePriceMakePrice.setError(getString(R.string.error_field_required));
            carGivePriceMakePrice.requestFocus();
            return;
        }

        // The activity price must be strictly below the guide price; guide "10" with activity "10"
        // is rejected with a toast. makePrice is known to be non-empty here because of the check
        // above.
        if (!TextUtils.isEmpty(activePrice) && Float.valueOf(activePrice) >= Float.valueOf(makePrice)) {
            FengCheAppLike.toast(getString(R.string.car_give_price_activity_price_too_high));
            return;
        }

        // For rows hidden by permission, the loaded server values are sent instead of the field
        // text, so saving does not overwrite prices the user cannot see; getInfo() is read without
        // a null check.
        if (carPrice != null && !carPrice.getPricePower().isInSaleFloorPrice()) {
            consultantPrice = carPrice.getInfo().getSaleFloorPrice();
        }
        if (carPrice != null && !carPrice.getPricePower().isInManagerPrice()) {
            managePrice = carPrice.getInfo().getManagerFloorPrice();
        }
        if (carPrice != null && !carPrice.getPricePower().isInWholesalePrice()) {
            inSidePriceTradePrice = carPrice.getInfo().getWholesalePrice();
        }

        // The dialog is dismissed on both paths: directly on success and through onNetError on
        // failure.
        loadingDialog.show();
        carApi.saveCarPrice(carId, makePrice, displayPrice, consultantPrice, inSidePriceTradePrice,
                managePrice, hasTransfer, installmentPlan,
                carGivePriceFirstPay.getText().toString(), mLoanFee.getText().toString(),
                carGivePriceLoanPeriod.getText().toString(), carInsidePriceMonthlyPay.getText().toString(),
                activePrice, jxLeaguePrice
        ).enqueue(new StandCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                FengCheAppLike.toast("定价更改成功");
                loadingDialog.dismiss();
                // Notifies the React Native caller named by rnRequestCode with an empty result map
                // before the screen closes.
                Router.invokeCallback(rnRequestCode, new HashMap<>());
                CarGivePriceActivity.this.finish();
            }

            @Override
            protected void onFailed(ResponseError e) {
                CarGivePriceActivity.this.onNetError();
                ErrorHandler.commonError(CarGivePriceActivity.this, e);
            }
        });
    }

    /**
     * Fetches the car's prices; success fills the form, and failure leaves the empty layout in its
     * error state so a tap can retry.
     */
    private void loadPrices() {
        carApi.getPrices(carId).enqueue(new StandCallback<CarPrice>() {
            @Override
            protected void onSuccess(CarPrice data) {
                handlePrices(data);
            }

            protected void handlePrices(CarPrice carPrice) {
                // The empty layout is hidden even when data is null, which leaves the form with
                // its layout defaults.
                mEmptyLayout.hide();
                if (carPrice != null) {
                    CarGivePriceActivity.this.carPrice = carPrice;
                    //中促价
                    fillJxActivityPrice(carPrice);
                    // The cost block depends on the "ACCREDIT-DETAIL-COST" permission, separately
                    // from the price-power flags used by applyPricePower.
                    carGivePriceInfoLayout.setVisibility(FengCheAppLike.hasPermission("ACCREDIT-DETAIL-COST")
                            ? View.VISIBLE : View.GONE);
                    applyPricePower(carPrice);
                    // A null value is shown as an empty field rather than the text "null".
                    carGivePriceMakePrice.setText(textOrEmpty(carPrice.getInfo().getSalePrice()));
                    carGivePriceConsultantPrice.setText(textOrEmpty(carPrice.getInfo().getSaleFloorPrice()));
                    carGivePriceManagerPrice.setText(textOrEmpty(carPrice.getInfo().getManagerFloorPrice()));
                    carInsidePriceTradePrice.setText(textOrEmpty(carPrice.getInfo().getWholesalePrice()));
                    // setInstallmentPlan already sets carTimelyInfoLayout's visibility; the branch
                    // below sets it again to the same value.
                    setHasTransfer(carPrice.getInfo().getIsGuohu());
                    setInstallmentPlan(carPrice.getInfo().getIsInstallment());
                    if (carPrice.getInfo().getIsInstallment()) {
                        carTimelyInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        carTimelyInfoLayout.setVisibility(View.GONE);
                    }

                    carGivePriceFirstPay.setText(carPrice.getInfo().getDownPayment());
                    mLoanFee.setText(carPrice.getInfo().getMortgage());
                    carInsidePriceMonthlyPay.setText(carPrice.getInfo().getMonthlyPayment());
                    carGivePriceLoanPeriod.setText(carPrice.getInfo().getLoanPeriod());
                    carExhibitionPrice.setText(textOrEmpty(carPrice.getInfo().getExhibitionPrice()));
                    etJxLeaguePrice.setText(carPrice.getInfo().getJiaxuanLeaguePrice());

                    // Moves the cursor to the end of the loaded text, so typing appends to the
                    // existing value.
                    carGivePriceMakePrice.setSelection(carGivePriceMakePrice.getText().length());
                    carGivePriceConsultantPrice.setSelection(carGivePriceConsultantPrice.getText().length());
                    carGivePriceManagerPrice.setSelection(carGivePriceManagerPrice.getText().length());

                    // Fees missing from the response are shown as "-" through nonEmptyOrDash.
                    carInsidePriceRealEquipmentPrice.setText(String.format("实际整备费：%s元", nonEmptyOrDash(carPrice.getRealFixPrice())));
                    carInsidePriceTransferPrice.setText(String.format("过户费：%s元", nonEmptyOrDash(carPrice.getTransferFee())));
                    carInsidePriceOtherPrice.setText(String.format("其他费用：%s元", nonEmptyOrDash(carPrice.getOtherFeeTotal())));

                    // A null or empty history shows the prompt; otherwise the entries go to the
                    // adapter. The prompt is never hidden again here.
                    if (carPrice.getPriceHistory() == null || carPrice.getPriceHistory().size() == 0) {
                        //没有历史价格
                        carGivePriceNoHistoryPrompt.setVisibility(View.VISIBLE);
                    } else {
                        //有历史价格
                        notesAdapter.addAllItems(carPrice.getPriceHistory());
                    }
                }
            }

            @Override
            protected void onFailed(ResponseError e) {
                // The error state is shown, and the empty layout's click listener calls loadPrices
                // again.
                mEmptyLayout.showError();
                CarGivePriceActivity.this.onNetError();
                ErrorHandler.commonError(CarGivePriceActivity.this, e);
            }
        });
    }

    /**
     * Converts any value to its text, with null giving an empty string; for example null gives ""
     * and 12.5 gives "12.5".
     */
    private String textOrEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public void onNetError() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns "-" for null, an empty string or the literal text "null", and the value unchanged
     * otherwise, so "0" stays "0".
     */
    private String nonEmptyOrDash(String value) {
        if (value == null || TextUtils.isEmpty(value) || TextUtils.equals(value, "null")) {
            return "-";
        } else {
            return value;
        }
    }

    /**
     * Cancel finishes without saving, and confirm calls submit, which may stop on a validation
     * error and leave the screen open; the isFinishing check avoids showing the window on a
     * closing activity.
     */
    protected void showPopWindow(View view, String content) {
        if (isFinishing()) return;
        CommonPromptWindow window = new CommonPromptWindow(this);
        window.setNoTitle(content);
        window.setContent(content);
        window.setCancelText("不保存");
        window.setContinueText("保存");
        window.setOnResultListener(new CommonPromptWindow.OnResult() {
            @Override
            public void onCancel() {
                CarGivePriceActivity.this.finish();
            }

            @Override
            public void onConfirm() {
                CarGivePriceActivity.this.submit();
            }
        });
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void back() {
        showPopWindow(mParent, "是否保存刚才的操作");
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void recommendPriceSuccess(@NonNull CarPriceInfo price) {
        carGivePriceFirstPay.setText(price.getDownPayment());
        carGivePriceLoanPeriod.setText(price.getLoanPeriod());
        carInsidePriceMonthlyPay.setText(price.getMonthlyPayment());
        mLoanFee.setText(price.getMortgage());
    }

    @Override
    public void recommendPriceError(@NonNull ResponseError e) {
        ErrorHandler.commonError(this, e);
    }

    @Override
    public void setPresenter(@NonNull CarGivePriceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter only when one has been set.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public Class<?> getComponentClass() {
        return CarGivePriceActivity.class;
    }
}

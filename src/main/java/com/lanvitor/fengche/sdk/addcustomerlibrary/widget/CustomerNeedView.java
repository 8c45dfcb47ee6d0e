/*
 * Builds the customer-needs section of a customer form and turns what the user enters into a
 * BuyCarDemand and a SellCarDemand. Construction inflates the layout, binds the views and wires
 * the listeners, then asks the setting service which items are required. After that, each row
 * opens a picker: an in-place option dialog, a React Native page through the router, or an
 * activity for result. Each result is written into shared fields or straight into the held demand
 * objects. The host activity must forward its results to onActivityResult. makeBuyCarDemand,
 * submitBuyCarDemand and getSellCarDemand then read that shared state to build the objects the
 * host submits.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.IPickerModel;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.android.sdk.network.retrofit.ResponseError;
import com.lanvitor.android.sdk.network.retrofit.StandCallback;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.CarAgeActivity;
import com.lanvitor.fengche.crm.page.cardemand.MoreCarTypeActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.adapter.IntentionCarAdapter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.SettingApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomLabelRouterParams;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerNeedItemIsMust;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.router.IntentionCarRouteParams;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DateUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.StringUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker.PlaceBuyCarTimePicker;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 新增客户的客户需求
 */
@Keep
public class CustomerNeedView extends LinearLayout {
    /**
     * Request codes that the select methods pass to startActivityForResult. onActivityResult
     * matches them to decide which field a returned Intent fills.
     */
    public static final int REQ_SELECT_CAR_FOCUS = 1102;
    public static final int REQ_SELECT_CAR_TYPE = 1103;

    /**
     * Request code for the car age picker; the result comes back as a parcelable
     * SimpleItemViewModel.
     */
    public static final int REQ_SELECT_CAR_AGE = 1104;

    /**
     * Request code for picking the car the customer drives now; the result fills the brand, series
     * and model of the sell demand.
     */
    public static final int REQ_SELECT_NOW_CAR = 1105;

    @BindView(R2.id.et_budget)
    EditText mEtLowerPrice;
    @BindView(R2.id.et_budget_hight)
    EditText mEtUpperPrice;
    @BindView(R2.id.et_use)
    EditText mEtUse;
    @BindView(R2.id.ll_focus)
    LinearLayout mLlFocus;
    @BindView(R2.id.ll_body_format)
    LinearLayout mLlBodyFormat;
    @BindView(R2.id.ll_car_age)
    LinearLayout mLlCarAge;
    @BindView(R2.id.ll_intention_model)
    LinearLayout mLlIntentionModel;
    @BindView(R2.id.ll_now_car)
    LinearLayout mLlNowCar;
    @BindView(R2.id.ll_custom_label)
    LinearLayout mLlCustomLabel;
    @BindView(R2.id.switcher)
    IOSSwitcher mIOSSwitcher;
    @BindView(R2.id.ll_displace_now_car)
    RelativeLayout mLlDisplaceNowCar; //置换现在开的车
    @BindView(R2.id.ll_appraiser)
    LinearLayout mAppraiserLl; //选择评估人员
    @BindView(R2.id.tv_appraiser)
    TextView mAppraiserTv;

    @BindView(R2.id.ll_fund_status)
    LinearLayout mLlFundStatus;

    @BindView(R2.id.ll_mortgage)
    LinearLayout mLlMortgage;

    @BindView(R2.id.ll_decider)
    LinearLayout mLlDecider;

    @BindView(R2.id.ll_decide_visit_store)
    LinearLayout mLlDecideVisitStore;

    @BindView(R2.id.rg_decide_visit_store)
    RadioGroup mRgDecideVisitStore;

    @BindView(R2.id.ll_more_customer_need)
    LinearLayout mLlMoreCustomerNeed;

    @BindView(R2.id.spread_need_root_view)
    View mSpreadNeedRootView;//显示或者收起更多客户需求

    @BindView(R2.id.iv_more_customer_need)
    ImageView mIvMoreCustomerNeed;

    // set by the view binding (its "more needs" label and the use row)
    TextView mTvMoreCustomerNeed;
    LinearLayout mLlUse;

    @BindView(R2.id.ll_place_buy_date)
    LinearLayout mPlaceBuyDateLl;

    @BindView(R2.id.tv_customer_label)
    TextView mTvCustomerLabel;
    @BindView(R2.id.tv_intention_model)
    TextView mTvIntentionModel;
    @BindView(R2.id.tv_car_age)
    TextView mTvCarAge;
    @BindView(R2.id.tv_body_format)
    TextView mTvBodyFormat;
    @BindView(R2.id.tv_focus)
    TextView mTvFocus;
    @BindView(R2.id.tv_custom_label)
    TextView mTvCustomLabel;
    @BindView(R2.id.tv_now_car)
    TextView mTvNowCar;
    @BindView(R2.id.fl_intention_model_label)
    FlowLayout mFlIntention;
    @BindView(R2.id.lv_intention)
    RecyclerView mRvIntention;
    @BindView(R2.id.tv_fund_status)
    TextView mTvFundStatus;
    @BindView(R2.id.tv_mortgage)
    TextView mTvMortgage;
    @BindView(R2.id.tv_decider)
    TextView mTvDecider;
    @BindView(R2.id.et_remark)
    EditText mEtRemark;

    @BindView(R2.id.tv_place_buy_date)
    TextView mTvPlaceBuyDate;
    @BindView(R2.id.tv_place_buy_date_label)
    TextView mTvLabelPlaceBuyDate;
    @BindView(R2.id.tv_place_price_label)
    TextView mTvLabelPlacePrice;
    @BindView(R2.id.tv_label_intention)
    TextView mTvLabelIntention;

    protected String mRemark;
    protected String mCurdAppraiserId = "";
    protected String mCurAppraiserName = "";

    /**
     * Codes and names come back as parallel lists from the picker activity.
     * getStringArrayListExtra can return null when the extra is absent, which is why
     * makeBuyCarDemand null-checks these lists before using them.
     */
    protected ArrayList<String> mSelectedCarTypeCodes = new ArrayList<>();
    protected ArrayList<String> mSelectedCarTypeNames = new ArrayList<>();
    /**
     * Focus selection: the codes are sent back to the picker as the preselection, while the names
     * are what the summary text and the demand's concerns use.
     */
    protected ArrayList<String> mSelectedFocusCodes = new ArrayList<>();
    protected ArrayList<String> mSelectedFocusNames = new ArrayList<>();
    /**
     * One instance is created in init and mutated for the whole life of the view. Each
     * makeBuyCarDemand call returns this same object, not a fresh copy.
     */
    protected BuyCarDemand mBuyCarDemand;
    /**
     * The sell demand is also a single instance. The switcher sets its isSell flag, and the
     * now-car result sets its brand, series and model codes.
     */
    protected SellCarDemand mSellDemandInfo;
    protected CustomerBaseInfo mCustomerBaseInfo;
    //生客是否必填
    protected CustomerNeedItemIsMust mCustomerNeedItemIsMust = new CustomerNeedItemIsMust();
    /**
     * Last chosen car age. It is sent back to CarAgeActivity as the preselection, and its key
     * becomes the licence plate years when it is not null.
     */
    protected SimpleItemViewModel mCurAgeModel = new SimpleItemViewModel();
    /**
     * Intention labels and cars come from the intention-vehicle page. Deleting a label in the flow
     * layout also removes every car whose belongLabel matches it.
     */
    protected List<String> mCurIntentionLabels = new ArrayList<>();
    protected List<IntentionCar> mCurIntentionCars = new ArrayList<>();
    /**
     * Custom labels returned by the label page. They are copied into the demand only when the list
     * is non-empty.
     */
    protected List<String> mCurCustomLabels = new ArrayList<>();
    // 上次选中的资金状态
    protected IPickerModel mCurFundStatusPickerModel = new PickerModel();
    //是否按揭
    protected IPickerModel mCurMortgagePickerModel = new PickerModel();
    //决策人
    protected IPickerModel mCurDeciderPickerModel = new PickerModel();
    /**
     * Last brand, series and model selection returned for the current car. Its parts must be
     * non-null when it is read in onActivityResult.
     */
    protected SelectEvent mCurBrandSelectData = new SelectEvent();
    private OnPlaceBuyTimeSelectListener mOnPlaceBuyTimeSelectListener;
    /**
     * Set only when the context is an Activity. Every picker, toast and startActivityForResult
     * here goes through this reference.
     */
    private Activity mActivity;
    /**
     * Created on first use and reused afterwards. Its submit listener is replaced on each show, so
     * the callback always captures the latest isBudgetHigher.
     */
    private BuyCarDemandFastInputDialog mFastInputDialog; //快捷输入弹框
    protected IntentionCarAdapter mIntentionAdapter;
    /**
     * Created lazily once. The predicted date it starts on is the one held when it was first
     * built.
     */
    private PlaceBuyCarTimePicker mPlaceBuyCarTimePicker;
    /**
     * Request code returned by the appraiser route call. It stays 0 until selectAppraiser runs,
     * and onActivityResult treats 0 as "no appraiser request yet".
     */
    private int mReqAppraiserSelect;
    //当前选中的shop
    protected IntentionCarRouteParams.ShopSelected mCurSelectedShop;

    /**
     * Each constructor delegates to the matching LinearLayout constructor and then runs the shared
     * init.
     */
    public CustomerNeedView(Context context) {
        super(context);
        init();
    }

    public CustomerNeedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerNeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters here. The layout must be inflated before ButterKnife binds, or the bound
     * fields would be null. The demand objects exist before any listener can fire, because
     * listeners only react to later user input. The required-items fetch is started last, once
     * every label view is bound.
     */
    private void init() {
        // Inflates into this view as the parent, so the bound ids are looked up among this view's
        // children.
        inflate(getContext(), R.layout.addcustomer_view_customer_need, this);
        ButterKnife.bind(this);
        setListener();

        // When the view is built with a non-Activity context, mActivity stays null.
        if (getContext() instanceof Activity) {
            mActivity = (Activity) getContext();
        }
        mBuyCarDemand = new BuyCarDemand();
        mSellDemandInfo = new SellCarDemand();
        initBudgetText();
        setUpView();
        // Asynchronous. Until the response arrives, submit checks run against the default
        // CustomerNeedItemIsMust created with the field.
        fetchCustomerNeedItemIsMust();
    }

    /**
     * The adapter's list-change callback hides the intention car list when it becomes empty and
     * shows it otherwise. For example, a size of 0 gives GONE and a size of 3 gives VISIBLE.
     */
    private void setUpView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRvIntention.setLayoutManager(linearLayoutManager);
        mIntentionAdapter = new IntentionCarAdapter();
        mIntentionAdapter.setListChangeListener(size -> {
            if (size == 0) {
                mRvIntention.setVisibility(GONE);
            } else {
                mRvIntention.setVisibility(VISIBLE);
            }
        });
        mRvIntention.setAdapter(mIntentionAdapter);
    }

    /**
     * The switcher sets isSell to 1 or 0 and shows or hides the appraiser row. getSellCarDemand
     * copies the appraiser only when isSell is above 0, so an appraiser picked earlier is dropped
     * from the output when the switch is off.
     */
    private void setListener() {
        mIOSSwitcher.setSwitcherChangeListener(isChecked -> {
            if (isChecked) {
                mSellDemandInfo.setIsSell(1);
                mAppraiserLl.setVisibility(VISIBLE);
            } else {
                mSellDemandInfo.setIsSell(0);
                mAppraiserLl.setVisibility(GONE);
            }
        });
        // Any checked id other than the yes button, including the -1 a cleared group reports,
        // stores 0.
        mRgDecideVisitStore.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes_decide_visit_store) {
                mBuyCarDemand.setDecidedPeopleHere(1);
            } else {
                mBuyCarDemand.setDecidedPeopleHere(0);
            }
        });
    }

    /**
     * Must be called by the host activity with its own results, because the pickers are started on
     * mActivity rather than on this view. Results are ignored unless the result is RESULT_OK with
     * non-null data.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_SELECT_CAR_FOCUS:
                    // Both lists are replaced with whatever the picker returns. The summary text
                    // joins the names with the helper's separator.
                    mSelectedFocusCodes = data.getStringArrayListExtra("key_selected_code");
                    mSelectedFocusNames = data.getStringArrayListExtra("key_selected_name");
                    mTvFocus.setText(StringUtil.list2StrFenHao(mSelectedFocusNames));
                    break;
                case REQ_SELECT_CAR_TYPE:
                    mSelectedCarTypeCodes = data.getStringArrayListExtra("key_selected_code");
                    mSelectedCarTypeNames = data.getStringArrayListExtra("key_selected_name");
                    mTvBodyFormat.setText(StringUtil.list2StrFenHao(mSelectedCarTypeNames));
                    break;
                case REQ_SELECT_CAR_AGE:
                    // The returned model becomes the new preselection for the next car age pick.
                    mCurAgeModel = data.getParcelableExtra(CarAgeActivity.INTENT_RESULT_DATA);
                    mTvCarAge.setText(mCurAgeModel.getText());
                    break;
                case REQ_SELECT_NOW_CAR:
                    // A null parcel returns early and leaves the earlier sell demand codes
                    // untouched. Note that mCurBrandSelectData itself has already been overwritten
                    // with null at that point.
                    mCurBrandSelectData = data.getParcelableExtra("car_type");
                    if (mCurBrandSelectData == null) {
                        return;
                    }
                    mSellDemandInfo.setBrand(mCurBrandSelectData.getBrand().getCode());
                    mSellDemandInfo.setSeries(mCurBrandSelectData.getSeries().getCode());
                    mSellDemandInfo.setModel(mCurBrandSelectData.getModel().getCode());
                    mTvNowCar.setText(mCurBrandSelectData.getModel().getName());
                    break;
            }

            // The appraiser request code is only known at run time, so it cannot be a case label
            // and is checked after the switch instead. The non-zero test stops a result with
            // request code 0 from matching before any appraiser was requested.
            if (mReqAppraiserSelect != 0 && requestCode == mReqAppraiserSelect) {
                mCurdAppraiserId = data.getStringExtra("evalEvaluatorId");
                mCurAppraiserName = data.getStringExtra("evalEvaluatorName");
                mAppraiserTv.setText(mCurAppraiserName);
            }
        }
    }

    //获取客户的哪些需求必填
    private void fetchCustomerNeedItemIsMust() {
        // The store key of the logged-in user scopes the required-items setting.
        String storeKey = AccountInfoManager.getLoginUser().getStore();
        AddCustomerHelper.getSettingRetrofit()
                .create(SettingApi.class)
                .getCustomerNeedItemIsMust(storeKey)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response body is cast to CustomerNeedItemIsMust before being passed
                        // on, so the callback gets the typed result.
                        dispatchSuccess((CustomerNeedItemIsMust) data);
                    }

                    protected void dispatchSuccess(CustomerNeedItemIsMust m) {
                        onCustomerNeedItemIsMustSuccess(m);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // A failed request only shows the server message, and the default
                        // required-items object stays in place.
                        AddCustomerHelper.toast(mActivity, error.serveErrorMsg);
                    }
                });
    }

    private void onCustomerNeedItemIsMustSuccess(CustomerNeedItemIsMust result) {
        // The result is stored only after the null check, so a null response keeps the previous
        // value.
        if (result == null) {
            AddCustomerHelper.toast(mActivity, "服务器开小差了");
            return;
        }
        mCustomerNeedItemIsMust = result;
        //显示出必填项的标志
        if (mCustomerNeedItemIsMust.isCustomer_predict_buy_time()) {
            mTvLabelPlaceBuyDate.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the label rows stay aligned
            // whether or not the item is required.
            mTvLabelPlaceBuyDate.setVisibility(INVISIBLE);
        }
        if (mCustomerNeedItemIsMust.isCustomer_budget()) {
            mTvLabelPlacePrice.setVisibility(VISIBLE);
        } else {
            mTvLabelPlacePrice.setVisibility(INVISIBLE);
        }
        if (mCustomerNeedItemIsMust.isCustomer_brandSeries()) {
            mTvLabelIntention.setVisibility(VISIBLE);
        } else {
            mTvLabelIntention.setVisibility(INVISIBLE);
        }
    }

    /**
     * Rebuilds the flow layout from scratch, with one inflated chip per current label. With no
     * labels, it hides the layout and switches the row hint from edit to add.
     */
    protected void setIntentionLabelFl() {
        if (!mCurIntentionLabels.isEmpty()) {
            mFlIntention.setVisibility(VISIBLE);
            // Clears the old chips first so repeated calls do not duplicate them.
            mFlIntention.removeAllViews();

            for (String label : mCurIntentionLabels) {
                View labelItemView =
                        LayoutInflater.from(mActivity).inflate(R.layout.addcustomer_view_intention_label, null);
                TextView labelItem = (TextView) labelItemView.findViewById(R.id.intention_label_tv);
                ImageView tagDelete = (ImageView) labelItemView.findViewById(R.id.tag_delete);
                labelItem.setText(label);
                // Each delete click is wrapped through Zeus.newEventDelegate before it is attached
                // as the listener.
                tagDelete.setOnClickListener(
                        Zeus.newEventDelegate(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // remove(Object) drops only the first equal entry. If two labels
                                // share a text, one click removes one label, but deleteCars
                                // removes the cars for both.
                                mCurIntentionLabels.remove(label);
                                // Matches the cars by the chip's displayed text, which was set
                                // from the same label string.
                                deleteCars(labelItem.getText().toString());
                                mIntentionAdapter.notifyDataSetChanged();
                                mFlIntention.removeView(labelItemView);
                                // The chip container and the car list are each hidden once they
                                // have nothing left to show.
                                if (mFlIntention.getChildCount() == 0) {
                                    mFlIntention.setVisibility(GONE);
                                }
                                if (mCurIntentionCars.size() == 0) {
                                    mRvIntention.setVisibility(GONE);
                                } else {
                                    mRvIntention.setVisibility(VISIBLE);
                                }
                            }
                        })
                );
                mFlIntention.addView(labelItemView);
            }
            // Non-empty labels switch the row hint to the edit text.
            mTvIntentionModel.setHint(R.string.addcustomer_editcar);
        } else {
            mFlIntention.setVisibility(GONE);
            mTvIntentionModel.setHint(R.string.addcustomer_addcar);
        }
    }

    /**
     * Uses an explicit iterator so cars can be removed while walking the list. Removing inside a
     * for-each loop would throw ConcurrentModificationException. TextUtils.equals treats two nulls
     * as equal.
     */
    private void deleteCars(String label) {
        Iterator<IntentionCar> iterator = mCurIntentionCars.iterator();
        while (iterator.hasNext()) {
            IntentionCar intentionCar = iterator.next();
            if (TextUtils.equals(intentionCar.getBelongLabel(), label)) {
                iterator.remove();
            }
        }
    }

    //展开或收起更多的客需
    @OnClick(R2.id.ll_more_customer_need)
    void spreadMoreCustomerNeed() {
        // Toggles between the expanded extra-needs block and the collapsed prompt, so exactly one
        // of the two is visible after each click.
        if (mLlMoreCustomerNeed.getVisibility() == GONE) {
            mLlMoreCustomerNeed.setVisibility(VISIBLE);
            mSpreadNeedRootView.setVisibility(GONE);
        } else {
            mLlMoreCustomerNeed.setVisibility(GONE);
            mSpreadNeedRootView.setVisibility(VISIBLE);
        }
        // The tracking event depends on the host activity type. Other hosts log nothing.
        if (mActivity instanceof AddCustomerEntryActivity) {
            RouteUtil.onBuryEvent("CRM_APP_FCREATE_BDEMAND_MORE");
        } else if (mActivity instanceof CustomerFollowActivity) {
            RouteUtil.onBuryEvent("CRM-APP-FOLLOW-BDEMAND-MORE");//客户意向需求
        }
    }

    //显示弹窗，选择意向车型
    @OnClick({R2.id.ll_intention_model, R2.id.tv_intention_model})
    void selectIntentionModel() {
        // Sends the current cars, labels and, when known, the selected shop as JSON props, so the
        // page opens with the existing selection.
        IntentionCarRouteParams carRouteParams = new IntentionCarRouteParams();
        IntentionCarRouteParams.SelectedData selectedData = new IntentionCarRouteParams.SelectedData();
        selectedData.setCars(mCurIntentionCars);
        selectedData.setLabels(mCurIntentionLabels);
        carRouteParams.setSelected(selectedData);
        if (mCurSelectedShop != null) {
            carRouteParams.setSelectShop(mCurSelectedShop);
        }

        // The route URL is built by concatenating Gson JSON into the props query parameter.
        Router.parse("dfc://open/reactnative?module=dfc_intentionVehicle&props="
                + SingleInstanceUtils.getGsonInstance().toJson(carRouteParams))
                .call(mActivity, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        // Results are applied only when the map holds isBack set to false. A
                        // missing isBack or a true value leaves every field unchanged.
                        if (map.get("isBack") != null && !(Boolean) map.get("isBack")) {
                            if (map.get("data") != null) {
                                try {
                                    Map data = (Map) map.get("data");
                                    // The cars are parsed before the labels, so if the labels cast
                                    // fails inside the try, the new cars are already stored while
                                    // the old labels remain. Any exception in this block is
                                    // swallowed.
                                    String cars = data.get("cars").toString();
                                    if (!TextUtils.isEmpty(cars) && isNotEmptyIntentionCars(cars)) {
                                        mRvIntention.setVisibility(VISIBLE);
                                        mIntentionAdapter.setData(mCurIntentionCars);
                                    } else {
                                        mRvIntention.setVisibility(GONE);
                                    }
                                    // The labels list replaces the old one by reference, and the
                                    // chips are then rebuilt from it.
                                    mCurIntentionLabels = (List<String>) data.get("labels");
                                    setIntentionLabelFl();
                                } catch (Exception ignored) {
                                }
                            }
                            // The shop comes back as a JSON string and is stored for the next open
                            // of this page.
                            if (map.get("selectShop") != null) {
                                String shopItem = (String) map.get("selectShop");
                                mCurSelectedShop = SingleInstanceUtils.getGsonInstance()
                                        .fromJson(shopItem, IntentionCarRouteParams.ShopSelected.class);
                            }
                        }
                    }
                });
        if (isInstanceOfAddCustomer()) {
            RouteUtil.onBuryEvent("CRM_APP_FCREATE_BDEMAND_CAR");
        }
    }

    /**
     * Replaces mCurIntentionCars as a side effect, even when the parse yields an empty list. It
     * returns false when Gson gives null or an empty list.
     */
    private boolean isNotEmptyIntentionCars(String cars) {
        mCurIntentionCars = SingleInstanceUtils.getGsonInstance().fromJson(cars, new TypeToken<List<IntentionCar>>() {
        }.getType());
        return mCurIntentionCars != null && !mCurIntentionCars.isEmpty();
    }

    //显示弹窗，选择自定义标签
    @OnClick(R2.id.ll_custom_label)
    void selectCustomerLabel() {
        // The current custom labels are sent as the preselection. Any non-null data result
        // replaces them, and a failed cast is swallowed, which keeps the previous list.
        CustomLabelRouterParams carRouteParams = new CustomLabelRouterParams();
        carRouteParams.getSelected().setData(mCurCustomLabels);
        Router.parse("dfc://open/reactnative?module=RNDefinedLabel&props="
                + SingleInstanceUtils.getGsonInstance().toJson(carRouteParams)).call(mActivity, new Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                if (map.get("data") != null) {
                    try {
                        mCurCustomLabels = (List<String>) map.get("data");
                        mTvCustomLabel.setText(StringUtil.list2StrFenHao(mCurCustomLabels));
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    //显示弹窗，选择预计买车时间
    @OnClick(R2.id.ll_place_buy_date)
    void selectPlaceDate() {
        // The listener stores the picked date in the demand before notifying the optional external
        // listener. That order lets the listener read the updated demand.
        if (mPlaceBuyCarTimePicker == null) {
            mPlaceBuyCarTimePicker = new PlaceBuyCarTimePicker(mActivity)
                    .withPickedDate(mBuyCarDemand.getPredictBuyDate())
                    .withDatePickedListener(new PlaceBuyCarTimePicker.OnDatePickedListener() {
                        @Override
                        public void onDatePickFailed() {
                            AddCustomerHelper.toast(mActivity, "请再试一次");
                        }

                        @Override
                        public void onDatePicked(long date, String datetime) {
                            // A picked value of exactly 10000 is shown as the fixed text instead
                            // of being formatted as a date. The raw value is stored either way.
                            if (date == 10000) {
                                mTvPlaceBuyDate.setText("不确定");
                            } else {
                                mTvPlaceBuyDate.setText(DateUtils.parseYmd(date));
                            }
                            mBuyCarDemand.setPredictBuyDate(date);
                            if (mOnPlaceBuyTimeSelectListener != null) {
                                mOnPlaceBuyTimeSelectListener.onPlaceBuyTimeSelect(date);
                            }
                        }
                    });
        }
        mPlaceBuyCarTimePicker.show();
    }

    @OnClick(R2.id.ll_focus)
    void selectFocus() {
        // Focus and body format share MoreCarTypeActivity and are told apart by the enterType
        // extra. Their results come back under the same extra keys but with different request
        // codes.
        Intent intent = new Intent(getContext(), MoreCarTypeActivity.class);
        intent.putExtra("enterType", "focus");
        // The extra sent for the focus picker is filled from the stored focus codes.
        intent.putStringArrayListExtra("key_selected_code", mSelectedFocusCodes);
        mActivity.startActivityForResult(intent, REQ_SELECT_CAR_FOCUS);
    }

    @OnClick(R2.id.ll_body_format)
    void selectBodyFormat() {
        Intent intent = new Intent(getContext(), MoreCarTypeActivity.class);
        intent.putExtra("enterType", "carType");
        // The previous body format codes are sent as the preselection.
        intent.putStringArrayListExtra("key_selected_code", mSelectedCarTypeCodes);
        mActivity.startActivityForResult(intent, REQ_SELECT_CAR_TYPE);
    }

    @OnClick(R2.id.ll_car_age)
    void selectCarAge() {
        Intent intent = new Intent(getContext(), CarAgeActivity.class);
        intent.putExtra("enterType", "carAge");
        // The current age model goes out as the preselection under the activity's own extra key.
        intent.putExtra(CarAgeActivity.INTENT_EXTRA_DATA, mCurAgeModel);
        mActivity.startActivityForResult(intent, REQ_SELECT_CAR_AGE);
    }

    @OnClick(R2.id.ll_now_car)
    void selectNowCar() {
        // Brand selection is started without any preselection. The enter type constant is set to
        // 1.
        Intent intent = new Intent(mActivity, CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 1);
        mActivity.startActivityForResult(intent, REQ_SELECT_NOW_CAR);
    }


    @OnClick(R2.id.ll_fund_status)
    void showFundStatusDialog() {
        // For fund status, code and name are the same string, and the name is what goes into the
        // demand.
        List<IPickerModel> list = new ArrayList<>();
        list.add(new PickerModel("资金到位", "资金到位"));
        list.add(new PickerModel("资金不足", "资金不足"));
        list.add(new PickerModel("尚不明确", "尚不明确"));
        FCOptionPicker fcOptionPicker = new FCOptionPicker(getContext());
        fcOptionPicker.withData(list);
        fcOptionPicker.withPickedOption(mCurFundStatusPickerModel);
        fcOptionPicker.withOptionPickedListener(new FCOptionPicker.OnOptionPickedListener() {
            @Override
            public void onOptionPicked(String code, String name) {
                // The picked model is updated in place rather than replaced, so the next dialog
                // opens with this option preselected.
                mBuyCarDemand.setFinancialConditions(name);
                mTvFundStatus.setText(name);
                mCurFundStatusPickerModel.setCode(code);
                mCurFundStatusPickerModel.setName(name);
            }
        });
        fcOptionPicker.show();
    }

    @OnClick(R2.id.ll_mortgage)
    void showMortgageDialog() {
        List<IPickerModel> list = new ArrayList<>();
        list.add(new PickerModel("1", "是"));
        list.add(new PickerModel("2", "否"));
        list.add(new PickerModel("3", "不确定"));
        FCOptionPicker fcOptionPicker = new FCOptionPicker(getContext());
        fcOptionPicker.withData(list);
        fcOptionPicker.withPickedOption(mCurMortgagePickerModel);
        fcOptionPicker.withOptionPickedListener(new FCOptionPicker.OnOptionPickedListener() {
            @Override
            public void onOptionPicked(String code, String name) {
                // The mortgage code is parsed to an int, so "1", "2" and "3" are stored as 1, 2
                // and 3, while the name is only displayed.
                mBuyCarDemand.setMortgage(Integer.valueOf(code));
                mTvMortgage.setText(name);
                mCurMortgagePickerModel.setCode(code);
                mCurMortgagePickerModel.setName(name);
            }
        });
        fcOptionPicker.show();
    }

    @OnClick(R2.id.ll_decider)
    void showDecider() {
        List<IPickerModel> list = new ArrayList<>();
        list.add(new PickerModel("自己", "自己"));
        list.add(new PickerModel("老婆", "老婆"));
        list.add(new PickerModel("老板", "老板"));
        list.add(new PickerModel("老公", "老公"));
        list.add(new PickerModel("父母", "父母"));
        list.add(new PickerModel("儿子", "儿子"));
        list.add(new PickerModel("女儿", "女儿"));

        FCOptionPicker fcOptionPicker = new FCOptionPicker(getContext());
        fcOptionPicker.withData(list);
        fcOptionPicker.withPickedOption(mCurDeciderPickerModel);
        fcOptionPicker.withOptionPickedListener(new FCOptionPicker.OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(String code, String name) {
                        mBuyCarDemand.setDecidedPeople(name);
                        mTvDecider.setText(name);
                        mCurDeciderPickerModel.setCode(code);
                        mCurDeciderPickerModel.setName(name);
                        // Every listed decider has a non-empty code, so any pick here shows the
                        // visit-store question. The hide branch covers only an empty code coming
                        // back from the picker.
                        if (!TextUtils.isEmpty(code)) {
                            mLlDecideVisitStore.setVisibility(VISIBLE);
                        } else {
                            mLlDecideVisitStore.setVisibility(GONE);
                        }
                    }
                }).show();
    }

    //选择评估人员跳转路由
    @OnClick({R2.id.ll_appraiser})
    void selectAppraiser() {
        // The route call returns the request code it used. The cast assumes an Integer comes back,
        // and the value is kept so onActivityResult can recognise the appraiser result.
        mReqAppraiserSelect = (Integer) IntellijCall.create("appraiserSelect", "open")
                .put("evalEvaluatorId", mCurdAppraiserId).call(mActivity);
        RouteUtil.onBuryEvent("CRM_APP_FCREATE_SDEMAND_SALES");
    }



    /**
     * Both budget fields get the same decimal input filter. Focus changes drive two helpers:
     * offering a quick fill when one side is empty, and swapping the two sides when they are out
     * of order.
     */
    private void initBudgetText() {
        mEtLowerPrice.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(4, 2)});
        mEtUpperPrice.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(4, 2)});
        // When the lower field gains focus while it is empty and the upper field has text, the
        // dialog opens seeded with the upper value and fills the lower field. Text that will not
        // parse just skips the dialog.
        mEtLowerPrice.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(mEtUpperPrice.getText())
                    && TextUtils.isEmpty(mEtLowerPrice.getText())) {
                String budget = mEtUpperPrice.getText().toString();
                try {
                    showFastInputView(Float.parseFloat(budget), false);
                } catch (Exception ex) {
                    //do nothing
                }
            }
            // Leaving either field runs exchangeBudget, so the pair is reordered as soon as focus
            // moves.
            if (!hasFocus) {
                exchangeBudget();
            }
        });
        mEtUpperPrice.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(mEtUpperPrice.getText())
                    && !TextUtils.isEmpty(mEtLowerPrice.getText())) {
                String budget = mEtLowerPrice.getText().toString();
                try {
                    showFastInputView(Float.parseFloat(budget), true);
                } catch (Exception ex) {
                    //do nothing
                }
            }
            if (!hasFocus) {
                exchangeBudget();
            }
        });
    }

    /**
     * budget seeds the dialog's base value, and isBudgetHigher picks which field receives the
     * selection.
     */
    private void showFastInputView(float budget, boolean isBudgetHigher) {
        if (mFastInputDialog == null) {
            mFastInputDialog = new BuyCarDemandFastInputDialog(this);
        }
        mFastInputDialog.setOnSubmitListener(new BuyCarDemandFastInputDialog.OnSubmitListener() {
            @Override
            public void onSubmit(float budget) {
                hideKeyboard();
            }

            @Override
            public void onSelect(float budget) {
                // The chosen value is written with two decimals using Locale.CHINA, which uses a
                // dot separator. For example, 12.5 becomes "12.50".
                if (isBudgetHigher) {
                    mEtUpperPrice.setText("");
                    mEtUpperPrice.append(String.format(Locale.CHINA, "%.2f", budget));
                } else {
                    mEtLowerPrice.setText("");
                    mEtLowerPrice.append(String.format(Locale.CHINA, "%.2f", budget));
                }
            }
        });
        mFastInputDialog.resetBaseValue(budget, isBudgetHigher);
        mFastInputDialog.show();
    }

    /**
     * Swaps the two texts when the lower value exceeds the upper one. For example, lower "20" and
     * upper "15" become lower "15" and upper "20". It does nothing if either field is empty or
     * does not parse as a float.
     */
    private void exchangeBudget() {
        String budgetUpper = mEtUpperPrice.getText().toString();
        String budgetLower = mEtLowerPrice.getText().toString();
        if (TextUtils.isEmpty(budgetUpper) || TextUtils.isEmpty(budgetLower)) {
            return;
        }
        try {
            float _budgetUpper = Float.parseFloat(budgetUpper);
            float _budgetLower = Float.parseFloat(budgetLower);
            // Equal values are left as they are. The swap moves the original strings, so the
            // user's formatting is kept.
            if (_budgetLower > _budgetUpper) {
                mEtUpperPrice.setText(budgetLower);
                mEtLowerPrice.setText(budgetUpper);
            }
        } catch (Exception ex) {
            //do nothing
        }
    }

    private void hideKeyboard() {
        DeviceUtils.hideSoftKeyboard(this);
    }


    /**
     * Writes the form into the shared mBuyCarDemand and returns it. Fields guarded by an emptiness
     * or null check keep their earlier value when the form is blank, because the object is reused
     * across calls.
     */
    public BuyCarDemand makeBuyCarDemand() {
        int budgetLow = 0;
        int budgetHigh = 0;

        // Both fields empty clears the budget to null. Otherwise getBudgetValue turns each text
        // into an int scaled by 10000, and an empty side becomes 0.
        if (TextUtils.isEmpty(mEtLowerPrice.getText()) && TextUtils.isEmpty(mEtUpperPrice.getText())) {
            mBuyCarDemand.setBudgetFrom(null);
            mBuyCarDemand.setBudgetTo(null);
        } else {
            budgetLow = getBudgetValue(mEtLowerPrice.getText().toString(), 0.0);
            budgetHigh = getBudgetValue(mEtUpperPrice.getText().toString(), 0.0);
            // With only the lower field filled, for example "8", the result is from 80000 and to
            // 0. The min and max ordering below is applied only when the upper field has text.
            if (TextUtils.isEmpty(mEtUpperPrice.getText())) {
                mBuyCarDemand.setBudgetFrom(budgetLow);
                mBuyCarDemand.setBudgetTo(budgetHigh);
            } else {
                // With lower "20" and upper "15", the values become 200000 and 150000 and are
                // stored as from 150000 and to 200000. With only upper "15", the result is from 0
                // and to 150000.
                mBuyCarDemand.setBudgetFrom(Math.min(budgetLow, budgetHigh));
                mBuyCarDemand.setBudgetTo(Math.max(budgetLow, budgetHigh));
            }
        }
        // The labels and cars are passed by reference, so later edits to the lists also show
        // through the returned demand.
        mBuyCarDemand.setIntentionBrandLabels(mCurIntentionLabels);
        mBuyCarDemand.setIntentionCars(mCurIntentionCars);
        // Empty use text is skipped, so a value set earlier stays in the demand.
        if (!TextUtils.isEmpty(mEtUse.getText().toString())) {
            mBuyCarDemand.setCarUse(mEtUse.getText().toString());
        }
        if (mSelectedFocusNames != null) {
            mBuyCarDemand.setConcerns(mSelectedFocusNames);
        }
        if (mSelectedCarTypeCodes != null) {
            mBuyCarDemand.setModel(mSelectedCarTypeCodes);
        }
        if (mCurAgeModel.getKey() != null) {
            mBuyCarDemand.setLicensePlateYears(mCurAgeModel.getKey());
        }
        // Fund status and decider are read back from the displayed text, which is an empty string
        // if nothing was picked. This overwrites what the pickers stored.
        mBuyCarDemand.setFinancialConditions(mTvFundStatus.getText().toString());
        mBuyCarDemand.setDecidedPeople(mTvDecider.getText().toString());
        if (!mCurCustomLabels.isEmpty()) {
            mBuyCarDemand.setCusLabels(mCurCustomLabels);
        }
        return mBuyCarDemand;
    }

    /**
     * @return null when a required item is missing.
     */
    public BuyCarDemand submitBuyCarDemand() {
        // Builds the demand first and then runs the required checks in a fixed order: budget,
        // intention, predicted date. The first failure shows a toast and returns null. Every check
        // applies only while this view is VISIBLE.
        BuyCarDemand buyCarDemand = this.makeBuyCarDemand();

        // The budget rule also needs the permission, the require-controller check for 1 and the
        // setting flag. A budget of from 0 and to 0 counts as missing.
        if (AddCustomerHelper.hasPermission("CRM-USER-DEMAND")) {
            if (RequireController.checkRequire(1)
                    && mCustomerNeedItemIsMust.isCustomer_budget()
                    && (buyCarDemand.getBudgetFrom() == 0 && buyCarDemand.getBudgetTo() == 0)
                    && this.getVisibility() == View.VISIBLE) {
                AddCustomerHelper.toast(mActivity, "请填写预算");
                return null;
            }
        }

        // The intention requirement is met by either at least one car or at least one label.
        if (mCustomerNeedItemIsMust.isCustomer_brandSeries()
                && mCurIntentionCars.isEmpty()
                && mCurIntentionLabels.isEmpty()
                && this.getVisibility() == View.VISIBLE) {
            AddCustomerHelper.toast(mActivity, "请填写意向车型");
            return null;
        }
        // A predicted date of 0 counts as not picked.
        if (mCustomerNeedItemIsMust.isCustomer_predict_buy_time()
                && buyCarDemand.getPredictBuyDate() == 0l
                && this.getVisibility() == View.VISIBLE) {
            AddCustomerHelper.toast(mActivity, "请填写预计买车时间");
            return null;
        }
        return buyCarDemand;
    }

    /**
     * Wraps the single sell demand in a new, growable one-element list. The element is the same
     * object getSellCarDemand returns.
     */
    public List<SellCarDemand> getSoldCarDemandList() {
        return new ArrayList<SellCarDemand>(Arrays.asList(getSellCarDemand()));
    }

    /**
     * The appraiser id and name are copied only while selling is switched on. Otherwise the demand
     * keeps whatever assess values it already held.
     */
    public SellCarDemand getSellCarDemand() {
        if (mSellDemandInfo.getIsSell() > 0) {
            mSellDemandInfo.setAssess(mCurdAppraiserId);
            mSellDemandInfo.setAssessName(mCurAppraiserName);
        }
        return mSellDemandInfo;
    }

    /**
     * Returns the live list, not a copy. The intention page result can replace the reference
     * later, so callers may end up holding an outdated list.
     */
    public List<String> getIntentionLabels() {
        return mCurIntentionLabels;
    }

    public List<IntentionCar> getIntentionCars() {
        return mCurIntentionCars;
    }

    /**
     * Read directly from the field at call time, not from mRemark.
     */
    public String getRemark() {
        return mEtRemark.getText().toString();
    }

    /**
     * Parses the text and multiplies it by 10000, then rounds to the nearest whole unit. For
     * example, "12.5" gives 125000 and "8.04" gives 80400. Empty or unparsable text uses
     * defaultValue, which here is 0.0, so the result is 0.
     */
    private int getBudgetValue(String text, double defaultValue) {
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (Exception ex) {
            value = defaultValue;
        }
        return (int) Math.round(value * 10000);
    }

    /**
     * Only one listener is held, and it is called after the picked date has been stored in the
     * demand.
     */
    public void setOnPlaceBuyTimeSelectListener(OnPlaceBuyTimeSelectListener l) {
        this.mOnPlaceBuyTimeSelectListener = l;
    }

    public boolean isInstanceOfAddCustomer() {
        return mActivity instanceof AddCustomerEntryActivity;
    }

    /**
     * Receives the raw picked value, including the 10000 value that is shown as fixed text.
     */
    public interface OnPlaceBuyTimeSelectListener {
        void onPlaceBuyTimeSelect(long date);
    }

}

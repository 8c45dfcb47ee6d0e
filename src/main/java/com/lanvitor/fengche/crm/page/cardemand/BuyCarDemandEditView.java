/*
 * Presents an editable form for a customer's car-buying demand: budget range, brands and series,
 * registration-year range, body types, color, mileage, gearbox, emission standard, customer
 * labels, a remark and the customer's intention cars. Option lists are copied from Realm
 * dictionary tables when the view is built, labels come from the CRM API, and intention cars come
 * either from the local IntentionCarHolder cache or from the server. The host passes data in
 * through setCustomerInfo and setCustomerDemand, forwards activity results to onActivityResult_2,
 * and reads the edited result back with getBuyCarDemand. While attached, the view listens on
 * EventBus for the price interval it posts itself after collecting intention-car prices, and then
 * offers to widen the budget to cover those prices.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.basiclibrary.utils.bury.BuryUtil;
import com.lanvitor.fengche.crm.businesswidget.BaseItemCellView;
import com.lanvitor.fengche.crm.businesswidget.CustomerServiceLabel;
import com.lanvitor.fengche.crm.businesswidget.LimitLengthTextWatcher;
import com.lanvitor.fengche.crm.businesswidget.MarginDecoration;
import com.lanvitor.fengche.crm.model.BrandSeries;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.crm.model.CustomerDemands;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerLabel;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.page.intentioncar.CustomerCarIntentionView;
import com.lanvitor.fengche.crm.page.intentioncar.IntentionCarListActivity;
import com.lanvitor.fengche.crm.service.CustomerCrmApi;
import com.lanvitor.fengche.crm.service.IntentionCarApi;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.event.BrandEvent;
import com.lanvitor.fengche.event.CustomerDataEvent;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.FlowTagViewViewGroup;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.GridItemDecoration;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.HorizontalDividerItemDecoration;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Compound view whose children come from modify_buy_car_demand_view. All of the form state lives
 * in the fields below and in the adapters, so getBuyCarDemand rebuilds the result from them each
 * time it is called.
 */
public class BuyCarDemandEditView extends LinearLayout {

    /**
     * Intent extra key that onActivityResult_2 reads to get a parcelable BrandEvent when the
     * result's request code equals baseRequestCode.
     */
    public static final String CAR_BRAND_EVENT = "car_brand_event";
    public static final int REQUEST_CODE_COUNT = 3;

    @BindView(R2.id.rv_car_brands)
    RecyclerView mRvCarBrands;
    @BindView(R2.id.divider_rv_car_brands)
    View mDividerRvCarBrands;
    /**
     * Holds the picked brand/series rows. getBrandSeriesList turns them back into BrandSeries,
     * keeping only brand and series codes.
     */
    private BuyerRequireBrandAdapter brandAdapter;
    @BindView(R2.id.et_lower_price)
    EditText mEtLowerPrice;
    @BindView(R2.id.et_upper_price)
    EditText mEtUpperPrice;
    @BindView(R2.id.tv_car_add_card_time)
    TextView mTvCarAddCardTime;
    @BindView(R2.id.tv_add_car_color)
    TextView mTvAddCarColor;
    @BindView(R2.id.tv_customer_require_car_distance)
    TextView mTvCustomerRequireCarDistance;
    @BindView(R2.id.tv_customer_require_car_at)
    TextView mTvCustomerRequireCarAt;
    @BindView(R2.id.tv_customer_require_car_discharge)
    TextView mTvCustomerRequireCarDischarge;
    @BindView(R2.id.ll_car_brand)
    LinearLayout mLlCarBrand;
    @BindView(R2.id.ll_car_add_card_time)
    LinearLayout mLlCarAddCardTime;
    @BindView(R2.id.rv_customer_require_add_car_color)
    RecyclerView mRvCustomerRequireAddCarColor;
    @BindView(R2.id.rv_customer_require_car_distance)
    RecyclerView mRvCustomerRequireCarDistance;
    @BindView(R2.id.rv_customer_require_car_at)
    RecyclerView mRvCustomerRequireCarAt;
    @BindView(R2.id.rv_customer_require_car_discharge)
    RecyclerView mRvCustomerRequireCarDischarge;
    @BindView(R2.id.ll_car_color)
    LinearLayout mLlCarColor;
    @BindView(R2.id.ll_car_distance)
    LinearLayout mLlCarDistance;
    @BindView(R2.id.ll_car_at)
    LinearLayout mLlCarAt;
    @BindView(R2.id.ll_car_discharge)
    LinearLayout mLlCarDischarge;
    @BindView(R2.id.ll_car_alert)
    RelativeLayout alertLayout;
    @BindView(R2.id.tv_car_alert_msg)
    TextView alertMsg;
    @BindView(R2.id.tv_car_alert_submit)
    TextView alertSubmitBtn;
    @BindView(R2.id.divider_expand_more)
    View dividerExpandMore;
    @BindView(R2.id.view_expand)
    View expandBtn;
    @BindView(R2.id.layout_expand_content)
    LinearLayout expandContent;
    @BindView(R2.id.view_edit_section)
    View editSection;
    @BindView(R2.id.view_base_item_cell)
    BaseItemCellView intentionCarView;
    //车系车型
    @BindView(R2.id.tv_select_car_type)
    TextView carTypeSelectText;
    @BindView(R2.id.tv_car_type_suv)
    TextView carTypeSuv;
    @BindView(R2.id.tv_car_type_mpv)
    TextView carTypeMpv;
    @BindView(R2.id.tv_car_type_three_room)
    TextView carTypeThreeRoom;
    @BindView(R2.id.tv_car_type_other)
    TextView carTypeOther;
    //自定义的标签库flowTagViewViewGroup
    @BindView(R2.id.ftv_flowGroup_label)
    FlowTagViewViewGroup mFlowTagViewGroup;
    @BindView(R2.id.et_remark_info)
    EditText mEtRemarkInfo;
    @BindView(R2.id.tv_remark_limit_info)
    TextView mTvRemarkLimitInfo;

    /**
     * Either the demand passed in through setCustomerDemand or one created lazily by
     * getBuyCarDemand. The same object is reused, so fields this view never writes keep the values
     * they came in with.
     */
    private BuyCarDemand buyCarDemand;
    /**
     * Needed by refreshIntentionCars and by the server callback when a customerId is set, so
     * setCustomerDemand must be called before that path runs.
     */
    private CustomerDemands customerDemands;

    private RegisterTimePicker registerTimePicker;

    private BuyCarDemandFastInputDialog fastInputDialog;
    /**
     * Request codes for activity results: the brand result uses baseRequestCode and the car-type
     * result uses baseRequestCode + 1. setBaseRequestCode updates those two, while
     * intentionCarRequestCode keeps the value set here (110).
     */
    private int baseRequestCode = 0;
    private int carTypeRequestCode = baseRequestCode + 1;
    private int intentionCarRequestCode = baseRequestCode + 110;

    /**
     * Registration year bounds from the time picker or the loaded demand; 0 means that side is
     * unbounded.
     */
    private int licensePlateFrom = 0;
    private int licensePlateTo = 0;
    /**
     * Codes of the selected body types. It is shared by the three quick buttons, the
     * MoreCarTypeActivity result and fillFromDemand, and refreshCarTypeSelection redraws the
     * buttons and summary text from it.
     */
    private Set<String> selectedModelCodes = new HashSet<>();
    /**
     * Maps a body-type code to its display name, used for the comma-separated summary.
     */
    private HashMap<String, String> modelNames = new HashMap<>();
    /**
     * Default codes for the three quick buttons. initDictAdapters replaces them with dictionary
     * codes whose names match, before initView puts them into the button tags.
     */
    private String suvCode = "1";
    private String mpvCode = "2";
    private String threeRoomCode = "6";

    private LabelMultiSelectAdapter colorAdapter;
    private LabelMultiSelectAdapter distanceAdapter;
    private LabelMultiSelectAdapter gearboxAdapter;
    private LabelMultiSelectAdapter emissionAdapter;

    private Realm realm;
    /**
     * Running price range of intention cars in whole units; MAX_VALUE and 0 are the "no price
     * seen" values, and they are reset before each recount.
     */
    private int minIntentionPrice = Integer.MAX_VALUE;
    private int maxIntentionPrice = 0;
    private int intentionCarCount = 0;
    private String customerId = "";
    private String shopCode = "";

    public BuyCarDemandEditView(Context context) {
        super(context);
        initView();
    }


    public BuyCarDemandEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public BuyCarDemandEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The order matters: views are bound first, then initDictAdapters sets the body-type codes,
     * and only after that are those codes put into the quick-button tags that the click listener
     * reads.
     */
    private void initView() {
        inflate(getContext(), R.layout.modify_buy_car_demand_view, this);
        ButterKnife.bind(this);

        // Rewrites carTypeRequestCode from the current base; a host may call setBaseRequestCode
        // again later to move both codes.
        setBaseRequestCode(baseRequestCode);

        setupPriceFilters();
        //品牌系列
        brandAdapter = new BuyerRequireBrandAdapter(getContext());
        mRvCarBrands.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCarBrands.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(ContextCompat.getColor(getContext(), R.color.base_fc_c19)).size(1).build());
        mRvCarBrands.setAdapter(brandAdapter);
        //初始化dictt加载
        initDictAdapters();
        registerTimePicker = new RegisterTimePicker(getContext());
        // Either year may be 0, meaning no bound. For example, from 2015 and to 0 shows "2015-不限",
        // and both 0 shows just "不限".
        registerTimePicker.setPickTimeListener((fromYear, toYear) -> {
            String textFrom = fromYear == 0 ? "不限" : String.valueOf(fromYear);
            String textTo = toYear == 0 ? "不限" : String.valueOf(toYear);
            if (fromYear == 0 && toYear == 0) {
                mTvCarAddCardTime.setText("不限");
            } else {
                mTvCarAddCardTime.setText(textFrom + "-" + textTo);
            }
            licensePlateFrom = fromYear;
            licensePlateTo = toYear;
        });
        //初始化展示的view
        expandBtn.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) view -> {
            dividerExpandMore.setVisibility(View.GONE);
            expandBtn.setVisibility(View.GONE);
            expandContent.setVisibility(View.VISIBLE);
        }));
        //车系车型的点击和展示
        View.OnClickListener carTypeViewClickListener = view -> {
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                selectedModelCodes.add((String) view.getTag());
            } else {
                selectedModelCodes.remove((String) view.getTag());
            }
            refreshCarTypeSelection();
        };
        carTypeSuv.setOnClickListener(Zeus.newEventDelegate(carTypeViewClickListener));
        carTypeSuv.setTag(suvCode);
        carTypeMpv.setOnClickListener(Zeus.newEventDelegate(carTypeViewClickListener));
        carTypeMpv.setTag(mpvCode);
        carTypeThreeRoom.setOnClickListener(Zeus.newEventDelegate(carTypeViewClickListener));
        carTypeThreeRoom.setTag(threeRoomCode);
        // Sends the current selection to MoreCarTypeActivity. The returned list replaces the whole
        // selection in onActivityResult_2 under carTypeRequestCode.
        carTypeOther.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) view -> {
            Intent intent = new Intent(getContext(), MoreCarTypeActivity.class);
            intent.putStringArrayListExtra("key_selected_list", new ArrayList<>(selectedModelCodes));
            ((Activity) getContext()).startActivityForResult(intent, carTypeRequestCode);
        }));

        //车辆标签初始化View以及监听
        loadCustomerLabels();

        setupRemarkLimit();

        //意向车辆初始化
        intentionCarView.makeViewWithBuilder(new BaseItemCellView.Builder().setmTitle("意向车辆")
                .setmRightLabInfo("添加").setDefaultFCRightLabColor().setmRightLabClickListener(view -> {
                    if (intentionCarCount > 0) {
                        openIntentionCarList();
                    } else {
                        routeAddIntentionCar();
                    }
                }));

    }

    /**
     * Shows the remark tip only the first time: the flag is stored before the tip is shown, so
     * later calls do nothing. The tip is posted so that it runs after the current pass, when the
     * remark field can serve as the anchor.
     */
    public void checkRemarkHintShowState() {
        boolean isShow = FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("IS_Customer_RemarkHint_Show", false);
        if (!isShow) {
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("IS_Customer_RemarkHint_Show", true);
            post(() -> SCTip.with(getContext(),
                    new SCTip.Builder().withTarget(mEtRemarkInfo, SCTip.Gravity.TOP).withVerticalShift(30)
                            .withTitleText("备注填写搬到这里啦", ContextCompat.getColor(getContext(), R.color.base_fc_c3)))
                    .show());
        }
    }

    /**
     * Starts the list only when the context is an Activity, because startActivityForResult needs
     * one. The result comes back as intentionCarRequestCode, which onActivityResult_2 handles by
     * reloading the intention cars.
     */
    private void openIntentionCarList() {
        Intent intent = new Intent(getContext(), IntentionCarListActivity.class);
        intent.putExtra("IntentionCarListActivity.CustomerID", customerId);
        intent.putExtra("IntentionCarListActivity.ShopCode", shopCode);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, intentionCarRequestCode);
        }
    }

    /**
     * Opens the add-intention-car route with the customer and shop codes. Whatever the route
     * returns, the callback recounts the intention cars through refreshIntentionCars.
     */
    private void routeAddIntentionCar() {
        BuryUtil.addBury("CRM_APP_PROFILE_BUYCAR_WILL");
        Router.parse("dfc://open/add_intention_car?customerId=" + customerId + "&shopCode=" + shopCode).call(getContext(), map -> {
            //根据客户编号知道客户是新客户还是老客户，如果是老客户那么添加完一定是添加单个，如果是新客户那么添加完一定往缓存里丢
            refreshIntentionCars();
        });
    }

    public EditText getmEtRemarkInfo() {
        return mEtRemarkInfo;
    }

    /**
     * Empty or null text leaves the field unchanged. Otherwise the cursor is moved to the end so
     * that typing continues after the loaded text.
     */
    public void setRemarkInfo(String remarkInfo) {
        if (!TextUtils.isEmpty(remarkInfo)) {
            mEtRemarkInfo.setText(remarkInfo);
            mEtRemarkInfo.setSelection(remarkInfo.length());
        }
    }

    private void setupRemarkLimit() {
        // Limits the remark to 200 characters, with mTvRemarkLimitInfo showing the count.
        mEtRemarkInfo.addTextChangedListener(new LimitLengthTextWatcher(200, mTvRemarkLimitInfo));
    }

    /**
     * Any failure hides the tag group, and HTTP errors are also routed to the "errorHandler" page.
     * On success the adapter reads the response's list whenever the group asks for data, and
     * returns an empty list when the list is null or empty.
     */
    private void loadCustomerLabels() {
        RetrofitFactory
                .getCrmInstance()
                .create(CustomerCrmApi.class)
                .getCustomerLabelListInfo()
                .compose(RxOptionUtil.applySchedulersIO())
                .subscribe(new RxApiCallBack() {
                    @Override
                    public void onUnCatchError(Throwable e) {
                        mFlowTagViewGroup.setVisibility(View.GONE);
                    }

                    @Override
                    public void onHttpError(ResponseError e) {
                        mFlowTagViewGroup.setVisibility(View.GONE);
                        Router.start(BuyCarDemandEditView.this.getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(e)));
                    }

                    @Override
                    public void doOnDataAction(Object response) {
                        @SuppressWarnings("unchecked")
                        StandRespS<List<CustomerLabel>> customerLabelListInfo = (StandRespS<List<CustomerLabel>>) response;
                        mFlowTagViewGroup.setVisibility(View.VISIBLE);
                        mFlowTagViewGroup.setTagAdapter(new FlowTagViewViewGroup.FlowTagAdapter() {
                            @Override
                            @NonNull
                            public List<FlowTagViewViewGroup.LabelInfoCallBack> getTagDataSource() {
                                List<CustomerLabel> labelInfoCallBackList = customerLabelListInfo.getData();
                                if (labelInfoCallBackList != null && !labelInfoCallBackList.isEmpty()) {
                                    return CustomerServiceLabel.mapCustomerLabel(labelInfoCallBackList);
                                }
                                return Collections.emptyList();
                            }
                        });
                    }
                });
    }

    /**
     * Both price fields use the same decimal input filter. Focus changes drive two behaviors: the
     * quick-pick dialog when one side is filled and the other is empty, and reordering the pair
     * when a field loses focus.
     */
    private void setupPriceFilters() {
        mEtLowerPrice.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(4, 2)});
        mEtUpperPrice.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(4, 2)});
        mEtLowerPrice.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the empty lower field while upper has a value opens the dialog based on the
            // upper value. Passing false makes a pick fill the lower field. Text that does not
            // parse as a number quietly shows nothing.
            if (hasFocus && !TextUtils.isEmpty(mEtUpperPrice.getText()) && TextUtils.isEmpty(mEtLowerPrice.getText())) {
                String upperText = mEtUpperPrice.getText().toString();
                try {
                    showFastInput(Float.parseFloat(upperText), false);
                } catch (Exception e) {
                    //no tips
                }
            }

            // Losing focus swaps the two texts if they are out of order, so the low field never
            // stays above the high one after editing.
            if (!hasFocus) {
                correctPriceOrder();
            }
        });
        mEtUpperPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(mEtUpperPrice.getText()) && !TextUtils.isEmpty(mEtLowerPrice.getText())) {
                String lowerText = mEtLowerPrice.getText().toString();
                try {
                    showFastInput(Float.parseFloat(lowerText), true);
                } catch (Exception e) {
                    //no tips
                }
            }

            if (!hasFocus) {
                correctPriceOrder();
            }
        });
    }

    /**
     * Acts only when both fields parse. For example, lower "30" and upper "10" become lower "10"
     * and upper "30". The texts are swapped as typed, not reformatted.
     */
    private void correctPriceOrder() {
        String upperText = mEtUpperPrice.getText().toString();
        String lowerText = mEtLowerPrice.getText().toString();
        if (!TextUtils.isEmpty(upperText) && !TextUtils.isEmpty(lowerText)) {
            try {
                float upper = Float.parseFloat(upperText);
                float lower = Float.parseFloat(lowerText);

                if (lower > upper) {
                    mEtUpperPrice.setText(lowerText);
                    mEtLowerPrice.setText(upperText);
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * The dialog is created once and reused, but the listener is replaced on every call so that
     * onSelect writes to the field chosen by this call's upper flag.
     */
    private void showFastInput(float base, final boolean upper) {
        if (fastInputDialog == null) {
            fastInputDialog = new BuyCarDemandFastInputDialog(this);
        }

        fastInputDialog.setOnSubmitListener(new BuyCarDemandFastInputDialog.OnSubmitListener() {
            @Override
            public void onSubmit(float price) {
                hideKeyboard();
            }

            @Override
            public void onSelect(float price) {
                // Clears the field and then appends the price with two decimals, e.g. 12.5 becomes
                // "12.50", so the text goes through the field's input filter.
                if (upper) {
                    mEtUpperPrice.setText("");
                    mEtUpperPrice.append(String.format(Locale.CHINA, "%.2f", price));
                } else {
                    mEtLowerPrice.setText("");
                    mEtLowerPrice.append(String.format(Locale.CHINA, "%.2f", price));
                }
            }
        });
        fastInputDialog.resetBaseValue(base, upper);

        fastInputDialog.show();
    }

    /**
     * Reads four dictionary types, sorted by dindex, into CarSortItem lists, each starting with a
     * "不限" item whose code is empty. The getters treat that empty code as "no preference". The
     * Realm instance opened here stays open until onDetachedFromWindow.
     */
    private void initDictAdapters() {
        int spacing = getResources().getDimensionPixelSize(R.dimen.fc_dimen_1);
        realm = Realm.getDefaultInstance();
        List<DictModel> bodyDatas = realm.where(DictModel.class).equalTo("type", DictType.BODY_MODEL.toString())
                .findAll().sort("dindex");
        // Preset names for the default codes. A dictionary entry with the same code overwrites the
        // name in the loop below.
        modelNames.put(suvCode, "SUV");
        modelNames.put(threeRoomCode, "三厢车");
        modelNames.put(mpvCode, "MPV");
        // Adds every dictionary body type to modelNames. An entry named SUV, 三厢车 or MPV also
        // replaces that button's code, so the button tags match the codes used by the server.
        for (DictModel model : bodyDatas) {
            modelNames.put(model.getCode(), model.getName());
            if (TextUtils.equals(model.getName(), "SUV")) {
                suvCode = model.getCode();
            } else if (TextUtils.equals(model.getName(), "三厢车")) {
                threeRoomCode = model.getCode();
            } else if (TextUtils.equals(model.getName(), "MPV")) {
                mpvCode = model.getCode();
            }
        }

        // Seven columns, with position 0 (the "不限" item) taking two. So the first row holds that
        // item plus five colors, and later rows hold seven colors each.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        //意向颜色
        List<DictModel> colorDatas = realm.where(DictModel.class)
                .equalTo("type", DictType.CAR_COLOR.toString())
                .findAll().sort("dindex");
        List<CarSortItem> items = new ArrayList<>(colorDatas.size());
        items.add(0, new CarSortItem("不限", ""));
        for (DictModel model : colorDatas) {
            CarSortItem item = new CarSortItem(model.getName(), model.getCode());
            // Keeps the dictionary's extra field on the item as its rgb value.
            item.setRgb(model.getField01());
            items.add(item);
        }
        colorAdapter = new LabelMultiSelectAdapter(getContext(), 0, 2);
        colorAdapter.setArrayData(items);
        mRvCustomerRequireAddCarColor.setLayoutManager(gridLayoutManager);
        mRvCustomerRequireAddCarColor.setAdapter(colorAdapter);
        mRvCustomerRequireAddCarColor.addItemDecoration(new MarginDecoration(spacing));
        // Each option grid starts hidden; a click on its header row toggles it in
        // onClickBuyCarRequirementEvent.
        mRvCustomerRequireAddCarColor.setVisibility(GONE);

        //公里数
        distanceAdapter = new LabelMultiSelectAdapter(getContext(), true, 3);
        mRvCustomerRequireCarDistance.setAdapter(distanceAdapter);
        List<DictModel> mileageDatas = realm.where(DictModel.class)
                .equalTo("type", DictType.MILEAGE.toString())
                .findAll().sort("dindex");
        items = new ArrayList<>(mileageDatas.size());
        items.add(new CarSortItem("不限", ""));
        for (DictModel model : mileageDatas) {
            CarSortItem item = new CarSortItem(model.getName(), model.getCode());
            items.add(item);
        }
        distanceAdapter.setArrayData(items);
        mRvCustomerRequireCarDistance.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvCustomerRequireCarDistance.setVisibility(GONE);
        mRvCustomerRequireCarDistance.addItemDecoration(new GridItemDecoration(3, spacing, false));

        //变速
        gearboxAdapter = new LabelMultiSelectAdapter(getContext(), true, 4);
        mRvCustomerRequireCarAt.setAdapter(gearboxAdapter);
        List<DictModel> gearboxDatas = realm.where(DictModel.class)
                .equalTo("type", DictType.TRANSMISSION_TYPE.toString())
                .findAll().sort("dindex");
        items = new ArrayList<>(gearboxDatas.size());
        items.add(new CarSortItem("不限", ""));
        for (DictModel model : gearboxDatas) {
            CarSortItem item = new CarSortItem(model.getName(), model.getCode());
            items.add(item);
        }
        gearboxAdapter.setArrayData(items);
        mRvCustomerRequireCarAt.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvCustomerRequireCarAt.setVisibility(GONE);
        mRvCustomerRequireCarAt.addItemDecoration(new GridItemDecoration(3, spacing, false));

        //排放
        emissionAdapter = new LabelMultiSelectAdapter(getContext(), 5);
        mRvCustomerRequireCarDischarge.setAdapter(emissionAdapter);
        List<DictModel> emissionDatas = realm.where(DictModel.class)
                .equalTo("type", DictType.EMISSION_STANDARD.toString())
                .findAll().sort("dindex");
        items = new ArrayList<>(emissionDatas.size());
        items.add(new CarSortItem("不限", ""));
        for (DictModel model : emissionDatas) {
            CarSortItem item = new CarSortItem(model.getName(), model.getCode());
            items.add(item);
        }
        emissionAdapter.setArrayData(items);
        mRvCustomerRequireCarDischarge.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvCustomerRequireCarDischarge.setVisibility(GONE);
        mRvCustomerRequireCarDischarge.addItemDecoration(new GridItemDecoration(3, spacing, false));
    }

    private void hideKeyboard() {
        DeviceUtils.hideSoftKeyboard(this);
    }

    /**
     * Collapses the extra section and brings back the expand button and divider, reversing the
     * expand listener in initView.
     */
    public void foldContent() {
        expandContent.setVisibility(View.GONE);
        expandBtn.setVisibility(View.VISIBLE);
        dividerExpandMore.setVisibility(View.VISIBLE);
    }

    public void hindEditSection() {
        editSection.setVisibility(View.GONE);
    }

    /**
     * ButterKnife binds through R2 ids, while the branches compare against R ids. A click on
     * ll_car_above has no branch here, so it only hides the keyboard.
     */
    @OnClick({R2.id.ll_car_brand, R2.id.ll_car_add_card_time, R2.id.ll_car_above, R2.id.ll_car_color,
            R2.id.ll_car_distance, R2.id.ll_car_at, R2.id.ll_car_discharge})
    public void onClickBuyCarRequirementEvent(View view) {
        hideKeyboard();
        int i = view.getId();
        if (i == R.id.ll_car_brand) {
            selectCarBrand();

        } else if (i == R.id.ll_car_add_card_time) {
            registerTimePicker.show(BuyCarDemandEditView.this);

        } else if (i == R.id.ll_car_color) {
            toggleVisibility(mRvCustomerRequireAddCarColor);
        } else if (i == R.id.ll_car_distance) {
            toggleVisibility(mRvCustomerRequireCarDistance);

        } else if (i == R.id.ll_car_at) {
            toggleVisibility(mRvCustomerRequireCarAt);

        } else if (i == R.id.ll_car_discharge) {
            toggleVisibility(mRvCustomerRequireCarDischarge);
        }
    }

    /**
     * Opens the brand picker through the router. The callback's "data" value is a JSON string that
     * Gson turns into a BrandEvent. A null map or missing data adds nothing.
     */
    private void selectCarBrand() {
        Router.parse("dfc://open/select_car_brand?limitSeries=0").call(getContext(), map -> {
            if (map != null && map.get("data") != null) {
                BrandEvent event = SingleInstanceUtils.getGsonInstance().fromJson((String) map.get("data"), BrandEvent.class);
                addBrand(event);
            }
        });
    }

    /**
     * Switches between GONE and VISIBLE. An INVISIBLE view becomes GONE.
     */
    private void toggleVisibility(View view) {
        if (view.getVisibility() == GONE) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * A null event is ignored. The list and its divider become visible on the first brand added,
     * since they stay hidden until there is something to show.
     */
    private void addBrand(BrandEvent brandEvent) {
        if (brandEvent == null) {
            return;
        }
        brandAdapter.addData(brandEvent);
        if (mRvCarBrands.getVisibility() != VISIBLE) {
            mRvCarBrands.setVisibility(VISIBLE);
            mDividerRvCarBrands.setVisibility(VISIBLE);
        }
    }

    /**
     * Redraws the buttons from selectedModelCodes. The "other" button is selected when any code is
     * not empty, not the text "null", and not one of the three quick codes. For example, with
     * codes {"1","9"} and the default SUV code "1", both SUV and other are selected.
     */
    private void refreshCarTypeSelection() {
        carTypeSuv.setSelected(selectedModelCodes.contains(suvCode));
        carTypeMpv.setSelected(selectedModelCodes.contains(mpvCode));
        carTypeThreeRoom.setSelected(selectedModelCodes.contains(threeRoomCode));

        carTypeOther.setSelected(false);
        for (String code : selectedModelCodes) {
            if (!TextUtils.isEmpty(code) && !TextUtils.equals(code.toLowerCase(), "null")
                    && !code.equals(suvCode) && !code.equals(threeRoomCode) && !code.equals(mpvCode)) {
                carTypeOther.setSelected(true);
                break;
            }
        }

        // Joins the display names with commas and drops the trailing comma. Because the set is a
        // HashSet, the order of names is not fixed. An empty set shows "不限".
        StringBuilder sb = new StringBuilder();
        for (String code : selectedModelCodes) {
            sb.append(modelNames.get(code)).append(",");
        }

        if (sb.length() > 0) {
            carTypeSelectText.setText(sb.substring(0, sb.length() - 1));
        } else {
            carTypeSelectText.setText("不限");
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(CustomerDataEvent event) {
        String info = event.mStrInfo;
        if (TextUtils.isEmpty(info)) {
            return;
        }
        if (event.mEventTypeCode == 2) {
            mTvAddCarColor.setText(info);
        } else if (event.mEventTypeCode == 3) {
            mTvCustomerRequireCarDistance.setText(info);

        } else if (event.mEventTypeCode == 4) {
            mTvCustomerRequireCarAt.setText(info);

        } else if (event.mEventTypeCode == 5) {
            mTvCustomerRequireCarDischarge.setText(info);
        }
    }


    /*
    意向车辆和当前填写的预算价格冲突时候需要修改用户的价格
     */
    @SuppressWarnings("unused")
    public void onEvent(final CustomerCarIntentionView.CarPriceInterval carPriceInterval) {
        int mLowerPrice = parsePrice(mEtLowerPrice.getText().toString(), 0);
        int mUpperPrice = parsePrice(mEtUpperPrice.getText().toString(), 0);

        // An empty field parses to 0, so an empty lower bound stays 0 and only a higher upper
        // price can trigger the alert.
        final int minPrice = Math.min(mLowerPrice, carPriceInterval.lowPrice);
        final int maxPrice = Math.max(mUpperPrice, carPriceInterval.highPrice);

        if (minPrice != mLowerPrice || maxPrice != mUpperPrice) {
            alertLayout.setVisibility(VISIBLE);
            final String alertLow = String.format("%.2f", minPrice / 10000F);
            final String alertHigh = String.format("%.2f", maxPrice / 10000F);
            alertMsg.setText(String.format("是否将预算修改为 %s-%s万？", alertLow, alertHigh));
            // Confirming hides the alert and writes both bounds as two-decimal texts in
            // ten-thousands.
            alertSubmitBtn.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
                alertLayout.setVisibility(GONE);
                mEtLowerPrice.setText(alertLow);
                mEtUpperPrice.setText(alertHigh);
            }));
        }
    }

    /**
     * Lets the host pick request codes that don't collide with its own. The brand result is
     * expected at the base and the car-type result at base + 1.
     */
    public void setBaseRequestCode(int baseRequestCode) {
        this.baseRequestCode = baseRequestCode;
        this.carTypeRequestCode = baseRequestCode + 1;
    }

    @SuppressWarnings("unused")
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode == baseRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final BrandEvent brandEvent = data.getParcelableExtra(CAR_BRAND_EVENT);
                addBrand(brandEvent);
            }
            return true;

        } else if (requestCode == carTypeRequestCode) {
            // With no data, the car-type selection stays as it was. A result whose list is missing
            // clears the selection.
            if (data == null) {
                return true;
            }
            final ArrayList<String> selectList = data.getStringArrayListExtra("key_selected_list");
            selectedModelCodes.clear();
            if (selectList != null) {
                selectedModelCodes.addAll(selectList);
            }
            refreshCarTypeSelection();
            return true;
        } else if (requestCode == intentionCarRequestCode) {
            refreshIntentionCars();
        }

        return false;
    }

    /**
     * An empty customerId means a customer not yet saved: the cars come from the local
     * IntentionCarHolder, and the count and price range are recomputed synchronously. Otherwise
     * the demand is flagged as operating on intention cars and they are reloaded from the server.
     */
    private void refreshIntentionCars() {
        boolean isAddAnother = !TextUtils.isEmpty(customerId);
        if (!isAddAnother) {
            List<IntentionCar> list = IntentionCarHolder.getInstance().getIntentionCarList();
            //每次加载前需要清空意向车辆价格，不然意向车列表会出现删除了车而没有从新计算价格的问题
            minIntentionPrice = Integer.MAX_VALUE;
            maxIntentionPrice = 0;
            intentionCarCount = list.size();
            collectPriceRange(list);
            updateIntentionCarLabel();
        } else {
            customerDemands.setOperateIntentionCars(true);
            loadIntentionCarsFromServer();
        }
    }

    /**
     * A positive count shows "N辆" with an arrow; zero goes back to the "添加" label that the click
     * handler in initView uses to choose the add route.
     */
    private void updateIntentionCarLabel() {
        if (intentionCarCount > 0) {
            intentionCarView.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
                    .setmRightLabInfo(String.format("%s辆", intentionCarCount)).setDefaultFCRightArrow());
        } else {
            intentionCarView.changeRightLabelInfoWithBuilder(new BaseItemCellView.Builder()
                    .setmRightLabInfo("添加").setDefaultFCRightLabColor());
        }
    }

    /**
     * Fetches page 1 with 20 items. The count shown is the server's total, while the price range
     * comes only from the items in this first page. Retrofit on Android delivers the callback on
     * the main thread, so views are touched directly. customerDemands must already be set, because
     * the success path reads its flag.
     */
    private void loadIntentionCarsFromServer() {
        RetrofitFactory
                .getCrmInstance()
                .create(IntentionCarApi.class)
                .getIntentionCars(customerId, 1, 20)
                .enqueue(new Callback<StandRespS<Page<IntentionCar>>>() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onResponse(Call<StandRespS<Page<IntentionCar>>> call, Response<StandRespS<Page<IntentionCar>>> response) {
                        ResponseError error = StandRespS.parseResponse(response);
                        // The count is zeroed before the result is checked. When the page data is
                        // null the method returns here without updating the label.
                        intentionCarCount = 0;
                        if (error == null) {
                            Page<IntentionCar> pages = response.body().getData();
                            if (pages == null) {
                                return;
                            }

                            intentionCarCount = pages.getTotalNumber();
                            minIntentionPrice = Integer.MAX_VALUE;
                            maxIntentionPrice = 0;
                            List<IntentionCar> list = pages.getItems();
                            if (list != null && !list.isEmpty()) {
                                collectPriceRange(list);
                            }
                            //检查当前是操作还是浏览，然后做相应操作。
                            if (customerDemands.isOperateIntentionCars()) {
                                customerDemands.setIntentionCars(list);
                            }

                            updateIntentionCarLabel();
                        } else {
                            Router.start(getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Page<IntentionCar>>> call, Throwable t) {
                        Router.start(getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error_2(t))));
                    }
                });
    }

    /**
     * Widens the current min and max over each car's sale price. Prices that don't parse or are
     * not positive are skipped. For example, "150000", "abc", "0" and "90000" give a range of
     * 90000 to 150000. The resulting interval is always posted, and while attached this view
     * receives it in onEvent(CarPriceInterval).
     */
    private void collectPriceRange(List<IntentionCar> list) {
        for (IntentionCar car : list) {
            try {
                int salePrice = Integer.parseInt(car.getCarInfo().getSale_price());
                if (salePrice <= 0) {
                    continue;
                }
                minIntentionPrice = Math.min(minIntentionPrice, salePrice);
                maxIntentionPrice = Math.max(maxIntentionPrice, salePrice);
            } catch (Exception ignored) {

            }
        }
        EventBus.getDefault().post(new CustomerCarIntentionView.CarPriceInterval(minIntentionPrice, maxIntentionPrice));
    }

    /**
     * Sets the values that choose between the local-cache and server paths (an empty customerId
     * means local) and that are passed to the intention-car screens.
     */
    public void setCustomerInfo(String customerId, String shopCode) {
        this.customerId = customerId;
        this.shopCode = shopCode;
    }

    public void setCustomerLabels(List<String> labels) {
        mFlowTagViewGroup.setSelectedLabelList(labels);
    }

    /**
     * Public entry point for the server reload; like refreshIntentionCars, it needs
     * setCustomerDemand to have been called first.
     */
    public void loadIntentionCarInfo() {
        loadIntentionCarsFromServer();
    }

    /**
     * Builds the demand from the current UI and returns null when nothing at all is specified.
     * Budget: both fields empty gives null bounds. Only lower "20" gives from 200000 and to 0.
     * Lower "30" with upper "10" gives from 100000 and to 300000, because the pair is ordered with
     * min and max.
     */
    public BuyCarDemand getBuyCarDemand() {
        if (buyCarDemand == null) {
            buyCarDemand = new BuyCarDemand();
        }
        boolean hasDemand = false;
        if (TextUtils.isEmpty(mEtLowerPrice.getText()) && TextUtils.isEmpty(mEtUpperPrice.getText())) {
            buyCarDemand.setBudgetFrom(null);
            buyCarDemand.setBudgetTo(null);
        } else {
            final int p1 = parsePrice(mEtLowerPrice.getText().toString(), 0);
            final int p2 = parsePrice(mEtUpperPrice.getText().toString(), 0);
            if (TextUtils.isEmpty(mEtUpperPrice.getText())) {
                buyCarDemand.setBudgetFrom(p1);
                buyCarDemand.setBudgetTo(p2);
            } else {
                buyCarDemand.setBudgetFrom(Math.min(p1, p2));
                buyCarDemand.setBudgetTo(Math.max(p1, p2));
            }
            hasDemand = true;
        }

        List<BrandSeries> brandSeriesList = getBrandSeriesList();
        buyCarDemand.setBrandSeries(brandSeriesList);
        hasDemand = hasDemand || (!brandSeriesList.isEmpty());

        // A year of 0 means no bound and is stored as null, so only real years count toward
        // hasDemand.
        if (licensePlateFrom != 0) {
            buyCarDemand.setLicensePlateDateFrom(String.valueOf(licensePlateFrom));
            hasDemand = true;
        } else {
            buyCarDemand.setLicensePlateDateFrom(null);
        }

        if (licensePlateTo != 0) {
            buyCarDemand.setLicensePlateDateTo(String.valueOf(licensePlateTo));
            hasDemand = true;
        } else {
            buyCarDemand.setLicensePlateDateTo(null);
        }

        List<String> modelList = getModelList();
        buyCarDemand.setModel(modelList);
        // getModelList always returns a new list, so only emptiness matters here. For color and
        // emission, a null result means only "不限" was chosen.
        hasDemand = hasDemand || !(modelList == null || modelList.isEmpty());

        List<String> colorList = getColorList();
        buyCarDemand.setColor(colorList);
        hasDemand = hasDemand || (colorList != null && !colorList.isEmpty());


        String mileage = getMileage();
        buyCarDemand.setMileage(mileage);
        hasDemand = hasDemand || (mileage != null);

        String gearbox = getGearbox();
        buyCarDemand.setGearbox(gearbox);
        hasDemand = hasDemand || (gearbox != null);

        List<String> emissionList = getEmissionList();
        buyCarDemand.setEmission(emissionList);
        hasDemand = hasDemand || (emissionList != null && !emissionList.isEmpty());

        if (!hasDemand) {
            //  If nonThing, return null
            return null;
        } else {
            return buyCarDemand;
        }
    }

    /**
     * Returns the clicked tag ids, or an empty list when the labels never loaded (no adapter) or
     * nothing is clicked.
     */
    public List<String> getSelectedLabelIds() {
        if (mFlowTagViewGroup.getTagAdapter() != null) {
            List<String> selectedLabels = mFlowTagViewGroup.getTagAdapter().getClickedTagIdList();
            if (selectedLabels != null && !selectedLabels.isEmpty()) {
                return selectedLabels;
            }
        }
        return Collections.emptyList();
    }

    //设置之前的历史购车意向
    public void setCustomerDemand(@NonNull CustomerDemands demands) {
        customerDemands = demands;
        if (demands.getBuyCarDemand() != null) {
            buyCarDemand = demands.getBuyCarDemand();
            fillFromDemand();
        }
    }

    //获取当前的意向车，如果有的话
    public List<IntentionCar> getIntentionCars() {
        boolean isAddAnother = !TextUtils.isEmpty(customerId);
        if (!isAddAnother) {
            { //缓存添加的意向车辆
                return IntentionCarHolder.getInstance().getIntentionCarList();
            }
        } else {
            //在服务器操作的意向车辆缓存，这个逻辑起码来说不在购车意向里处理
            return null;
        }
    }

    /**
     * Shows the required marker next to the budget; setBrandRequire does the same for brands.
     */
    public void setBudgetRequire() {
        findViewById(R.id.require_budget).setVisibility(VISIBLE);
    }

    public void setBrandRequire() {
        findViewById(R.id.require_brand).setVisibility(VISIBLE);
    }


    @SuppressWarnings("ConstantConditions")
    private void fillFromDemand() {
        if (buyCarDemand != null) {
            if (buyCarDemand.getBudgetFrom() > 0 || buyCarDemand.getBudgetTo() > 0) {
                double low = buyCarDemand.getBudgetFrom() / 10000.d;
                double high = buyCarDemand.getBudgetTo() / 10000.d;
                mEtLowerPrice.setText(String.valueOf(low));
                if (buyCarDemand.getBudgetTo() > 0) {
                    mEtUpperPrice.setText(String.valueOf(high));
                }
            }

            // Replaces the brand rows completely, with the display name formed as brand name plus
            // space plus series name, and shows the list even when it is empty.
            List<BrandSeries> seriesList = buyCarDemand.getBrandSeries();
            if (seriesList != null) {
                List<BrandEvent> list = new ArrayList<>(seriesList.size());
                for (BrandSeries series : seriesList) {
                    BrandEvent event = new BrandEvent();
                    event.setBrand(series.getBrand());
                    event.setSeries(series.getSeries());
                    event.setName(series.getBrandName() + " " + series.getSeriesName());
                    list.add(event);
                }
                brandAdapter.setArrayData(list);
                mRvCarBrands.setVisibility(VISIBLE);
                mDividerRvCarBrands.setVisibility(VISIBLE);
            }

            String licensePlateFromStr = buyCarDemand.getLicensePlateDateFrom();
            String licensePlateToStr = buyCarDemand.getLicensePlateDateTo();
            // With one side missing the label shows "不限" for that side, for example "2015-不限".
            // Each year is then parsed back into licensePlateFrom or licensePlateTo, and text that
            // doesn't parse counts as 0.
            if (TextUtils.isEmpty(licensePlateFromStr) && TextUtils.isEmpty(licensePlateToStr)) {
                mTvCarAddCardTime.setText(null);
            } else {
                mTvCarAddCardTime.setText((TextUtils.isEmpty(licensePlateFromStr) ? "不限" : licensePlateFromStr) + "-" + (TextUtils.isEmpty(licensePlateToStr) ? "不限" : licensePlateToStr));
            }

            if (!TextUtils.isEmpty(licensePlateFromStr)) {
                try {
                    licensePlateFrom = Integer.parseInt(licensePlateFromStr);
                } catch (Exception e) {
                    licensePlateFrom = 0;
                }
            }
            if (!TextUtils.isEmpty(licensePlateToStr)) {
                try {
                    licensePlateTo = Integer.parseInt(licensePlateToStr);
                } catch (Exception e) {
                    licensePlateTo = 0;
                }
            }

            // Body-type codes are added to the current selection only when a model name is
            // present. The selection is not cleared first, and the buttons are redrawn afterward.
            if (buyCarDemand.getModelName() != null) {
                String raw = buyCarDemand.getModelName().toString();
                String models = raw.substring(1, raw.length() - 1);
                if (buyCarDemand.getModel() != null && buyCarDemand.getModel().size() > 0) {
                    selectedModelCodes.addAll(buyCarDemand.getModel());
                }
                refreshCarTypeSelection();
            }

            // The summary shows the toString text of the color names without its first and last
            // characters. The stored codes then preselect the items in the color grid.
            if (buyCarDemand.getColorName() != null) {
                String raw = buyCarDemand.getColorName().toString();
                String colors = raw.substring(1, raw.length() - 1);
                mTvAddCarColor.setText(colors);
                if (buyCarDemand.getColor() != null && buyCarDemand.getColor().size() > 0) {
                    colorAdapter.setSelectItem(buyCarDemand.getColor());
                }
            }
            // Mileage and gearbox are single values, so each is wrapped in a one-item list to
            // preselect it.
            mTvCustomerRequireCarDistance.setText(buyCarDemand.getMileageName());
            if (buyCarDemand.getMileage() != null) {
                List<String> tmp = new ArrayList<>();
                tmp.add(buyCarDemand.getMileage());
                distanceAdapter.setSelectItem(tmp);
            }
            mTvCustomerRequireCarAt.setText(buyCarDemand.getGearboxName());
            if (buyCarDemand.getGearbox() != null) {
                List<String> tmp = new ArrayList<>();
                tmp.add(buyCarDemand.getGearbox());
                gearboxAdapter.setSelectItem(tmp);
            }
            if (buyCarDemand.getEmissionName() != null) {
                String raw = buyCarDemand.getEmissionName().toString();
                String emissions = raw.substring(1, raw.length() - 1);
                mTvCustomerRequireCarDischarge.setText(emissions);
                if (buyCarDemand.getEmission() != null && buyCarDemand.getEmission().size() > 0) {
                    emissionAdapter.setSelectItem(buyCarDemand.getEmission());
                }
            }

            afterDemandFilled();
        }
    }


    private void afterDemandFilled() {
    }

    /**
     * Registers only while attached, so the onEvent methods stop firing once the view leaves the
     * window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Closes the Realm instance that initDictAdapters opened at construction. The option lists
        // already hold plain copies of the dictionary strings.
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Converts text in ten-thousands to whole yuan, rounding, e.g. "12.34" gives 123400.
     * Unparsable or empty text gives def × 10000.
     */
    private int parsePrice(String priceText, double def) {
        double value;
        try {
            value = Double.parseDouble(priceText);
        } catch (Exception e) {
            return (int) (def * 10000);
        }

        return (int) Math.round(value * 10000);
    }

    /**
     * Copies only brand and series codes; the display name kept on BrandEvent is not carried over.
     */
    private List<BrandSeries> getBrandSeriesList() {
        List<BrandEvent> list = brandAdapter.getData();
        List<BrandSeries> target = new ArrayList<>(list.size());
        for (BrandEvent event : list) {
            BrandSeries series = new BrandSeries();
            series.setBrand(event.getBrand());
            series.setSeries(event.getSeries());
            target.add(series);
        }
        return target;
    }

    private List<String> getModelList() {
        return new ArrayList<>(selectedModelCodes);
    }

    /**
     * A selection holding only the empty-code "不限" item means no color preference and gives null.
     * Any other selection is turned into its codes in order.
     */
    private List<String> getColorList() {

        List<CarSortItem> items = colorAdapter.getSelectedData();
        if (items.size() == 1 && TextUtils.isEmpty(items.get(0).getCode())) {
            //选择不限
            return null;
        }
        List<String> target = new ArrayList<>(items.size());
        for (CarSortItem item : items) {
            target.add(item.getCode());
        }
        return target;
    }

    /**
     * Single choice: only the first selected item is used, and an empty selection or the "不限" item
     * gives null. getGearbox works the same way.
     */
    public String getMileage() {
        List<CarSortItem> items = distanceAdapter.getSelectedData();
        if (items.size() > 0) {
            CarSortItem item = items.get(0);
            if (!TextUtils.isEmpty(item.getCode())) {
                return item.getCode();
            }
        }
        return null;
    }

    private String getGearbox() {
        List<CarSortItem> items = gearboxAdapter.getSelectedData();
        if (items.size() > 0) {
            CarSortItem item = items.get(0);
            if (!TextUtils.isEmpty(item.getCode())) {
                return item.getCode();
            } else {
                //选择不限
                return null;
            }
        }
        return null;
    }

    /**
     * Works like getColorList: only "不限" gives null, and otherwise every selected code is
     * returned.
     */
    private List<String> getEmissionList() {

        List<CarSortItem> items = emissionAdapter.getSelectedData();
        if (items.size() == 1 && TextUtils.isEmpty(items.get(0).getCode())) {
            //选择不限
            return null;
        }
        List<String> target = new ArrayList<>(items.size());
        for (CarSortItem item : items) {
            target.add(item.getCode());
        }
        return target;
    }
}

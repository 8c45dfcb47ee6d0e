/*
 * Lets a user edit a customer's car-buying requirement inside a collapsible panel and turns the
 * inputs into a BuyCarDemand. Construction inflates the layout, binds the views and fills five
 * selectable grids from dictionary rows read from the default Realm, each grid headed by a "不限"
 * item whose code is empty. Brand picks come back through onActivityResult_2 from a screen opened
 * with baseRequestCode, while baseRequestCode + 1 is handed to the embedded
 * CustomerCarIntentionView. setBuyCarDemand pushes saved values into the widgets and
 * getBuyCarDemand reads them back, while EventBus events received during attachment update summary
 * labels or offer to widen the budget.
 */
package com.lanvitor.fengche.crm.demand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.BuyerRequireBrandAdapter;
import com.lanvitor.fengche.crm.LabelMultiSelectAdapter;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.page.intentioncar.CustomerCarIntentionView;
import com.lanvitor.fengche.crm.model.BrandSeries;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.crm.views.MarginDecoration;
import com.lanvitor.fengche.crm.widget.GridItemDecoration;
import com.lanvitor.fengche.crm.widget.RegisterTimePicker;
import com.lanvitor.fengche.event.BrandEvent;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.sass.themecart.findcar.CarSortItem;
import com.lanvitor.fengche.widget.recyclerview.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class BuyCarDemandEditView extends LinearLayout {

    /**
     * The class takes two request codes from its base value: the base itself for the brand picker
     * and base + 1 for intentionView.
     */
    public static final int REQUEST_CODE_COUNT = 2;

    @BindView(R.id.modify_buy_car_demand_expand_btn) View expandBtn;
    @BindView(R.id.modify_buy_car_demand_expand_content) LinearLayout expandContent;
    @BindView(R.id.modify_buy_car_demand_edit_section) View editSection;
    @BindView(R.id.modify_buy_car_intention_view) CustomerCarIntentionView intentionView;

    @BindView(R.id.modify_buy_car_demand_alert_layout) RelativeLayout alertLayout;
    @BindView(R.id.alert_msg) TextView alertMsg;
    @BindView(R.id.alert_submit_btn) TextView alertSubmitBtn;

    @BindView(R.id.ll_car_brand) LinearLayout mLlCarBrand;
    @BindView(R.id.ll_car_add_card_time) LinearLayout mLlCarAddCardTime;
    @BindView(R.id.ll_car_type) LinearLayout mLlCarType;
    @BindView(R.id.ll_car_color) LinearLayout mLlCarColor;
    @BindView(R.id.ll_car_distance) LinearLayout mLlCarDistance;
    @BindView(R.id.ll_car_at) LinearLayout mLlCarAt;
    @BindView(R.id.ll_car_discharge) LinearLayout mLlCarDischarge;

    @BindView(R.id.tv_car_add_card_time) TextView mTvCarAddCardTime;
    @BindView(R.id.tv_customer_require_car_type) TextView mTvCustomerRequireCarType;
    @BindView(R.id.tv_add_car_color) TextView mTvAddCarColor;
    @BindView(R.id.tv_customer_require_car_distance) TextView mTvCustomerRequireCarDistance;
    @BindView(R.id.tv_customer_require_car_at) TextView mTvCustomerRequireCarAt;
    @BindView(R.id.tv_customer_require_car_discharge) TextView mTvCustomerRequireCarDischarge;

    //车款 车牌时间 汽车型号 颜色 里程 变速箱 排放
    @BindView(R.id.et_lower_price) EditText mEtLowerPrice;
    @BindView(R.id.et_upper_price) EditText mEtUpperPrice;
    @BindView(R.id.rv_car_brands) RecyclerView mRvCarBrands;
    @BindView(R.id.rv_customer_require_car_type) RecyclerView mRvCustomerRequireCarType;
    @BindView(R.id.rv_customer_require_add_car_color) RecyclerView mRvCustomerRequireAddCarColor;
    @BindView(R.id.rv_customer_require_car_distance) RecyclerView mRvCustomerRequireCarDistance;
    @BindView(R.id.rv_customer_require_car_at) RecyclerView mRvCustomerRequireCarAt;
    @BindView(R.id.rv_customer_require_car_discharge) RecyclerView mRvCustomerRequireCarDischarge;

    /**
     * Holds the chosen brand/series rows, and getBrandSeriesList reads them back; the five
     * LabelMultiSelectAdapter fields below each back one dictionary grid.
     */
    private BuyerRequireBrandAdapter brandAdapter;
    private LabelMultiSelectAdapter modelAdapter;
    private LabelMultiSelectAdapter colorAdapter;
    private LabelMultiSelectAdapter mileageAdapter;
    private LabelMultiSelectAdapter gearboxAdapter;
    private LabelMultiSelectAdapter emissionAdapter;

    /**
     * Kept between calls, so setBuyCarDemand's object is the one getBuyCarDemand updates and
     * returns, with any fields this view doesn't touch left as they were.
     */
    private BuyCarDemand buyCarDemand;
    /**
     * Starts at 0 until setBaseRequestCode is called, so the brand picker uses 0 and intentionView
     * uses 1 by default.
     */
    private int baseRequestCode = 0;

    /**
     * Registration-year bounds from the time picker or a loaded demand; 0 means no bound on that
     * side.
     */
    private int licensePlateFrom = 0, licensePlateTo = 0;

    private RegisterTimePicker timePicker;

    /**
     * Opened in initDictAdapters and closed in onDetachedFromWindow; the query results are copied
     * into CarSortItem lists, so the adapters don't keep live Realm objects.
     */
    private Realm realm;

    public BuyCarDemandEditView(Context context) {
        super(context);
        initView();
    }

    public BuyCarDemandEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BuyCarDemandEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated into this LinearLayout itself, and ButterKnife.bind must run
        // next, before any @BindView field is used.
        inflate(getContext(), R.layout.modify_buy_car_demand_view, this);
        ButterKnife.bind(this);

        // Both budget fields are typed in units of ten thousand (see parsePrice), so they get the
        // same decimal filter.
        mEtLowerPrice.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(3, 2)});
        mEtUpperPrice.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(3, 2)});

        brandAdapter = new BuyerRequireBrandAdapter(getContext());
        mRvCarBrands.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCarBrands.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        mRvCarBrands.setAdapter(brandAdapter);

        // Must run before any fillFromDemand call, because that method hands selections to the
        // adapters created here.
        initDictAdapters();

        intentionView.setLoadMoreEnable(false);
        // Set here for the default base of 0; setBaseRequestCode sets it again when the base
        // changes.
        intentionView.setBaseRequestCode(baseRequestCode + 1);

        timePicker = new RegisterTimePicker(getContext());
        timePicker.setPickTimeListener(new RegisterTimePicker.OnPickTimeListener() {
            @Override
            public void onPickTime(int from, int to) {
                String fromStr = from == 0 ? "不限" : String.valueOf(from);
                String toStr = to == 0 ? "不限" : String.valueOf(to);
                if (from == 0 && to == 0) {
                    mTvCarAddCardTime.setText("不限");
                } else {
                    mTvCarAddCardTime.setText(fromStr + "-" + toStr);
                }
                // The ints are kept so getBuyCarDemand can write them without parsing the label
                // text.
                licensePlateFrom = from;
                licensePlateTo = to;
            }
        });

        expandBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding is one-way from this button; only foldContent hides the content and
                // brings the button back.
                expandBtn.setVisibility(GONE);
                expandContent.setVisibility(VISIBLE);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void initDictAdapters() {
        int padding = getResources().getDimensionPixelSize(R.dimen.fc_470_grid_divide_width);
        // The same Realm instance serves all five dictionary queries; each query filters DictModel
        // by its DictType name and sorts on "dindex" so the grid keeps the dictionary's order.
        realm = Realm.getDefaultInstance();

        //车型
        modelAdapter = new LabelMultiSelectAdapter(getContext(), 1);
        RealmResults<DictModel> modelRealmResults = realm.where(DictModel.class).equalTo("type", DictType.BODY_MODEL.toString()).findAll().sort("dindex");
        List<CarSortItem> models = new ArrayList<>(modelRealmResults.size());
        // The "不限" entry always sits at position 0 with an empty code, ahead of the dictionary
        // rows; the getters below tell it apart by that empty code.
        models.add(new CarSortItem("不限", ""));
        for (DictModel dictModel : modelRealmResults) {
            models.add(new CarSortItem(dictModel.getName(), dictModel.getCode()));
        }
        modelAdapter.setArrayData(models);
        mRvCustomerRequireCarType.setAdapter(modelAdapter);
        mRvCustomerRequireCarType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvCustomerRequireCarType.addItemDecoration(new GridItemDecoration(4, padding, false));
        // Each grid starts hidden, and a tap on its row header toggles it (see
        // onClickBuyCarRequirementEvent).
        mRvCustomerRequireCarType.setVisibility(GONE);

        GridLayoutManager colorLayoutManager = new GridLayoutManager(getContext(), 7);
        colorLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the "不限" item, so it spans 2 of the 7 columns; the first row holds
                // it plus five colours, and later rows hold seven.
                return position == 0 ? 2 : 1;
            }
        });

        //车身颜色
        RealmResults<DictModel> colorRealmResults = realm.where(DictModel.class).equalTo("type", DictType.CAR_COLOR.toString()).findAll().sort("dindex");
        List<CarSortItem> colors = new ArrayList<>(colorRealmResults.size());
        colors.add(0, new CarSortItem("不限", ""));
        for (DictModel dictModel : colorRealmResults) {
            CarSortItem sortItem = new CarSortItem(dictModel.getName(), dictModel.getCode());
            // The colour's field01 value is passed on as its RGB so the adapter can draw a swatch.
            sortItem.setRgb(dictModel.getField01());
            colors.add(sortItem);
        }
        colorAdapter = new LabelMultiSelectAdapter(getContext(), 0, 2);
        colorAdapter.setArrayData(colors);
        mRvCustomerRequireAddCarColor.setLayoutManager(colorLayoutManager);
        mRvCustomerRequireAddCarColor.setAdapter(colorAdapter);
        mRvCustomerRequireAddCarColor.addItemDecoration(new MarginDecoration(padding));
        mRvCustomerRequireAddCarColor.setVisibility(GONE);

        //里程
        mileageAdapter = new LabelMultiSelectAdapter(getContext(), true, 3);
        mRvCustomerRequireCarDistance.setAdapter(mileageAdapter);
        RealmResults<DictModel> mileageRealmResults = realm.where(DictModel.class).equalTo("type", DictType.MILEAGE.toString()).findAll().sort("dindex");
        List<CarSortItem> mileages = new ArrayList<>(mileageRealmResults.size());
        mileages.add(new CarSortItem("不限", ""));
        for (DictModel dictModel : mileageRealmResults) {
            mileages.add(new CarSortItem(dictModel.getName(), dictModel.getCode()));
        }
        mileageAdapter.setArrayData(mileages);
        mRvCustomerRequireCarDistance.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvCustomerRequireCarDistance.setVisibility(GONE);
        mRvCustomerRequireCarDistance.addItemDecoration(new GridItemDecoration(3, padding, false));

        gearboxAdapter = new LabelMultiSelectAdapter(getContext(), true, 4);
        mRvCustomerRequireCarAt.setAdapter(gearboxAdapter);
        RealmResults<DictModel> gearboxRealmResults = realm.where(DictModel.class).equalTo("type", DictType.TRANSMISSION_TYPE.toString()).findAll().sort("dindex");
        List<CarSortItem> gearboxes = new ArrayList<>(gearboxRealmResults.size());
        gearboxes.add(new CarSortItem("不限", ""));
        for (DictModel dictModel : gearboxRealmResults) {
            gearboxes.add(new CarSortItem(dictModel.getName(), dictModel.getCode()));
        }
        gearboxAdapter.setArrayData(gearboxes);
        mRvCustomerRequireCarAt.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvCustomerRequireCarAt.setVisibility(GONE);
        mRvCustomerRequireCarAt.addItemDecoration(new GridItemDecoration(3, padding, false));

        //排放
        emissionAdapter = new LabelMultiSelectAdapter(getContext(), 5);
        mRvCustomerRequireCarDischarge.setAdapter(emissionAdapter);
        RealmResults<DictModel> emissionRealmResults = realm.where(DictModel.class).equalTo("type", DictType.EMISSION_STANDARD.toString()).findAll().sort("dindex");
        List<CarSortItem> emissions = new ArrayList<>(emissionRealmResults.size());
        emissions.add(new CarSortItem("不限", ""));
        for (DictModel dictModel : emissionRealmResults) {
            emissions.add(new CarSortItem(dictModel.getName(), dictModel.getCode()));
        }
        emissionAdapter.setArrayData(emissions);
        mRvCustomerRequireCarDischarge.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvCustomerRequireCarDischarge.setVisibility(GONE);
        mRvCustomerRequireCarDischarge.addItemDecoration(new GridItemDecoration(3, padding, false));
    }

    private void hideKeyboard() {
        DeviceUtils.hideSoftKeyboard(this);
    }

    public void foldContent() {
        expandContent.setVisibility(GONE);
        expandBtn.setVisibility(VISIBLE);
    }

    public void hindEditSection() {
        editSection.setVisibility(GONE);
    }

    @OnClick({R.id.ll_car_brand,
            R.id.ll_car_add_card_time,
            R.id.ll_car_type,
            R.id.ll_car_color,
            R.id.ll_car_distance,
            R.id.ll_car_at,
            R.id.ll_car_discharge,})
    public void onClickBuyCarRequirementEvent(View view) {
        // Closes the soft keyboard first so it doesn't stay over the picker or the grid being
        // opened.
        hideKeyboard();
        switch (view.getId()) {
            case R.id.ll_car_brand://选择车型
                openBrandSelect();
                break;
            case R.id.ll_car_add_card_time://选择上牌时间
                timePicker.show(this);
                break;
            case R.id.ll_car_type://汽车型号
                toggleVisibility(mRvCustomerRequireCarType);
                break;
            case R.id.ll_car_color://汽车颜色
                toggleVisibility(mRvCustomerRequireAddCarColor);
                break;
            case R.id.ll_car_distance://里程
                toggleVisibility(mRvCustomerRequireCarDistance);
                break;
            case R.id.ll_car_at://变速箱
                toggleVisibility(mRvCustomerRequireCarAt);
                break;
            case R.id.ll_car_discharge://排放标准
                toggleVisibility(mRvCustomerRequireCarDischarge);
                break;
        }
    }

    private void openBrandSelect() {
        // The cast needs this view to have been inflated with an Activity context, or it throws
        // ClassCastException; the picker's result returns to that Activity, which must pass it to
        // onActivityResult_2.
        Navigator.toSelectBrand((Activity) getContext(), baseRequestCode);
    }

    private void toggleVisibility(View view) {
        // Only GONE counts as hidden, so a view that is VISIBLE or INVISIBLE is set to GONE.
        switch (view.getVisibility()) {
            case GONE:
                view.setVisibility(VISIBLE);
                break;
            default:
                view.setVisibility(GONE);
                break;
        }
    }

    private void addBrand(BrandEvent event) {
        // A null event, such as a result Intent without the extra, changes nothing.
        if (event != null) {
            brandAdapter.addData(event);
            // The brand list is revealed on the first brand added.
            if (mRvCarBrands.getVisibility() != VISIBLE) {
                mRvCarBrands.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Called by EventBus while this view is registered; an empty text is ignored, so a label keeps
     * its last value, and codes other than 1 to 5 are dropped.
     */
    public void onEvent(CustomerDataEvent customerInfoUpdateEvent) {
        String strInfo = customerInfoUpdateEvent.mStrInfo;
        if (!TextUtils.isEmpty(strInfo)) {
            if (customerInfoUpdateEvent.mEventTypeCode == 1) {//车型
                mTvCustomerRequireCarType.setText(strInfo);
            } else if (customerInfoUpdateEvent.mEventTypeCode == 2) {//车身颜色
                mTvAddCarColor.setText(strInfo);
            } else if (customerInfoUpdateEvent.mEventTypeCode == 3) {//车里程
                mTvCustomerRequireCarDistance.setText(strInfo);
            } else if (customerInfoUpdateEvent.mEventTypeCode == 4) {//变速箱
                mTvCustomerRequireCarAt.setText(strInfo);
            } else if (customerInfoUpdateEvent.mEventTypeCode == 5) {//排放标准
                mTvCustomerRequireCarDischarge.setText(strInfo);
            }
        }
    }

    public void onEvent(CustomerCarIntentionView.CarPriceInterval priceInterval) {
        // Budgets are compared in whole units; blank or unparsable fields count as 0.
        int lower = parsePrice(mEtLowerPrice.getText().toString(), 0), upper = parsePrice(mEtUpperPrice.getText().toString(), 0);
        // The budget is only ever widened to take in the interval, never narrowed; for example
        // fields 10 and 20 (100000 and 200000) with an interval of 80000-300000 give min 80000 and
        // max 300000.
        int min = Math.min(lower, priceInterval.lowPrice), max = Math.max(upper, priceInterval.highPrice);
        // When the interval already lies inside the budget nothing is shown; otherwise the alert
        // offers the widened range, such as "8.00-30.00", in units of ten thousand.
        if (min != lower || max != upper) {
            alertLayout.setVisibility(VISIBLE);
            final String minText = String.format("%.2f", min / 10000f), maxText = String.format("%.2f", max / 10000f);
            alertMsg.setText(String.format("是否将预算修改为 %s-%s万？", minText, maxText));
            // A fresh listener is set on each event, so the button applies the latest offered
            // range, and until it is tapped the fields stay as they were.
            alertSubmitBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertLayout.setVisibility(GONE);
                    mEtLowerPrice.setText(minText);
                    mEtUpperPrice.setText(maxText);
                }
            });
        }
    }

    public void setBaseRequestCode(int requestCode) {
        // Keeps intentionView one code above the base so the two result sources never share a
        // request code.
        baseRequestCode = requestCode;
        intentionView.setBaseRequestCode(baseRequestCode + 1);
    }

    /**
     * Returns true when the code is the brand picker's, even if the result was cancelled or had no
     * data, so callers stop there; any other code is passed to intentionView, whose answer is
     * returned.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode == baseRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The picker returns the chosen brand as a parcelable under the "car_brand_event"
                // extra.
                BrandEvent brandEvent = data.getParcelableExtra("car_brand_event");
                addBrand(brandEvent);
            }
            return true;
        }
        return intentionView.onActivityResult_2(requestCode, resultCode, data);
    }

    public void setCustomerInfo(String customerMarketId, String customerId) {
        intentionView.setCustomerId(customerMarketId, customerId);
    }

    public BuyCarDemand getBuyCarDemand() {
        // Set to true once any requirement field holds a value, and decides whether the demand or
        // null is returned.
        boolean hasData = false;

        if (buyCarDemand == null) {
            buyCarDemand = new BuyCarDemand();
        }

        // Both blank clears the budget; if only one is filled, the blank lower side becomes 0 and
        // the blank upper side 9999 (99990000 units).
        if (TextUtils.isEmpty(mEtLowerPrice.getText()) && TextUtils.isEmpty(mEtUpperPrice.getText())) {
            buyCarDemand.setBudgetFrom(null);
            buyCarDemand.setBudgetTo(null);
        } else {
            int from = parsePrice(mEtLowerPrice.getText().toString(), 0);
            int to = parsePrice(mEtUpperPrice.getText().toString(), 9999);
            // Swapping through min/max keeps from ≤ to; for example 30 and 10 give 100000-300000.
            buyCarDemand.setBudgetFrom(Math.min(from, to));
            buyCarDemand.setBudgetTo(Math.max(from, to));
            hasData = true;
        }

        // The brand list is always written, even when empty, so removing every brand clears the
        // saved one.
        List<BrandSeries> brandSeries = getBrandSeriesList();
        buyCarDemand.setBrandSeries(brandSeries);
        if (!brandSeries.isEmpty()) {
            hasData = true;
        }
        if (licensePlateFrom != 0) {
            buyCarDemand.setLicensePlateDateFrom(String.valueOf(licensePlateFrom));
            hasData = true;
        } else {
            buyCarDemand.setLicensePlateDateFrom(null);
        }
        if (licensePlateTo != 0) {
            buyCarDemand.setLicensePlateDateTo(String.valueOf(licensePlateTo));
            hasData = true;
        } else {
            buyCarDemand.setLicensePlateDateTo(null);
        }

        // Every list and code is written back even when empty or null, so clearing a grid also
        // clears the stored value.
        List<String> models = getModelList();
        buyCarDemand.setModel(models);
        if (models != null && !models.isEmpty()) {
            hasData = true;
        }
        List<String> colors = getColorList();
        buyCarDemand.setColor(colors);
        if (colors != null && !colors.isEmpty()) {
            hasData = true;
        }
        String mileage = getMileage();
        buyCarDemand.setMileage(mileage);
        if (mileage != null) {
            hasData = true;
        }
        String gearbox = getGearbox();
        buyCarDemand.setGearbox(gearbox);
        if (gearbox != null) {
            hasData = true;
        }
        List<String> emissions = getEmissionList();
        buyCarDemand.setEmission(emissions);
        if (emissions != null && !emissions.isEmpty()) {
            hasData = true;
        }
        // Null means the user entered nothing; the reused buyCarDemand object has still been
        // updated by this call.
        return hasData ? buyCarDemand : null;
    }

    public void setBuyCarDemand(BuyCarDemand data) {
        // Null is ignored, so whatever demand and widgets were there stay as they were.
        if (data != null) {
            buyCarDemand = data;
            fillFromDemand();
        }
    }

    public List<IntentionCar> getIntentionCars() {
        return intentionView.getIntentionCars();
    }

    public void setCanViewCarDetail(boolean canView) {
        intentionView.setCanViewCarDetail(canView);
    }

    private void fillFromDemand() {
        if (buyCarDemand != null) {
            // Stored budgets are in units and shown divided by 10000, so 125000 appears as "12.5";
            // when both are 0 or less the fields are left untouched.
            if (buyCarDemand.getBudgetFrom() > 0 || buyCarDemand.getBudgetTo() > 0) {
                double from = 0;
                double to = 0;
                from = buyCarDemand.getBudgetFrom() / 10000.0;
                to = buyCarDemand.getBudgetTo() / 10000.0;
                mEtLowerPrice.setText(String.valueOf(from));
                mEtUpperPrice.setText(String.valueOf(to));
            }
            List<BrandSeries> brands = buyCarDemand.getBrandSeries();
            if (brands != null) {
                // Each stored brand/series pair is rebuilt as a BrandEvent so it can go through
                // the same adapter as picker results, with brand and series names joined by a
                // space as the label.
                List<BrandEvent> events = new ArrayList<>(brands.size());
                for (BrandSeries item : brands) {
                    BrandEvent event = new BrandEvent();
                    event.setBrand(item.getBrand());
                    event.setSeries(item.getSeries());
                    event.setName(item.getBrandName() + " " + item.getSeriesName());
                    events.add(event);
                }
                brandAdapter.setArrayData(events);
                // Set whenever a list exists, even an empty one.
                mRvCarBrands.setVisibility(VISIBLE);
            }
            String from = buyCarDemand.getLicensePlateDateFrom(), to = buyCarDemand.getLicensePlateDateTo();
            // Either bound may be missing; the missing side is shown as "不限", as in the time
            // picker's own label.
            if (TextUtils.isEmpty(from) && TextUtils.isEmpty(to)) {
                mTvCarAddCardTime.setText(null);
            } else {
                mTvCarAddCardTime.setText((TextUtils.isEmpty(from) ? "不限" : from) + "-" + (TextUtils.isEmpty(to) ? "不限" : to));
            }
            // Blank bounds leave licensePlateFrom/To unchanged, and text that isn't an integer
            // resets that bound to 0.
            if (!TextUtils.isEmpty(from)) {
                try {
                    licensePlateFrom = Integer.parseInt(from);
                } catch (Exception e) {
                    licensePlateFrom = 0;
                }
            }
            if (!TextUtils.isEmpty(to)) {
                try {
                    licensePlateTo = Integer.parseInt(to);
                } catch (Exception e) {
                    licensePlateTo = 0;
                }
            }
            if (buyCarDemand.getModelName() != null) {
                String string = buyCarDemand.getModelName().toString();
                // Drops the first and last character of the toString text; for a java.util.List
                // that is the brackets, so "[SUV, MPV]" becomes "SUV, MPV".
                string = string.substring(1, string.length() - 1);
                mTvCustomerRequireCarType.setText(string);
                if (buyCarDemand.getModel() != null && buyCarDemand.getModel().size() > 0) {
                    // Pre-selects the stored model codes in the grid so that getModelList returns
                    // them again unless the user changes them.
                    modelAdapter.setSelectItem(buyCarDemand.getModel());
                }
            }
            if (buyCarDemand.getColorName() != null) {
                String string = buyCarDemand.getColorName().toString();
                string = string.substring(1, string.length() - 1);
                mTvAddCarColor.setText(string);
                if (buyCarDemand.getColor() != null && buyCarDemand.getColor().size() > 0) {
                    colorAdapter.setSelectItem(buyCarDemand.getColor());
                }
            }
            // Mileage and gearbox are single codes, so each is wrapped in a one-item list for
            // setSelectItem.
            mTvCustomerRequireCarDistance.setText(buyCarDemand.getMileageName());
            if (buyCarDemand.getMileage() != null) {
                List<String> mileages = new ArrayList<>();
                mileages.add(buyCarDemand.getMileage());
                mileageAdapter.setSelectItem(mileages);
            }
            mTvCustomerRequireCarAt.setText(buyCarDemand.getGearboxName());
            if (buyCarDemand.getGearbox() != null) {
                List<String> gearboxes = new ArrayList<>();
                gearboxes.add(buyCarDemand.getGearbox());
                gearboxAdapter.setSelectItem(gearboxes);
            }
            if (buyCarDemand.getEmissionName() != null) {
                String string = buyCarDemand.getEmissionName().toString();
                string = string.substring(1, string.length() - 1);
                mTvCustomerRequireCarDischarge.setText(string);
                if (buyCarDemand.getEmission() != null && buyCarDemand.getEmission().size() > 0) {
                    emissionAdapter.setSelectItem(buyCarDemand.getEmission());
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering on detach means onEvent handlers run only while the
        // view is in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // Closes the Realm opened in initDictAdapters; the grids already hold copied data.
        if (realm != null) {
            realm.close();
        }
    }

    /************本类方法************/
    // Parses a price in units of ten thousand; falls back to the given default on bad input
    private int parsePrice(String price, double dv) {
        int price_10000 = 0;
        try {
            price_10000 = (int) Math.round(Double.parseDouble(price) * 10000);
        } catch (Exception e) {
            price_10000 = (int) (dv * 10000);
        }
        return price_10000;
    }
    /**
     * Copies only the brand and series ids; the display name built for each BrandEvent is not
     * saved.
     */
    private List<BrandSeries> getBrandSeriesList() {
        List<BrandEvent> events = brandAdapter.getData();
        List<BrandSeries> list = new ArrayList<>(events.size());
        for (BrandEvent event : events) {
            BrandSeries brandSeries = new BrandSeries();
            brandSeries.setBrand(event.getBrand());
            brandSeries.setSeries(event.getSeries());
            list.add(brandSeries);
        }
        return list;
    }
    /**
     * Returns the code of every selected model in the order getSelectedData gives them, so the
     * list is never null.
     */
    private List<String> getModelList() {
        List<CarSortItem> items = modelAdapter.getSelectedData();
        List<String> list = new ArrayList<>(items.size());
        for (CarSortItem item : items) {
            list.add(item.getCode());
        }
        return list;
    }
    private List<String> getColorList() {
        List<CarSortItem> items = colorAdapter.getSelectedData();
        List<String> list = null;
        // A selection made of only the "不限" item (empty code) returns null, meaning no colour
        // requirement; any other selection, empty or not, returns a list of codes.
        if (items.size() == 1 && TextUtils.isEmpty(items.get(0).getCode())) {
        } else {
            list = new ArrayList<>(items.size());
            for (CarSortItem item : items) {
                list.add(item.getCode());
            }
        }
        return list;
    }
    /**
     * Reads only the first selected item; none selected, or the "不限" item with its empty code,
     * gives null.
     */
    public String getMileage() {
        List<CarSortItem> data = mileageAdapter.getSelectedData();
        String mileage = null;
        if (data.size() > 0) {
            CarSortItem item = data.get(0);
            if (!TextUtils.isEmpty(item.getCode())) {
                mileage = item.getCode();
            }
        }
        return mileage;
    }
    /**
     * Same rule as getMileage: the first selected item's code, or null for no selection or "不限".
     */
    private String getGearbox() {
        List<CarSortItem> data = gearboxAdapter.getSelectedData();
        String gearbox = null;
        if (data.size() > 0) {
            CarSortItem item = data.get(0);
            if (!TextUtils.isEmpty(item.getCode())) {
                gearbox = item.getCode();
            }
        }
        return gearbox;
    }
    /**
     * Same rule as getColorList: only "不限" selected gives null, otherwise the list of selected
     * codes.
     */
    private List<String> getEmissionList() {
        List<CarSortItem> items = emissionAdapter.getSelectedData();
        List<String> list = null;
        if (items.size() == 1 && TextUtils.isEmpty(items.get(0).getCode())) {
        } else {
            list = new ArrayList<>(items.size());
            for (CarSortItem item : items) {
                list.add(item.getCode());
            }
        }
        return list;
    }
}

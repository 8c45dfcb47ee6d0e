/*
 * Hosts a full-screen car-source filter form. Each row opens a picker for area,
 * brand/series/model, vehicle age, emission, price, mileage, colour, source type, body type,
 * origin or transmission, and the keyword box takes a typed search term; every pick is written
 * into one FilterParams and the row labels are redrawn. Each redraw goes through
 * refreshFilterText, which ends by asking the server for a match count and turns the reply into
 * the result button's label. Tapping that button saves the chosen area and a de-duplicated list of
 * at most ten recent conditions in shared preferences, posts the conditions on EventBus and
 * closes. Picking an entry on the history screen posts that entry instead.
 */
package com.lanvitor.sourcecar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lanvitor.android.widgets.dropwindowlibrary.SlideChoiceFilter;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnCommitListener;
import com.lanvitor.android.widgets.fullScreenSelector.select.SingleCarSelect;
import com.lanvitor.android.widgets.fullScreenSelector.view.FullScreenSelectPopWindow;
import com.lanvitor.android.widgets.fullScreenSelector.view.selector.CarModelLevelSelector;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.areaselectlibray.AreaChoosePopupWindow;
import com.lanvitor.areaselectlibray.AreaChooseView;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.areaselectlibray.utils.CommonUtils;
import com.lanvitor.cheniubaselib.util.Constant;
import com.lanvitor.cheniubaselib.util.StringUtils;
import com.lanvitor.sourcecar.CarFilterHistoryActivity;
import com.lanvitor.sourcecar.FilterParams;
import com.lanvitor.sourcecar.OmitEditLayout;
import com.lanvitor.sourcecar.R;
import com.lanvitor.sourcecar.entity.TipEntity;
import com.lanvitor.sourcecar.net.ServiceAccessor;
import com.lanvitor.sourcecar.utils.NetworkToastUtils;
import com.lanvitor.sourcecar.utils.SharedPreferencesUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * The activity is the click listener for every row, and onClick dispatches on the view id. Each
 * picker is built on first use and kept in a field, so opening it again reuses the same popup and
 * only refreshes its preselection from filterParams.
 */
public class FilterActivity extends Activity implements View.OnClickListener {
    /**
     * Tag for the brand-selection JSON that applySelection logs.
     */
    private final String logTag = FilterActivity.class.getSimpleName();
    private Context context;
    /**
     * Null until the brand row is first tapped; showBrandSelector builds it once and reuses it
     * afterwards.
     */
    private FullScreenSelectPopWindow brandSelectWindow;
    /**
     * Each filter stays null until its row is first tapped; the show methods test for null to
     * decide whether to build it, then reuse it on every later open.
     */
    private SlideChoiceFilter priceFilter, colorFilter, sourceFilter, vehicleTypeFilter,
            emissionFilter, mileageFilter, yearFilter,originFilter,transmissionFilter;
    /**
     * Built together with areaPopup; showAreaPopup reseeds its selection each time the popup
     * opens.
     */
    private AreaChooseView areaView;
    /**
     * Last area committed in the area picker, or null after a clear or when nothing was picked in
     * this session. When the result button is tapped it is saved as JSON under KEY_FILTER_AREA_V1,
     * and parseOldArea reads that back next time. For a multi-area pick it is a model built by
     * hand whose province code holds the joined codes.
     */
    private OutComeModel lastAreaModel;
    private View parentView;

    /**
     * initViews replaces this instance with the one from the intent extra. All pickers then write
     * into that object, and it is the object that gets posted and stored in history.
     */
    private FilterParams filterParams = new FilterParams();
    /**
     * Area code sent as the area query parameter; empty means the whole country. parseOldArea,
     * setFilterCondition, the area picker and resetFilter set it. For a multi-area pick it holds
     * several codes joined together.
     */
    private String location = "";
    /**
     * Label shown in the area row while location is non-empty.
     */
    private String locationName = "";

    /**
     * Working values for applySelection. It resets them to empty at the start of each brand commit
     * and then copies them into filterParams.
     */
    String brandCode = null;
    String seriesCode = null;
    String modelCode;

    private View cancelView;
    private View areaRow;
    private View brandRow;
    private View vehicleTypeRow;
    private View sourceRow;
    private View yearRow;
    private View emissionRow;
    private View priceRow;
    private View mileageRow;
    private View colorRow;
    private RelativeLayout keywordRow;
    private OmitEditLayout keywordLayout;
    private RelativeLayout originLayout;
    private RelativeLayout transmissionLayout;


    private TextView areaText;
    private TextView brandText;
    private TextView vehicleTypeText;
    private TextView sourceText;
    private TextView yearText;
    private TextView emissionText;
    private TextView priceText;
    private TextView mileageText;
    private TextView colorText;
    private TextView clearText;
    private TextView checkResultText;
    /**
     * Intent extra that carries the incoming FilterParams; newInstence writes it and initViews
     * reads it.
     */
    public static final String KEY_PARAMS = "key_params";
    /**
     * Entry markers passed on to subscribers as Message.arg1. ENTRY_CARSOURCE is the fallback when
     * the intent has no entry extra.
     */
    public static final int ENTRY_CARSOURCE=1;
    public static final int ENTYR_FILTERRESULT=2;
    private Gson gson;
    private AreaChoosePopupWindow areaPopup;//地区选择器
    /**
     * Loaded from shared preferences only when the result button is tapped, then written back
     * under the same key.
     */
    private List<FilterParams> filterHistory = null;
    /**
     * Read from the entry extra and copied into arg1 of each posted message; the activity itself
     * never branches on it.
     */
    private int entryType;//入口标志
    private TextView originText;//产地
    private TextView transmissionText;//变速箱
    private View clearIcon;
    /**
     * Tapping it opens CarFilterHistoryActivity for a result, which onActivityResult handles.
     */
    private View historyView;

    /**
     * init data
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up the rows.
        setContentView(R.layout.filter_popup_window_clib);
        context = this;
        // gson must exist before initViews runs, because setFilterCondition calls parseOldArea,
        // which parses the saved area JSON with it.
        gson = new Gson();
        initViews();
    }

    /**
     * Builds the launch intent. The extra names it sets, KEY_PARAMS and entry, are the ones
     * initViews reads back, so the two places must stay in step. entryType is not checked against
     * the two constants.
     */
    public static Intent newInstence(Context context, FilterParams filterParams, int entryType) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(KEY_PARAMS, filterParams);
        intent.putExtra("entry", entryType);
        return intent;
    }

    /**
     * init all view
     */
    private void initViews() {
        historyView = findViewById(R.id.ll_history);
        parentView = findViewById(R.id.parentview);
        // Replaces the field's initial FilterParams with the one the caller passed.
        filterParams = (FilterParams) getIntent().getSerializableExtra(KEY_PARAMS);
        // Falls back to ENTRY_CARSOURCE when the caller supplied no entry extra.
        entryType = getIntent().getIntExtra("entry", ENTRY_CARSOURCE);
        cancelView = findViewById(R.id.rl_cancel);

        areaRow = findViewById(R.id.rl_area);
        brandRow = findViewById(R.id.rl_brand);
        yearRow = findViewById(R.id.rl_coty);
        emissionRow = findViewById(R.id.rl_emission);
        priceRow = findViewById(R.id.rl_price);
        mileageRow = findViewById(R.id.rl_mileage);
        colorRow = findViewById(R.id.rl_color);
        vehicleTypeRow = findViewById(R.id.rl_vtype);
        sourceRow = findViewById(R.id.rl_source);

        transmissionLayout= (RelativeLayout) findViewById(R.id.rl_vetical);
        transmissionText= (TextView) findViewById(R.id.tv_value_vertical);

        areaText = (TextView) findViewById(R.id.tv_area);
        brandText = (TextView) findViewById(R.id.tv_brand);
        yearText = (TextView) findViewById(R.id.tv_coty);
        emissionText = (TextView) findViewById(R.id.tv_emission);
        priceText = (TextView) findViewById(R.id.tv_price);
        mileageText = (TextView) findViewById(R.id.tv_mileage);
        colorText = (TextView) findViewById(R.id.tv_color);
        vehicleTypeText = (TextView) findViewById(R.id.tv_vtype);
        sourceText = (TextView) findViewById(R.id.tv_source);
        clearText = (TextView) findViewById(R.id.tv_clear);
        checkResultText = (TextView) findViewById(R.id.tv_check_result);
        keywordLayout = (OmitEditLayout) findViewById(R.id.et_keyword);
        originText = (TextView) findViewById(R.id.tv_origin);
        originLayout = (RelativeLayout) findViewById(R.id.rl_origin);
        clearIcon = findViewById(R.id.iv_clear);

        // The rows, the history link, cancel, clear and the result button each get a listener from
        // Zeus.newEventDelegate(this); onClick handles the resulting clicks by view id.
        originLayout.setOnClickListener(Zeus.newEventDelegate(this));
        // keywordRow must be found before setFilterCondition runs, because that method hides or
        // shows it.
        keywordRow = (RelativeLayout) findViewById(R.id.rl_keyword);
        historyView.setOnClickListener(Zeus.newEventDelegate(this));
        cancelView.setOnClickListener(Zeus.newEventDelegate(this));
        areaRow.setOnClickListener(Zeus.newEventDelegate(this));
        brandRow.setOnClickListener(Zeus.newEventDelegate(this));
        yearRow.setOnClickListener(Zeus.newEventDelegate(this));
        emissionRow.setOnClickListener(Zeus.newEventDelegate(this));
        priceRow.setOnClickListener(Zeus.newEventDelegate(this));
        mileageRow.setOnClickListener(Zeus.newEventDelegate(this));
        colorRow.setOnClickListener(Zeus.newEventDelegate(this));
        vehicleTypeRow.setOnClickListener(Zeus.newEventDelegate(this));
        sourceRow.setOnClickListener(Zeus.newEventDelegate(this));
        clearText.setOnClickListener(Zeus.newEventDelegate(this));
        checkResultText.setOnClickListener(Zeus.newEventDelegate(this));
        transmissionLayout.setOnClickListener(Zeus.newEventDelegate(this));

        // Runs after every view is found, because it ends in refreshFilterText, which writes every
        // row label and starts a count request. Here the argument is the field itself, so the
        // copying inside only re-reads the same object; the state that actually changes is
        // location and locationName, set by parseOldArea and by the location step.
        setFilterCondition(filterParams);
        // Wires Enter-to-search on the keyword field.
        addEtKeyListener(keywordLayout.getEditView());
    }

    /**
     * Redraws every row from filterParams, except the area row, which uses location and
     * locationName, then requests a fresh count. Each row follows the same rule: an empty code
     * shows that row's unlimited label unselected, and a non-empty code shows the stored name
     * selected. Every picker commit, reset and keyword entry calls this, so each change costs one
     * count request.
     */
    private void refreshFilterText() {
        //搜索框-筛选赋值到键值对
        if (!TextUtils.isEmpty(filterParams.getKeyword())) {
            // The keyword view is written only when there is a keyword; clearing it is left to
            // resetFilter, which calls keywordLayout.clear().
            keywordLayout.setTextViewText(filterParams.getKeyword());
        }
        // 地区-筛选赋值到键值对
        areaText.setSelected(false);
        // The area row is decided by the location field rather than filterParams, so an area
        // restored by parseOldArea shows even when the passed params carry none.
        if (!StringUtils.isNULL(location)) {
            areaText.setText(locationName);
            areaText.setSelected(true);
        } else {
            areaText.setText("全国");
            areaText.setSelected(false);
        }
        // 品牌-筛选赋值到键值对
        if (StringUtils.isNULL(filterParams.getLabel())) {
            // The label holds the most specific of the model, series or brand names chosen in
            // applySelection; an empty label means no brand.
            brandText.setText(context.getResources().getString(R.string.unlimited_brand));
            brandText.setSelected(false);
        } else {
            brandText.setText(filterParams.getLabel());
            brandText.setSelected(true);
        }
        // 原产地筛选赋值到键值对
        if(TextUtils.isEmpty(filterParams.getOriginCode())){
            originText.setText("不限产地");
            originText.setSelected(false);
        }else {
            originText.setText(filterParams.getOriginName());
            originText.setSelected(true);
        }

        // 颜色-筛选赋值到键值对
        if (StringUtils.isBlank(filterParams.getColorCode())) {
            colorText.setText("不限颜色");
            colorText.setSelected(false);
        } else {
            // Several colour names were joined with 、 in the colour picker, so a multi-colour pick
            // shows as one combined label.
            String colorName = filterParams.getColorName();
            filterParams.setColorName(colorName);
            colorText.setText(colorName);
            colorText.setSelected(true);
        }
        // 车龄-筛选赋值到键值对
        if (!TextUtils.isEmpty(filterParams.getYearCode())) {
            yearText.setSelected(true);
            yearText.setText(filterParams.getYearName());
        } else {
            yearText.setText("不限车龄");
            yearText.setSelected(false);
        }
        // 排放-筛选赋值到键值对
        if (!TextUtils.isEmpty(filterParams.getEmissionCode())) {
            emissionText.setSelected(true);
            emissionText.setText(filterParams.getEmissionName());
        } else {
            emissionText.setSelected(false);
            emissionText.setText("不限排放");
        }
        // 价格-筛选赋值到键值对
        if (!TextUtils.isEmpty(filterParams.getPriceCode())) {
            priceText.setSelected(true);
            priceText.setText(filterParams.getPriceName());
        } else {
            priceText.setSelected(false);
            priceText.setText("不限价格");
        }
        // 里程-筛选赋值到键值对
        if (!TextUtils.isEmpty(filterParams.getMillieCode())) {
            mileageText.setSelected(true);
            mileageText.setText(filterParams.getMillieName());
        } else {
            mileageText.setSelected(false);
            mileageText.setText("不限里程");
        }
        // 车源-筛选赋值到键值对
        if (!TextUtils.isEmpty(filterParams.getSourceCode())) {
            sourceText.setText(filterParams.getSourceName());
            sourceText.setSelected(true);
        } else {
            sourceText.setText("全部车源");
            sourceText.setSelected(false);
        }
        //车型-筛选赋值到键值对
        if (TextUtils.isEmpty(filterParams.getVehicelCode())) {
            vehicleTypeText.setText(R.string.car_type_unlimit);
            vehicleTypeText.setSelected(false);
        } else {
            vehicleTypeText.setText(filterParams.getVehicleName());
            vehicleTypeText.setSelected(true);
        }
        //变速箱
        if(TextUtils.isEmpty(filterParams.getTransmissionCode())){
            transmissionText.setText("不限变速箱");
            transmissionText.setSelected(false);
        }else {
            transmissionText.setText(filterParams.getTransmissionName());
            transmissionText.setSelected(true);
        }
        // Each redraw is followed by a count request for exactly the conditions just shown.
        loadCarCount();
    }

    /**
     * Sends the current conditions to getCarCountWithRecomand, with an empty first argument, and
     * turns the reply into the result button's state. There are three cases. A positive count
     * shows the number and enables the button. A zero count with a non-zero rec_tag_count still
     * enables it and offers nearby similar cars. Zero for both disables it. A failure only shows a
     * toast and leaves the button as it was.
     */
    private void loadCarCount() {
        // buildQueryParams declares Map<String, ?> but fills a HashMap<String, String>, so the
        // unchecked cast on the next line holds.
        Map<String, ?> params = buildQueryParams();
        ServiceAccessor.getSourceCarHttpService().getCarCountWithRecomand("", (Map<String, String>) params).enqueue(new Callback<StdResponse<TipEntity>>() {
            @Override
            public void onResponse(Call<StdResponse<TipEntity>> call, Response<StdResponse<TipEntity>> response) {
                // A reply without a body leaves the button unchanged.
                if (response.body() == null) return;
                TipEntity data = response.body().getData();
                int count = data.getData().getCount();
                // For example, a count of 0 with rec_tag_count 5 takes the inner else branch and
                // the button stays clickable. A count of 12 takes the outer else branch and shows
                // 查看12条车源.
                if (count == 0) {
                    if (data.getData().getRec_tag_count() == 0) {
                        checkResultText.setText("未找到符合条件车源");
                        // With clickable and selected both false, tapping the button does nothing
                        // while nothing matches.
                        checkResultText.setClickable(false);
                        checkResultText.setSelected(false);
                    } else {
                        checkResultText.setClickable(true);
                        checkResultText.setSelected(true);
                        checkResultText.setText("无结果, 查看周边同类车源");
                    }
                } else {
                    checkResultText.setClickable(true);
                    checkResultText.setSelected(true);
                    checkResultText.setText( "查看" + count + "条车源");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                NetworkToastUtils.showMessage(t,"获取新增车辆失败");
            }
        });
    }

    /**
     * Maps filterParams to the query keys of the count request. Brand, series, model, origin and
     * transmission are added only when they are non-empty. Source, emissions, vehicle_type,
     * keyword, year, price and mileage are put as they stand, so an empty string is sent with its
     * key.
     */
    private Map<String, ?> buildQueryParams() {
        Map<String, String> result = new HashMap<>();
        // paimai_tag is fixed at 1 for every count request.
        result.put("paimai_tag", "1");
        if (!TextUtils.isEmpty(filterParams.getBrandCode()))
            /*品牌搜索*/
            result.put("brand_code", filterParams.getBrandCode());

        if (!TextUtils.isEmpty(filterParams.getSeriesCode()))
            /*车系搜索*/
            result.put("series_code", filterParams.getSeriesCode());

        if (!TextUtils.isEmpty(filterParams.getModelCode()))//车型详情搜索为 model_code
            result.put("model_code", filterParams.getModelCode());


        result.put("source_type", filterParams.getSourceCode());

        result.put("emissions", filterParams.getEmissionCode());
        result.put("vehicle_type", filterParams.getVehicelCode());
        result.put("keyword", filterParams.getKeyword());
        result.put("year", filterParams.getYearCode());
        result.put("price", filterParams.getPriceCode());
        result.put("mileage", filterParams.getMillieCode());
        if (!TextUtils.isEmpty(filterParams.getOriginCode()))
            /*产地*/
            result.put("inlet", filterParams.getOriginCode());
        if (!TextUtils.isEmpty(filterParams.getTransmissionCode()))
            /*变速箱*/
            result.put("transmission", filterParams.getTransmissionCode());

        // The area comes from the location field and passes through StringUtils.formatCondition.
        // It is also written back to filterParams, so the conditions that are later posted and
        // saved carry it.
        if (!StringUtils.isBlank(location)) {
            result.put("area", StringUtils.formatCondition(location));
            filterParams.setLocation(location);
        }
        // Colour is guarded by its name, not its code. After resetFilter the name is the unlimited
        // label, so color is sent as an empty string.
        if (!StringUtils.isBlank(filterParams.getColorName())) {
            // Codes are stored joined by a bar and sent joined by commas: r|b becomes r,b.
            // replaceAll takes a regex, hence the escaped bar.
            String colorcode = TextUtils.isEmpty(filterParams.getColorCode())?"":filterParams.getColorCode().replaceAll("\\|", ",");
            result.put("color", colorcode);
        }
        // Conditions never chosen are null; the Retrofit these calls were written for left null
        // map values out of the query, the served one refuses them.
        result.values().removeAll(java.util.Collections.singleton(null));
        return result;
    }

    /**
     * set filter condition
     */
    public void setFilterCondition(FilterParams filterParams) {
        // setFilterCondition copies each listed condition from the given params into
        // this.filterParams, one field at a time. The parameter shadows the field, so this. marks
        // the target. parseOldArea runs first, so the saved area sets location and locationName;
        // the incoming params override them only when they carry a location name.
        parseOldArea();//出现时更新地址
        this.filterParams.setLabel(filterParams.getLabel());
        this.filterParams.setBrand(filterParams.getBrand());
        this.filterParams.setSeries(filterParams.getSeries());
        this.filterParams.setModel(filterParams.getModel());
        this.filterParams.setBrandCode(filterParams.getBrandCode());
        this.filterParams.setSeriesCode(filterParams.getSeriesCode());
        this.filterParams.setModelCode(filterParams.getModelCode());
        this.filterParams.setSourceName(filterParams.getSourceName());
        this.filterParams.setSourceCode(filterParams.getSourceCode());
        this.filterParams.setYearCode(filterParams.getYearCode());
        this.filterParams.setYearName(filterParams.getYearName());
        this.filterParams.setMillieCode(filterParams.getMillieCode());
        this.filterParams.setMillieName(filterParams.getMillieName());
        this.filterParams.setPriceCode(filterParams.getPriceCode());
        this.filterParams.setPriceName(filterParams.getPriceName());
        this.filterParams.setVehicelCode(filterParams.getVehicelCode());
        this.filterParams.setVehicleName(filterParams.getVehicleName());
        this.filterParams.setKeyword(filterParams.getKeyword());
        this.filterParams.setEmissionCode(filterParams.getEmissionCode());
        this.filterParams.setEmissionName(filterParams.getEmissionName());
        this.filterParams.setCurrentSourceOption(filterParams.getCurrentSourceOption());
        this.filterParams.setCurrentCotyOption(filterParams.getCurrentCotyOption());
        this.filterParams.setCurrentEmiOption(filterParams.getCurrentEmiOption());
        // filterParams.location is copied even when locationName is empty, while the location
        // field keeps the saved area in that case. buildQueryParams later overwrites
        // filterParams.location from the field whenever the field is non-blank.
        this.filterParams.setLocation(filterParams.getLocation());

        // A params object with a location name takes over the area that parseOldArea restored, so
        // a condition reopened from a result screen shows its own area.
        if (!TextUtils.isEmpty(filterParams.getLocationName())) {
            location = filterParams.getLocation();
            locationName = filterParams.getLocationName();
        }

        this.filterParams.setColorCode(filterParams.getColorCode());
        this.filterParams.setColorName(filterParams.getColorName());
        this.filterParams.setLocationName(filterParams.getLocationName());
        this.filterParams.setCityCode(filterParams.getCityCode());
        this.filterParams.setCityName(filterParams.getCityName());
        this.filterParams.setProvinceCode(filterParams.getProvinceCode());
        this.filterParams.setProvinceName(filterParams.getProvinceName());
        //变速箱： transmission_code,transmission_name
        this.filterParams.setTransmissionCode(filterParams.getTransmissionCode());
        this.filterParams.setTransmissionName(filterParams.getTransmissionName());
        this.filterParams.setOriginCode(filterParams.getOriginCode());//产地
        this.filterParams.setOriginName(filterParams.getOriginName());//产地
        // The keyword row is shown only for incoming params that carry a keyword; typing in the
        // box does not change its visibility.
        if (TextUtils.isEmpty(filterParams.getKeyword())) {
            keywordRow.setVisibility(View.GONE);
        } else {
            keywordRow.setVisibility(View.VISIBLE);
        }

        refreshFilterText();
    }

    /**
     * Clicks for which CommonUtils.isFastDoubleClick returns true are dropped before dispatch.
     * Pickers update filterParams on their own commits; only the result button, the history link
     * and onActivityResult leave the screen with conditions.
     */
    @Override
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick(v)) return;
        int id = v.getId();
        if (id == R.id.rl_area) {
            showAreaPopup();
        } else if (id == R.id.rl_brand) {
            showBrandSelector();
        } else if (id == R.id.rl_coty) {
            showYearFilter();
        } else if (id == R.id.rl_emission) {
            showEmissionFilter();
        } else if (id == R.id.rl_price) {
            showPriceFilter();
        } else if (id == R.id.rl_mileage) {
            showMileageFilter();
        } else if (id == R.id.rl_color) {
            showColorFilter();
        } else if (id == R.id.rl_source) {
            showSourceFilter();
        } else if (id == R.id.rl_vtype) {
            showVehicleTypeFilter();
        } else if (id == R.id.rl_origin) {
            showOrigin();
        } else if (id == R.id.tv_clear) {
            // Reset, then redraw. Nothing is stored or posted until the result button is tapped.
            resetFilter();
            refreshFilterText();
        } else if (id == R.id.tv_check_result) {
            //处理 地区筛选保存逻辑
            if (TextUtils.isEmpty(location)) {
                // Area persistence happens only here and in the picker's onClear. An empty
                // location stores an empty string, so parseOldArea falls back to the whole country
                // next time.
                saveArea("");
            } else {
                // A non-empty location is stored only when lastAreaModel is set, that is, when the
                // area was picked in this session; an area restored from preferences stays saved
                // as it was.
                if (lastAreaModel != null) {
                    String lastArea = gson.toJson(lastAreaModel);
                    saveArea(lastArea);
                }
            }
            // The stored history is read back through a raw List cast, so the entries under this
            // key must be FilterParams written here.
            filterHistory = (List) SharedPreferencesUtils.getObject(context, "filter_history_v2");
            if (filterHistory == null) {
                filterHistory = new ArrayList<>();
            }

            // remove drops the first entry that equals filterParams under FilterParams.equals, so
            // repeating a search moves it to the front instead of adding a duplicate.
            filterHistory.remove(filterParams);//最新条件在去重前
            filterHistory.add(0, filterParams);

            // Only one entry is added per tap, so trimming the last one keeps a list that held at
            // most ten within ten. For example, ten saved entries plus the new one make eleven,
            // and the oldest is dropped.
            if (filterHistory.size() > 10) {
                filterHistory.remove(filterHistory.size() - 1);
            }
            SharedPreferencesUtils.setObject(context, "filter_history_v2", filterHistory);
            // Posts the conditions and then closes. Subscribers receive what 130, with the
            // FilterParams in obj and entryType in arg1.
            sendMessage(130);
            finish();
        } else if (id == R.id.rl_cancel) {
            finish();
        } else if (id == R.id.ll_history) {
            // context is this activity, so the check passes. The history screen's answer arrives
            // in onActivityResult under REQ_CODE_FILTER_HISTORY.
            if(context instanceof Activity){
                Intent intent = new Intent(context,CarFilterHistoryActivity.class);
                ((Activity) context).startActivityForResult(intent, Constant.REQ_CODE_FILTER_HISTORY);
            }
        } else if (id == R.id.rl_vetical) {//变速箱
            showTransmission();
        }
    }

    /**
     * Wraps filterParams and entryType in a plain android.os.Message and posts it on the default
     * EventBus. No Handler is involved, so delivery depends only on EventBus subscribers for
     * Message. onActivityResult builds the same message inline.
     */
    public void sendMessage(int what) {
        Message message = new Message();
        message.what = what;
        message.obj = filterParams;
        message.arg1 = entryType;
        EventBus.getDefault().post(message);
    }

    /**
     * 原产地
     */
    public void showOrigin(){
        // Builds the origin picker on first use. On every open it syncs the preselection with
        // filterParams: no origin clears the picker, otherwise setOptions receives one Option with
        // the stored code and name. choice keeps only the first option. unlimit stores the
        // unlimited label with an empty code, which refreshFilterText treats as no origin and
        // buildQueryParams leaves out.
        if(originFilter==null){
            originFilter = new SlideChoiceFilter(context, 1, "inlet", parentView, new SlideChoiceFilter.FilterChoice() {
                @Override
                public void choice(List<Option> options) {
                    filterParams.setOriginCode(options.get(0).getCode());
                    filterParams.setOriginName(options.get(0).getName());
                    refreshFilterText();
                    originFilter.dismiss();
                }

                @Override
                public void unlimit(List<Option> options) {
                    filterParams.setOriginName("不限产地");
                    filterParams.setOriginCode("");
                    refreshFilterText();
                    originFilter.dismiss();
                }
            }, false);
            originFilter.setTitle("产地");
        }

        if(TextUtils.isEmpty(filterParams.getOriginCode())){
            originFilter.clear();
        }else {
            Option option=new Option();
            option.setCode(filterParams.getOriginCode());
            option.setName(filterParams.getOriginName());
            List<Option> list=new ArrayList<>();
            list.add(option);
            originFilter.setOptions(list);
        }
        originFilter.show();
    }

    //变速箱
    public void showTransmission(){
        // Same pattern as showOrigin for the transmission row. An empty code drops the
        // transmission key from the query.
        if(transmissionFilter==null){
            transmissionFilter = new SlideChoiceFilter(context, 1,"transmission", parentView, new SlideChoiceFilter.FilterChoice() {
                @Override
                public void choice(List<Option> options) {
                    filterParams.setTransmissionCode(options.get(0).getCode());
                    filterParams.setTransmissionName(options.get(0).getName());
                    refreshFilterText();
                    transmissionFilter.dismiss();
                }
                @Override
                public void unlimit(List<Option> options) {
                    filterParams.setTransmissionName("不限变速箱");
                    filterParams.setTransmissionCode("");
                    refreshFilterText();
                    transmissionFilter.dismiss();
                }
            }, false);
            transmissionFilter.setTitle("变速箱");
        }

        if(TextUtils.isEmpty(filterParams.getTransmissionCode())){
            transmissionFilter.clear();
        }else {
            Option option=new Option();
            option.setCode(filterParams.getTransmissionCode());
            option.setName(filterParams.getTransmissionName());
            List<Option> list=new ArrayList<>();
            list.add(option);
            transmissionFilter.setOptions(list);
        }
        transmissionFilter.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 重置筛选条件
     */
    private void resetFilter() {
        // Returns every condition to its unlimited state. Codes become empty, names become the
        // labels the rows show when unlimited, and the current option indexes go to 0. The area is
        // reset both in filterParams and in the location fields, so the next redraw shows the
        // whole country. Preferences are left alone here; the empty area is saved only if the
        // result button is tapped afterwards.
        filterParams.setLabel("");
        filterParams.setModel("");
        filterParams.setSeries("");
        filterParams.setBrand("");
        filterParams.setModelCode("");
        filterParams.setSeriesCode("");
        filterParams.setBrandCode("");
        filterParams.setCurrentCotyOption(0);
        filterParams.setCurrentEmiOption(0);
        filterParams.setCurrentSourceOption(0);
        filterParams.setMillieCode("");
        filterParams.setMillieName("不限里程");
        filterParams.setColorCode("");
        filterParams.setColorName("不限颜色");
        filterParams.setPriceCode("");
        filterParams.setPriceName("不限价格");
        filterParams.setSourceName("全部车源");
        filterParams.setSourceCode("");
        filterParams.setVehicelCode("");
        filterParams.setVehicleName("不限车型");
        filterParams.setYearCode("");
        filterParams.setYearName("不限车龄");
        filterParams.setEmissionCode("");
        filterParams.setEmissionName("不限排放");

        filterParams.setTransmissionCode("");
        filterParams.setTransmissionName("不限变速箱");
        filterParams.setOriginName("不限产地");
        filterParams.setOriginCode("");

        filterParams.setKeyword("");
        // The keyword view is cleared directly, because refreshFilterText writes it only when a
        // keyword exists.
        keywordLayout.clear();
        filterParams.setProvinceName("全国");
        filterParams.setProvinceCode("");
        filterParams.setCityCode("");
        filterParams.setCityName("");
        filterParams.setLocation("");
        filterParams.setLocationName("");
        location = "";
        locationName = "全国";
    }

    /**
     * On Enter key-down, non-blank text becomes the trimmed keyword. The screen redraws, which
     * recounts, the soft keyboard is hidden, and the keyword is written into the layout's text
     * view. Blank text only shows a toast. Returning true consumes that key-down; other keys, and
     * Enter's key-up, fall through with false.
     */
    public void addEtKeyListener(final EditText et) {
        et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!StringUtils.isBlank(keywordLayout.getEditViewText())) {
                        filterParams.setKeyword(keywordLayout.getEditViewText().trim());
                        refreshFilterText();
                        com.lanvitor.sourcecar.utils.CommonUtils.onHideSoftInput(FilterActivity.this);
                        keywordLayout.setTextViewText(filterParams.getKeyword());
                    } else {
                        Toast.makeText(context, "请输入关键词", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        // When the field gains focus, the caret moves to the end of the current text.
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (isFocus)
                    keywordLayout.getEditView().setSelection(keywordLayout.getEditViewText().length());
            }
        });
    }

    /**
     * 车型  这里是多选 传code 用逗号隔开
     */
    private void showVehicleTypeFilter() {
        // Multi-pick body type: codes are joined with commas and names with 、. On reopening, parse
        // splits both back into Options and pairs them by position. Two types A and B with codes 1
        // and 2 are stored as 1,2 and A、B.
        if (vehicleTypeFilter == null) {
            vehicleTypeFilter = new SlideChoiceFilter(context, 2, "vehicle_type", parentView, new SlideChoiceFilter.FilterChoice() {
                @Override
                public void choice(List<Option> options) {
                    filterParams.setVehicelCode(connectCode(options, ","));
                    filterParams.setVehicleName(connectName(options, "、"));
                    refreshFilterText();
                    vehicleTypeFilter.dismiss();
                }

                @Override
                public void unlimit(List<Option> options) {
                    filterParams.setVehicelCode("");
                    filterParams.setVehicleName("不限车型");
                    refreshFilterText();
                    vehicleTypeFilter.dismiss();
                }
            }, false);
            vehicleTypeFilter.setTitle("车型");

        }

        if (TextUtils.isEmpty(filterParams.getVehicelCode())) {
            vehicleTypeFilter.clear();
        } else {
            vehicleTypeFilter.setOptions(parse(filterParams.getVehicleName(), filterParams.getVehicelCode()));
        }
        vehicleTypeFilter.show();
    }

    /**
     * Appends every code followed by the separator, then cuts off the last character, so the
     * separator must be one character long. Codes 1 and 2 with a comma build 1,2, and the cut
     * leaves 1,2.
     */
    public String connectCode(List<Option> stringList, String x) {
        StringBuilder sb = new StringBuilder();
        for (Option option : stringList) {
            sb.append(option.getCode()).append(x);
        }
        return sb.toString().substring(0, sb.length() - 1);
    }

    /**
     * Same as connectCode over option names; every caller passes the single character 、.
     */
    public String connectName(List<Option> stringList, String x) {
        StringBuilder sb = new StringBuilder();
        for (Option option : stringList) {
            sb.append(option.getName()).append(x);
        }
        return sb.toString().substring(0, sb.length() - 1);
    }

    /**
     * 筛选 车源类型
     */
    private void showSourceFilter() {
        // Single-pick source type. Choosing an option whose name contains 拍卖 also sends a
        // TYPE_AUCTION_LIST tracking call with the app key; its reply and its failure are both
        // ignored. unlimit stores whatever first option the filter supplies, so the unlimited code
        // and name come from the filter itself.
        if (sourceFilter == null) {
            sourceFilter = new SlideChoiceFilter(context, 1, "source_type", parentView, new SlideChoiceFilter.FilterChoice() {
                @Override
                public void choice(List<Option> options) {
                    Option option = options.get(0);
                    filterParams.setSourceCode(option.getCode());
                    filterParams.setSourceName(option.getName());
                    refreshFilterText();
                    if (option.getName().contains("拍卖")) {
                        Map<String, String> params = new HashMap<>();
                        params.put("app_identity", com.lanvitor.sourcecar.utils.CommonUtils.getCheNiuAppKey(context));
                        ServiceAccessor.getAuctionHttpService().uploadDataTracker("TYPE_AUCTION_LIST", params).enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {

                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                            }
                        });
                    }
                    sourceFilter.dismiss();
                }

                @Override
                public void unlimit(List<Option> options) {
                    if (options.size() > 0) {
                        filterParams.setSourceCode(options.get(0).getCode());
                        filterParams.setSourceName(options.get(0).getName());
                        refreshFilterText();
                    }
                    sourceFilter.dismiss();
                }
            }, false);
        }

        // The preselection is written into the filter's own list and refreshed with notifyData,
        // not setOptions.
        if (TextUtils.isEmpty(filterParams.getSourceCode())) {
            sourceFilter.clear();
        } else {
            Option option = new Option();
            option.setName(filterParams.getSourceName());
            option.setCode(filterParams.getSourceCode());
            option.setType("nomal");
            sourceFilter.getList().clear();
            sourceFilter.getList().add(option);
            sourceFilter.notifyData();
        }
        // The title is set on every open here, unlike most pickers, which set it once when built.
        sourceFilter.setTitle("车源类型");
        sourceFilter.show();
    }

    /**
     * 里程（单选）
     */
    private void showMileageFilter() {
        // Single pick built with the true flag and setShowCustomizeItem(true). Both choice and
        // unlimit copy the first option's name and code, so an unlimited pick is stored exactly as
        // the filter reports it. Reopening rebuilds the preselection through parse, which yields
        // one Option unless the name contains 、.
        if (mileageFilter == null) {
            mileageFilter = new SlideChoiceFilter(context, 1, "mileage", parentView, new SlideChoiceFilter.FilterChoice() {
                @Override
                public void choice(List<Option> options) {
                    if (options.size() > 0) {
                        filterParams.setMillieName(options.get(0).getName());
                        filterParams.setMillieCode(options.get(0).getCode());
                        refreshFilterText();
                    }
                    mileageFilter.dismiss();

                }

                @Override
                public void unlimit(List<Option> options) {
                    if (options.size() > 0) {
                        filterParams.setMillieName(options.get(0).getName());
                        filterParams.setMillieCode(options.get(0).getCode());
                        refreshFilterText();
                    }
                    mileageFilter.dismiss();
                }
            }, true);
            mileageFilter.setShowCustomizeItem(true);
            mileageFilter.setTitle("里程");

        }

        if (TextUtils.isEmpty(filterParams.getMillieCode())) {
            mileageFilter.clear();
        } else {
            mileageFilter.setOptions(parse(filterParams.getMillieName(), filterParams.getMillieCode()));
        }

        mileageFilter.show();
    }

    /**
     * 颜色 这个是多选传code  逗号隔开
     */
    private void showColorFilter() {
        // Multi-pick colours: names are joined with 、 and codes with a bar, whereas body type and
        // emission use commas. parseColor splits on the same two separators when the picker
        // reopens, and buildQueryParams turns the bars into commas for the request.
        if (colorFilter == null) {
            colorFilter = new SlideChoiceFilter(context, 2, "color", parentView, new SlideChoiceFilter.FilterChoice() {
                @Override
                public void choice(List<Option> options) {
                    String name = connectName(options, "、");//中文符号
                    String code = connectCode(options, "|");
                    filterParams.setColorName(name);
                    filterParams.setColorCode(code);
                    refreshFilterText();
                    colorFilter.dismiss();
                }

                @Override
                public void unlimit(List<Option> options) {
                    filterParams.setColorName("不限颜色");
                    filterParams.setColorCode("");
                    refreshFilterText();
                    colorFilter.dismiss();
                }
            }, false);
            colorFilter.setTitle("颜色");
        }

        if (TextUtils.isEmpty(filterParams.getColorCode())) {
            colorFilter.clear();
        } else {

            colorFilter.setOptions(parseColor(filterParams.getColorName(), filterParams.getColorCode()));
        }
        colorFilter.show();
    }

    /**
     * 价格（单选）
     */
    private void showPriceFilter() {
        // Same shape as the mileage picker: a single pick with the customise item, where choice
        // and unlimit both store the first option.
        if (priceFilter == null) {
            priceFilter = new SlideChoiceFilter(context, 1, "price", parentView, new SlideChoiceFilter.FilterChoice() {
                @Override
                public void choice(List<Option> options) {
                    if (options.size() > 0) {
                        filterParams.setPriceName(options.get(0).getName());
                        filterParams.setPriceCode(options.get(0).getCode());
                        refreshFilterText();
                    }
                    priceFilter.dismiss();
                }

                @Override
                public void unlimit(List<Option> options) {
                    if (options.size() > 0) {
                        filterParams.setPriceName(options.get(0).getName());
                        filterParams.setPriceCode(options.get(0).getCode());
                        refreshFilterText();
                    }
                    priceFilter.dismiss();
                }
            }, true);
            priceFilter.setShowCustomizeItem(true);
            priceFilter.setTitle("价格");
        }
        if (TextUtils.isEmpty(filterParams.getPriceCode())) {
            priceFilter.clear();
        } else {
            priceFilter.setOptions(parse(filterParams.getPriceName(), filterParams.getPriceCode()));
        }
        priceFilter.show();
    }

    // names are separated by "、", codes by "|"
    public List<Option> parseColor(String fstr, String scode) {
        // Rebuilds preselection Options from a stored colour name and code. When the name holds 、,
        // names and codes are split and paired by index, so the code string needs at least as many
        // parts. Names A、B with codes r|b give two Options, (A, r) and (B, b). Otherwise one
        // Option carries the whole name and code. Every Option gets the type nomal.
        List<Option> list = new ArrayList<>();
        if (fstr.contains("、")) {
            String[] fp = fstr.split("、");
            // split takes a regex, so the bar is escaped.
            String[] cp = scode.split("\\|");
            for (int i = 0; i < fp.length; i++) {
                Option option = new Option();
                option.setName(fp[i]);
                option.setCode(cp[i]);
                option.setType("nomal");
                list.add(option);
            }
        } else {
            Option option = new Option();
            option.setCode(scode);
            option.setName(fstr);
            option.setType("nomal");
            list.add(option);
        }
        return list;
    }

    // names are separated by "、", codes by ","
    public List<Option> parse(String fstr, String scode) {
        // Same as parseColor, but codes are split on commas. Body type, mileage, price and
        // emission use it.
        List<Option> list = new ArrayList<>();
        if (fstr.contains("、")) {
            String[] fp = fstr.split("、");
            String[] cp = scode.split(",");
            for (int i = 0; i < fp.length; i++) {
                Option option = new Option();
                option.setName(fp[i]);
                option.setCode(cp[i]);
                option.setType("nomal");
                list.add(option);
            }
        } else {
            Option option = new Option();
            option.setCode(scode);
            option.setName(fstr);
            option.setType("nomal");
            list.add(option);
        }
        return list;
    }

    /**
     * 排放 （多选）
     */
    private void showEmissionFilter() {
        // Multi-pick emission: names are joined with 、 and codes with commas. Both callbacks
        // change filterParams only when the list they receive is non-empty; an empty list just
        // closes the filter. The title is set on every open.
        if (emissionFilter == null) {
            emissionFilter = new SlideChoiceFilter(context, 2, "emissions", parentView, new SlideChoiceFilter.FilterChoice() {
            @Override
            public void choice(List<Option> options) {
                if (options.size() > 0) {
                    filterParams.setEmissionName(connectName(options, "、"));
                    filterParams.setEmissionCode(connectCode(options, ","));//","隔开排放值
                    refreshFilterText();
                }
                emissionFilter.dismiss();
            }

            @Override
            public void unlimit(List<Option> options) {
                if (options.size() > 0) {
                    filterParams.setEmissionName("不限排放");
                    filterParams.setEmissionCode("");
                    refreshFilterText();
                }
                emissionFilter.dismiss();
            }
        }, false);
    }

        if (TextUtils.isEmpty(filterParams.getEmissionCode())) {
            emissionFilter.clear();
        } else {
            emissionFilter.setOptions(parse(filterParams.getEmissionName(), filterParams.getEmissionCode()));

        }
        emissionFilter.setTitle("排放");
        emissionFilter.show();
    }

    /**
     * 车龄 单选
     */
    private void showYearFilter() {
        // Single-pick vehicle age with the customise item. Reopening preselects one Option from
        // the stored code and name without splitting, unlike the parse-based pickers.
        if (yearFilter == null) {
            yearFilter = new SlideChoiceFilter(context, 1, "year", parentView, new SlideChoiceFilter.FilterChoice() {
                @Override
                public void choice(List<Option> options) {
                    if (options.size() > 0) {
                        filterParams.setYearName(options.get(0).getName());
                        filterParams.setYearCode(options.get(0).getCode());
                        refreshFilterText();
                    }
                    yearFilter.dismiss();

                }

                @Override
                public void unlimit(List<Option> options) {
                    if (options.size() > 0) {
                        filterParams.setYearName(options.get(0).getName());
                        filterParams.setYearCode(options.get(0).getCode());
                        refreshFilterText();
                    }
                    yearFilter.dismiss();

                }
            }, true);
            yearFilter.setShowCustomizeItem(true);
            yearFilter.setTitle("车龄");
        }
        if (TextUtils.isEmpty(filterParams.getYearCode())) {
            yearFilter.clear();
        } else {
            Option option = new Option();
            option.setCode(filterParams.getYearCode());
            option.setName(filterParams.getYearName());
            List<Option> list = new ArrayList<>();
            list.add(option);
            yearFilter.setOptions(list);
        }
        yearFilter.show();
    }

    /**
     * 地区选择
     */
    private void showAreaPopup() {
        // Builds the area popup once and registers the commit handler. On every open it then
        // reseeds the wheel, first from the saved area preference and then from filterParams, so
        // the province in filterParams decides what is shown.
        if (null == areaPopup) {
            areaView = new AreaChooseView(context, true, false);
            // 自定义popwindow
            areaPopup = new AreaChoosePopupWindow(parentView, areaView);
            areaPopup.setTitle("地区");
            // 设置显示热门城市
            areaView.setShowCommonArea(true);
            // 监听事件
            areaView.setOnCommitListener(new AreaChooseView.OnCommitListener() {
                @Override
                public void onCommit(List<OutComeModel> models) {
                    // One model is a single province or city; more than one is treated as a set of
                    // frequent areas. An empty list changes nothing, but the popup still closes.
                    int selected_size = models.size();
                    if (selected_size == 1) {
                        OutComeModel un = models.get(0);
                        lastAreaModel = un;
                        locationName = un.getDisplayName();
                        // location takes the province code for HOT_PROVINCE items, otherwise the
                        // city code when there is one, otherwise the province code. A city pick
                        // therefore sends the city code as the area, while filterParams still
                        // keeps both province and city.
                        if (!TextUtils.isEmpty(un.getItemType()) && TextUtils.equals(un.getItemType(), "HOT_PROVINCE")) {//省
                            location = un.getProvinceCode();
                        } else if (!TextUtils.isEmpty(un.getCityCode())) {//城市
                            location = un.getCityCode();
                        } else {
                            location = un.getProvinceCode();
                        }

                        filterParams.setProvinceCode(un.getProvinceCode());
                        filterParams.setProvinceName(un.getProvinceName());
                        if (!TextUtils.isEmpty(un.getCityCode())) {
                            filterParams.setCityCode(un.getCityCode());
                            filterParams.setCityName(un.getCityName());
                        }else {
                            // A province-level pick stores the unlimited-city label with an empty
                            // city code.
                            filterParams.setCityName("不限城市");
                            filterParams.setCityCode("");
                        }

                        filterParams.setLocationName(locationName);
                        filterParams.setLocation(location);
                        refreshFilterText();
                    } else if (selected_size > 1) {//常用地
                        locationName = "常用地";
                        // For several models, the area value is whatever
                        // CommonUtils.conntectString returns with a bar as its first argument. It
                        // is stored as the province code, with the city fields left empty.
                        location = com.lanvitor.sourcecar.utils.CommonUtils.conntectString("|", models);
                        filterParams.setProvinceName("常用地");
                        filterParams.setProvinceCode(location);//选择常用地时，城市属性 为空串，省级属性存 包括多个市的属性
                        filterParams.setCityName("");
                        filterParams.setCityCode("");
                        filterParams.setLocation(location);
                        filterParams.setLocationName(locationName);
                        refreshFilterText();
                        // This hand-built model mirrors that state, so the result tap can save it.
                        // Because its city code is empty, parseOldArea later restores the joined
                        // codes and the 常用地 name from its province fields.
                        OutComeModel model = new OutComeModel();
                        model.setDisplayName("常用地");
                        model.setProvinceCode(location);
                        model.setProvinceName("常用地");
                        model.setCityCode("");
                        model.setCityName("");
                        lastAreaModel = model; //使用 上一次选择地区存在偏好设置里，再次点击地区显示上一次选择的 常用地。
                    }
                    areaPopup.dismiss();

                }

                // onClear clears the area everywhere and saves the empty string at once, unlike
                // picks, which are saved only on the result tap.
                @Override
                public void onClear() {
                    //恢复全国，清空地区
                    lastAreaModel = null;
                    filterParams.setProvinceName("全国");
                    filterParams.setProvinceCode("");
                    filterParams.setCityCode("");
                    filterParams.setCityName("");
                    filterParams.setLocation("");
                    filterParams.setLocationName("");
                    location = "";
                    locationName = "";
                    areaPopup.dismiss();
                    saveArea("");
                    refreshFilterText();
                }
            });//setOnCommitListener
        }

        // 初始化默认选区（ 直接选中一级条形）
        String areaString = (String) SharedPreferencesUtils.getParam(context, "KEY_FILTER_AREA_V1", "");
        // Seeds the view from the last saved area; the filterParams block below then clears the
        // view and seeds it again.
        if (TextUtils.isEmpty(areaString)) {
            areaView.setSelectPos1();
        } else {
            OutComeModel model = gson.fromJson(areaString, OutComeModel.class);
            areaView.clearOutComeModel();
            areaView.getResultEntities().add(model);
            areaView.notifyOneLevel();
        }
        //每次出现确保 定位与 筛选地区 相对应
        if (TextUtils.isEmpty(filterParams.getProvinceCode())) {//为空说明是全国
            areaView.clearOutComeModel();//先清空 地区，否则常用地会干扰
            areaView.setSelectPos1();//直接选中 第一级全国 定位字样
        } else {
            // A non-empty province rebuilds a model from filterParams. No display name is set on
            // it, only the province and city codes and names.
            OutComeModel model = new OutComeModel();
            model.setProvinceName(filterParams.getProvinceName());
            model.setProvinceCode(filterParams.getProvinceCode());
            model.setCityCode(filterParams.getCityCode());
            model.setCityName(filterParams.getCityName());
            areaView.clearOutComeModel();
            areaView.getResultEntities().add(model);//根据保存的model初始化滚轮。
            areaView.notifyOneLevel();
        }
        areaPopup.show(parentView);
    }

    /**
     * Only writer of KEY_FILTER_AREA_V1. An empty value makes parseOldArea and showAreaPopup fall
     * back to the whole country.
     */
    public void saveArea(String value) {
        SharedPreferencesUtils.setParam(context, "KEY_FILTER_AREA_V1", value);
    }

    /**
     * Restores location and locationName from the saved area JSON. An empty preference means the
     * whole country. A model with no city code yields its province code and name; otherwise it
     * yields its city code and name. setFilterCondition runs this before applying the incoming
     * params, which may override it.
     */
    public void parseOldArea() {
        String area = (String) SharedPreferencesUtils.getParam(context, "KEY_FILTER_AREA_V1", "");
        if (TextUtils.isEmpty(area)) {
            location = "";
            locationName = "全国";
        } else {
            OutComeModel model = gson.fromJson(area, OutComeModel.class);
            if (TextUtils.isEmpty(model.getCityCode())) {
                location = model.getProvinceCode();
                locationName = model.getProvinceName();
            } else {
                location = model.getCityCode();
                locationName = model.getCityName();
            }
        }
    }

    /**
     * 品牌 筛选
     */
    private void showBrandSelector() {
        // Builds a full-screen brand, series and model selector once and reuses it. The footer bar
        // is hidden, so the commit listener is what applies a pick.
        if (brandSelectWindow == null) {
            CarModelLevelSelector selector = new CarModelLevelSelector(context, new SingleCarSelect(2));
            selector.withUnlimitedHeader();
            selector.withHotBrands();
            selector.withAllYearModels(true);
            selector.setOnCommitListener(new OnCommitListener() {
                @Override
                public void onCommit(Object rjson) {
                    // The selector hands back a JSONObject describing the pick.
                    JSONObject jo = (JSONObject) rjson;
                    applySelection(jo);
                }


                // Reads the brand from the top level, the series from selectedRows[0], and the
                // model from that series' own selectedRows[0]. A level whose name equals its
                // parent's name is not taken as a deeper pick. The model name prefers displayName
                // over name. The label becomes the most specific non-empty name among model,
                // series and brand.
                public void applySelection(JSONObject jsonObject) {
                    Log.d(logTag, jsonObject.toString());
                    brandCode = "";
                    seriesCode = "";
                    modelCode = "";
                    JSONObject modeljo = null;
                    JSONObject seriesjo = null;
                    String modelname = "";
                    String seriesname = "";
                    String brandname = "";
                    String indeed = "";
                    brandname = jsonObject.optString("name");
                    brandCode = jsonObject.optString("code");
                    JSONArray series = jsonObject.optJSONArray("selectedRows");
                    if (series != null)
                        seriesjo = series.optJSONObject(0);
                    // With brand name X and a first series row also named X, this test fails, so
                    // only the brand name and code are kept and the series and model codes stay
                    // empty.
                    if (seriesjo != null && !seriesjo.optString("name").equals(brandname)) {
                        seriesname = seriesjo.optString("name");
                        seriesCode = seriesjo.optString("code");
                        JSONArray modeljos = seriesjo.optJSONArray("selectedRows");
                        if (modeljos != null) {
                            modeljo = modeljos.optJSONObject(0);
                        }
                        if (modeljo != null && !modeljo.optString("name").equals(seriesname)) {
                            modelCode = modeljo.optString("code");
                            String detail = modeljo.optString("displayName");
                            if (!TextUtils.isEmpty(detail)) {
                                modelname = modeljo.optString("displayName");
                            } else {
                                modelname = modeljo.optString("name");
                            }
                        } else {
                            modelCode = "";
                        }
                    } else {
                        seriesCode = "";
                        modelCode = "";
                    }

                    // Model wins over series, and series over brand. With none of them set, the
                    // label stays empty and the brand row shows the unlimited text.
                    if (!StringUtils.isNULL(modelname))
                        indeed = modelname;
                    else if (!StringUtils.isNULL(seriesname))
                        indeed = seriesname;
                    else if (!StringUtils.isNULL(brandname))
                        indeed = brandname;
                    filterParams.setBrand(brandname);
                    filterParams.setBrandCode(brandCode);
                    filterParams.setSeriesCode(seriesCode);
                    filterParams.setModelCode(modelCode);
                    filterParams.setModel(modelname);
                    filterParams.setSeries(seriesname);
                    filterParams.setLabel(indeed);

                    refreshFilterText();
                    brandSelectWindow.dismiss();
                }
            });
            brandSelectWindow = new FullScreenSelectPopWindow(parentView, selector, "WHITE_STYLE");

            brandSelectWindow.setFootBarVisibility(View.GONE);
            brandSelectWindow.setTitle(R.string.text_brand);
        }
        brandSelectWindow.show();
    }

    /**
     * When the history screen returns RESULT_OK for REQ_CODE_FILTER_HISTORY, the FilterParams in
     * its params extra replace the current ones. They are posted with the same what, obj and arg1
     * as sendMessage, and the activity closes. This path skips the history list and the area
     * saving that the result button does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && Constant.REQ_CODE_FILTER_HISTORY == requestCode) {
            filterParams = (FilterParams) data.getSerializableExtra("params");
            Message message = new Message();
            message.what = 130;
            message.obj = filterParams;
            message.arg1 = entryType;
            EventBus.getDefault().post(message);
            finish();

        }
    }

}

/*
 * Lets the user create a new car-source subscription or edit an existing one. It collects
 * conditions for area, car series, registration years, emission and price, then posts them to the
 * subscribe service. The intent sets the mode and may carry a SubsItem whose values seed the
 * fields; in add mode the area is instead read from shared preferences. Each picker (area popup,
 * series selector, year window, emission filter) writes its choice straight into the activity's
 * fields and its hint view, while prices are read from the two edit boxes only when the user
 * submits or leaves edit mode. A successful submit saves the server's location map as the default
 * area for the next add.
 */
package com.lanvitor.subscribe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.baselib.adapter.AreaSelectedRecycleViewAdapter;
import com.lanvitor.baselib.filter.singlefilter.areafilter.ProvinceCityFromNetSelectView;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.baselib.filter.singlefilter.entity.ResultEntity;
import com.lanvitor.baselib.listener.OnCommitListener;
import com.lanvitor.baselib.listener.RecyclerViewItemClickListener;
import com.lanvitor.baselib.logger.SimpleKeyDefiner;
import com.lanvitor.baselib.model.SubsItem;
import com.lanvitor.baselib.network.ServiceAccessor;
import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.DateUtils;
import com.lanvitor.baselib.util.MessageUtils;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.baselib.util.StringUtils;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.BottomUpSelectWindow;
import com.lanvitor.baselib.view.ConfirmDialog;
import com.lanvitor.baselib.view.FullScreenSelectPopWindow;
import com.lanvitor.baselib.view.GridLayoutoutForScrollView;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.baselib.view.popupwindow.SingletonFullScreenSelectPopWindow;
import com.lanvitor.baselib.view.popupwindow.SlideChoiceFilter;
import com.lanvitor.baselib.view.selector.CarSeriesLevelSelector;
import com.lanvitor.baselib.view.selector.select.MultiCarSelect;
import com.lanvitor.baselib.view.selectview.YearRangeSelectView;
import com.lanvitor.subscribe.logger.SubsUserLogManager;
import com.lanvitor.subscribe.utils.SubsUtils;
import com.subscribe.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class AddAndEditSubsActivity extends Activity implements View.OnClickListener {
    /**
     * Intent extras: KEY_MODE holds MODE_ADD or MODE_EDIT, and KEY_SUBSITEM holds a Serializable
     * SubsItem.
     */
    public static final int MODE_ADD = 0, MODE_EDIT = 1;
    public static final String KEY_MODE = "mode", KEY_SUBSITEM = "subs_item";
    /**
     * Stays MODE_ADD when the intent carries no mode extra.
     */
    private int mode = MODE_ADD;
    private Button submitButton;
    private View contentView;
    private View areaView, brandView;
    private TextView emissionHintView, brandHintView;
    private TextView registrationTimeView;
    private EditText priceMaxEdit, priceMinEdit;
    private GridLayoutoutForScrollView layoutManager;

    private AreaSelectedRecycleViewAdapter areaAdapter;
    private RecyclerView recyclerView;
    /**
     * Backs the selected-area grid and is the source for rebuilding location. It is cleared and
     * refilled in place rather than replaced, because the adapter is built on it.
     */
    private List<ResultEntity> areaResultList = new ArrayList<ResultEntity>();
    private SlideChoiceFilter slideChoiceFilter;
    private List<Option> emissionOptions = new ArrayList<Option>();
    /**
     * location and series are semicolon-joined codes built by joinLocationCodes and
     * buildBrandSelection. emission is the semicolon-joined option names.
     */
    private String location, series, emission;
    /**
     * For years, -1 means no bound in showYearRange. For prices, 0 means the box is empty.
     * filterNonePositive turns any of these into null before a request.
     */
    private int yearStart, yearEnd, priceLow, priceHigh;
    private TopBarView titleBar;
    private TextView dividerView, blankView;
    protected String seriesSelectedJsonArrayStr;
    private RecyclerViewItemClickListener itemClickListener;
    private FullScreenSelectPopWindow seriesPopWindow;
    YearRangeSelectView yearRangeSelectView;
    private BottomUpSelectWindow yearWindow;
    private SubsItem subsItem;
    /**
     * JSON strings: locationMap comes from preferences in add mode, and emissionMap comes from the
     * edited SubsItem.
     */
    private String locationMap, emissionMap;
    /**
     * Raw JSON array from the series selector. It is used to rebuild the brand hint, to preselect
     * the selector and is sent with the request.
     */
    private String seriesMap;
    private String emissionDisplay;
    private LoadingDialog loadingDialog;
    ProvinceCityFromNetSelectView areaSelectView;
    SingletonFullScreenSelectPopWindow areaPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in contentView because the emission, year and area popups are
        // shown against it.
        contentView = LayoutInflater.from(this).inflate(R.layout.activity_add_and_edit_subs, null);
        setContentView(contentView);
        // Must run first because it sets mode, which picks the branch below, and subsItem, which
        // loadEditData reads.
        readIntent();
        if (mode == MODE_ADD) {
            // In add mode the area comes from the last successful submit, as stored by
            // saveLocation.
            loadLocationFromPrefs();
        } else {
            loadEditData();
        }
        // Views are built after the data is loaded, because fillEditViews reads the fields and the
        // area adapter is created over the already filled areaResultList.
        initViews();
        // Registers this activity with SubsUtils under its class name.
        SubsUtils.saveActivity("AddAndEditSubsActivity", this);
    }

    private void readIntent() {
        Intent intent = getIntent();
        mode = intent.getIntExtra(KEY_MODE, MODE_ADD);
        subsItem = (SubsItem) intent.getSerializableExtra(KEY_SUBSITEM);
        if (subsItem != null) {
            location = subsItem.getLocation();
            series = subsItem.getSeries();
            yearStart = subsItem.getYearStart();
            // A stored start year of 0 becomes -1, the no-bound value that showYearRange checks
            // for.
            if (yearStart == 0) {
                yearStart = -1;
            }
            yearEnd = subsItem.getYearEnd();
            // A stored end year of 3000 becomes -1 in the same way, so showYearRange can show
            // "years before" or the placeholder.
            if (yearEnd == 3000) {
                yearEnd = -1;
            }
            priceLow = subsItem.getPriceLow();
            priceHigh = subsItem.getPriceHigh();
            // A high price above 999 is reset to 0, so the max box stays empty. For example, 1000
            // becomes 0 and showPrice leaves the max box blank.
            if (priceHigh > 999) {
                priceHigh = 0;
            }
            emission = subsItem.getEmission();

            // The maps are taken only when non-empty, so these fields otherwise stay null and
            // later null checks skip them.
            if (!StringUtils.isNULL(subsItem.getSeriesMap())) {
                seriesMap = subsItem.getSeriesMap();
            }
            if (!StringUtils.isNULL(subsItem.getEmission_map())) {
                emissionMap = subsItem.getEmission_map();
            }
        }
    }

    private void loadEditData() {
        // Requires subsItem, which readIntent sets from the intent. The location is then rebuilt
        // from the parsed entries, replacing the plain value read from the item.
        parseLocationMap(subsItem.getLocationMap());
        location = joinLocationCodes(areaResultList);
        parseEmissionMap();
    }

    private void saveLocation(String loc, String locMap) {
        // These two keys are read back by loadLocationFromPrefs the next time the screen opens in
        // add mode.
        SharedPreferencesUtils.setParam(this, "location", loc);
        SharedPreferencesUtils.setParam(this, "location_map", locMap);
    }

    private void loadLocationFromPrefs() {
        location = (String) SharedPreferencesUtils.getParam(this, "location", "");
        // Both values default to empty. parseLocationMap catches any JSONException, so unusable
        // stored JSON leaves areaResultList empty.
        locationMap = (String) SharedPreferencesUtils.getParam(this, "location_map", "");
        parseLocationMap(locationMap);
    }

    /**
     * Expects an array of province objects, each with code, name, displayName and a selectedRows
     * array of city objects. Each city row becomes one ResultEntity. For example, province "11"
     * with rows "11" and "1101" yields an UN_LIMIT entry for the province and a NOMAL entry for
     * city 1101. Because getString throws on a missing key, parsing stops at that point and keeps
     * the entries added so far.
     */
    private void parseLocationMap(String json) {
        try {
            // The list is cleared first, so a reparse replaces the entries rather than appending
            // to them.
            areaResultList.clear();
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject provinceObject = jsonArray.optJSONObject(i);
                String provinceCode = provinceObject.getString("code");
                // The code "00000" is blanked here and again for cities. A row whose province and
                // city are both "00000" therefore matches the equality check below, becomes
                // UN_LIMIT with empty codes, and joinLocationCodes writes "00000" back for it.
                if (provinceCode.equals("00000")) {
                    provinceCode = "";
                }
                String provinceName = provinceObject.getString("name");
                String provinceDisplayName = provinceObject.getString("displayName");
                JSONArray cityArray = provinceObject.optJSONArray("selectedRows");
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.optJSONObject(j);
                    String cityCode = cityObject.getString("code");
                    if (cityCode.equals("00000")) {
                        cityCode = "";
                    }
                    String cityName = cityObject.getString("name");
                    String displayName = cityObject.getString("displayName");

                    ResultEntity result = new ResultEntity();
                    result.setProvinceCode(provinceCode);
                    result.setProvinceName(provinceName);
                    result.setDisplayName(provinceDisplayName);
                    // A city whose code equals its province code stands for the whole province, so
                    // only the province fields are set on it.
                    if (cityCode.equals(provinceCode)) {
                        result.setItemType("UN_LIMIT");
                    } else {
                        result.setCityCode(cityCode);
                        result.setCityName(cityName);
                        result.setDisplayName(displayName);
                        result.setItemType("NOMAL");
                    }
                    areaResultList.add(result);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns emissionMap into Option objects that showEmissionFilter adds to the filter's list. An
     * entry with an empty code becomes an "ulimit" option with code "", and any other entry
     * becomes "nomal". A null or empty map leaves emissionOptions empty.
     */
    private void parseEmissionMap() {
        try {
            emissionOptions.clear();
            if (!TextUtils.isEmpty(emissionMap)) {
                JSONArray jsonArray = new JSONArray(emissionMap);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Option o = new Option();
                    if (StringUtils.isNULL(jsonObject.optString("code"))) {
                        o.setCode("");
                        o.setType("ulimit");
                    } else {
                        o.setCode(jsonObject.optString("code"));
                        o.setType("nomal");
                    }
                    o.setKeyword("全部");
                    o.setName(jsonObject.optString("name"));
                    emissionOptions.add(o);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 地区选择后返回的 ResultEntity list里的城市code，拼接，用分号分隔
     */
    private String joinLocationCodes(List<ResultEntity> list) {
        // Returns null, not an empty string, for a null or empty list. validateInput treats that
        // null as no area chosen, and buildLogParams skips it.
        String result = null;
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (ResultEntity re : list) {
                // Order of preference per entry: "00000" for an UN_LIMIT entry with both codes
                // empty, then the city code, then the province code. An entry with none of these
                // adds nothing except its separator.
                if (StringUtils.isNULL(re.getProvinceCode()) && StringUtils.isNULL(re.getCityCode())
                        && re.getItemType().equals("UN_LIMIT")) {
                    sb.append("00000");
                } else if (!StringUtils.isNULL(re.getCityCode())) {
                    sb.append(re.getCityCode());
                } else if (!StringUtils.isNULL(re.getProvinceCode())) {
                    sb.append(re.getProvinceCode());
                }
                sb.append(";");
            }
            // Drops the trailing separator. For example, entries with city codes 1101 and 3101
            // build "1101;3101;", which becomes "1101;3101".
            result = sb.toString().substring(0, sb.length() - 1);
        }
        return result;
    }

    /**
     * The blank and divider views show only while at least one area is selected.
     */
    private void updateAreaVisibility() {
        if (areaResultList.size() > 0) {
            blankView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            blankView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        titleBar = (TopBarView) findViewById(R.id.title_bar);
        // The right button, made visible only by setEditTitleBar in edit mode, sends an update.
        // The left button finishes at once in add mode. In edit mode it first reads the price
        // boxes and then asks for confirmation through showDiscardDialog.
        titleBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {

            @Override
            public void onRightClick() {
                submitUpdate();
            }

            @Override
            public void onLeftClick() {
                if (mode == MODE_EDIT) {
                    readPriceInputs();
                    showDiscardDialog();
                } else {
                    finish();
                }
            }
        });
        areaView = findViewById(R.id.tv_area);
        areaView.setOnClickListener(this);

        emissionHintView = (TextView) findViewById(R.id.tv_emission_hint);

        brandHintView = (TextView) findViewById(R.id.tv_brand_hint);
        registrationTimeView = (TextView) findViewById(R.id.tv_registration_time);

        priceMaxEdit = (EditText) findViewById(R.id.et_price_max);
        priceMinEdit = (EditText) findViewById(R.id.et_price_min);
        // Each box gets its own watcher, which reverts any non-empty text that does not match
        // priceRegex.
        priceMaxEdit.addTextChangedListener(new PriceTextWatcher(priceMaxEdit, AddAndEditSubsActivity.this));
        priceMinEdit.addTextChangedListener(new PriceTextWatcher(priceMinEdit, AddAndEditSubsActivity.this));
        if (mode == MODE_EDIT) {
            // Runs before the recycler and area views below are looked up. It only touches views
            // that are already bound above: brand hint, year, emission, price boxes, submit button
            // and title bar.
            fillEditViews();
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        blankView = (TextView) findViewById(R.id.blank);
        dividerView = (TextView) findViewById(R.id.tv_divider_one);
        // Tapping an area chip removes it and rebuilds location. Removing the last chip makes
        // location null.
        itemClickListener = new RecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                areaResultList.remove(position);
                areaAdapter.setAreaList(areaResultList);
                updateAreaVisibility();
                areaAdapter.notifyDataSetChanged();

                location = joinLocationCodes(areaResultList);
            }
        };
        brandView = findViewById(R.id.rl_brand);
        brandView.setOnClickListener(this);
        findViewById(R.id.rl_registration_time).setOnClickListener(this);
        findViewById(R.id.rl_emission).setOnClickListener(this);
        areaAdapter = new AreaSelectedRecycleViewAdapter(itemClickListener, areaResultList);
        // The area chips are laid out four per row.
        layoutManager = new GridLayoutoutForScrollView(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(areaAdapter);
        loadingDialog = new LoadingDialog(AddAndEditSubsActivity.this);
        // Sets the initial visibility to match whatever area list was loaded before the views were
        // built.
        updateAreaVisibility();
    }

    private void fillEditViews() {
        if (!StringUtils.isNULL(seriesMap)) {
            try {
                // Element 0 of buildBrandSelection is the "、"-joined names. Malformed seriesMap
                // JSON leaves the hint unchanged.
                brandHintView.setText(buildBrandSelection(new JSONArray(seriesMap))[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showYearRange();
        showEmission();
        showPrice();
        setEditTitleBar();
    }

    private void setEditTitleBar() {
        // In edit mode the bottom submit button is hidden, and the title bar's right button takes
        // its place.
        submitButton.setVisibility(View.GONE);
        titleBar.setTitleText(R.string.edit_subs);
        titleBar.setRightButtonVisibility(View.VISIBLE);
    }

    private void showYearRange() {
        // -1 marks a missing bound. Start only shows "years later", end only shows "years before",
        // equal years show one year, and start below end shows a range. Any other pair, such as
        // start above end, leaves the text unchanged. For example, 2015 and -1 fill years_later
        // with 2015.
        if (yearStart == -1 && yearEnd == -1) {
            registrationTimeView.setText(R.string.empty_placeholder);
        } else if (yearStart > 0 && yearEnd == -1) {
            registrationTimeView.setText(String.format(getString(R.string.years_later), yearStart));
        } else if (yearStart == -1 && yearEnd > 0) {
            registrationTimeView.setText(String.format(getString(R.string.years_before), yearEnd));
        } else if (yearStart > 0 && yearEnd > 0) {
            if (yearStart == yearEnd) {
                registrationTimeView.setText(String.format(getString(R.string.year), yearStart));
            } else if (yearStart < yearEnd) {
                registrationTimeView.setText(String.format(getString(R.string.year_to_year), yearStart, yearEnd));
            }
        }
    }

    private void showEmission() {
        if (!StringUtils.isNULL(emission)) {
            // The stored form separates names with ";", while the hint uses "、". For example,
            // "A;B" is shown as "A、B".
            String em = emission.replace(";", "、");
            emissionHintView.setText(em);
        }
    }

    private void showPrice() {
        // A low of 0 is written into the min box only when there is also a high price in the range
        // 1 to 999, so 0 and 0 leave both boxes empty. With a positive low, the min box is always
        // filled and the max box only for a high in the range 1 to 999. For example, 5 and 20 fill
        // "5" and "20".
        if (priceLow == 0) {
            if (priceHigh > 999) {

            } else if (priceHigh > 0) {
                priceMinEdit.setText(String.format("%s", priceLow));
                priceMaxEdit.setText(priceHigh + "");
            }

        } else if (priceLow > 0) {
            if (priceHigh > 999) {
                priceMinEdit.setText(priceLow + "");
            } else if (priceHigh > 0) {
                priceMinEdit.setText(priceLow + "");
                priceMaxEdit.setText(priceHigh + "");
            } else {
                priceMinEdit.setText(priceLow + "");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking started here is ended in onPause with the same page name.
        MobclickAgent.onPageStart("AddAndEditSubsActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddAndEditSubsActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        // A second tap that CommonUtils reports as too fast is ignored, so a popup or request is
        // not opened twice.
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_area) {
            hideKeyboard();
            ShowArea();
        } else if (id == R.id.rl_brand) {
            hideKeyboard();
            showBrandSelect();
        } else if (id == R.id.rl_registration_time) {
            hideKeyboard();
            showYearFilter();
        } else if (id == R.id.rl_emission) {
            showEmissionFilter();
        } else if (id == R.id.btn_submit) {
            submitAdd();
        }
    }

    private void showDiscardDialog() {
        // Cancel only closes the dialog. Confirm closes it and finishes the activity without
        // sending any changes.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setLeftButton(getResources().getString(R.string.cancel), new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {
                dialog.dismiss();

            }
        }).setRightButton(getResources().getString(R.string.confirm), new View.OnClickListener() {

            @Override

            public void onClick(View arg0) {
                dialog.dismiss();
                finish();

            }
        })

                .setMessageAlignCenter("是否要放弃修改？");
        dialog.show();
    }

    /**
     * Sends the item id in two parameters. On success, the location map returned by the server is
     * saved as the default for later add screens. A response without a body shows the failure
     * toast.
     */
    private void submitUpdate() {
        // Price values live only in the edit boxes until this call copies them into priceLow and
        // priceHigh, so it must come before validation.
        readPriceInputs();
        if (!validateInput()) {
            // validateInput has already shown the reason, so no request is sent.
            return;
        }
        loadingDialog.show();
        // filterNonePositive sends the -1 and 0 "no bound" values as null.
        ServiceAccessor.getSubscribeService()//
                .updateSubs(getSubsItemId(subsItem), getSubsItemId(subsItem), series, location, emission, //
                        filterNonePositive(priceLow), filterNonePositive(priceHigh), filterNonePositive(yearStart), filterNonePositive(yearEnd), seriesSelectedJsonArrayStr, seriesMap)
                .enqueue(new Callback<StdResponse<Data<SubsItem>>>() {
                    public void onResponse(Call<StdResponse<Data<SubsItem>>> call,
                                           Response<StdResponse<Data<SubsItem>>> response) {
                        loadingDialog.dismiss();
                        // A null body counts as a failed update even though the HTTP call
                        // completed.
                        if (response.body() == null) {
                            ToastUtils.show("修改订阅条件失败");
                            return;
                        }
                        ToastUtils.show("修改成功", 0);
                        // The location map returned by the server replaces the stored default. The
                        // update's own location is stored alongside it.
                        saveLocation(location, response.body().getData().data.getLocationMap());
                        // The subscription id is stored under a key that is its own decimal
                        // string.
                        SharedPreferencesUtils.setParam(AddAndEditSubsActivity.this, subsItem.getId() + "",
                                subsItem.getId());

                        finish();
                    }

                    @Override
                    public void onFailure(Call<StdResponse<Data<SubsItem>>> call, Throwable throwable) {
                        loadingDialog.dismiss();
                        MessageUtils.showErrorMessage(
                                AddAndEditSubsActivity.this, throwable, "修改订阅条件失败");
                    }
                });
    }

    /**
     * Maps null, zero and negatives to null and passes positives through. For example, -1 becomes
     * null and 2015 stays 2015. The int fields are autoboxed on the way in.
     */
    public static Integer filterNonePositive(Integer value) {
        if (value == null || value <= 0) {
            return null;
        }
        return value;
    }

    /**
     * Null-safe: with no SubsItem, as in a plain add, it returns null.
     */
    public static Integer getSubsItemId(SubsItem subsItem) {
        if (subsItem == null) {
            return null;
        }
        return subsItem.getId();
    }

    /**
     * Adds a subscription with the same field handling as submitUpdate. On success it stores the
     * server's location map and the new id, logs the finish event, and opens
     * ManageSubscribeActivity. It does not call finish itself. On failure it shows the throwable's
     * message.
     */
    private void submitAdd() {
        readPriceInputs();
        if (!validateInput()) {
            return;
        }
        loadingDialog.show();
        ServiceAccessor.getSubscribeService()//
                .addSubs(series, location, emission, filterNonePositive(priceLow), filterNonePositive(priceHigh),
                        filterNonePositive(yearStart), filterNonePositive(yearEnd), seriesSelectedJsonArrayStr,
                        getSubsItemId(subsItem), seriesMap)
                .enqueue(new Callback<StdResponse<Data<SubsItem>>>() {
                    public void onResponse(Call<StdResponse<Data<SubsItem>>> call,
                                           Response<StdResponse<Data<SubsItem>>> response) {
                        loadingDialog.dismiss();
                        if (response.body() == null) {
                            ToastUtils.show("订阅失败");
                            return;
                        }
                        ToastUtils.show("       订阅成功\n有车源会提示您", 512);
                        saveLocation(location, response.body().getData().data.getLocationMap());
                        // The new subscription's id is stored under a key equal to its own decimal
                        // string, as is done after an update.
                        int id = response.body().getData().data.getId();
                        SharedPreferencesUtils.setParam(AddAndEditSubsActivity.this, id + "", id);
                        triggerFinishLog();
                        startActivity(new Intent(AddAndEditSubsActivity.this, ManageSubscribeActivity.class));
                    }

                    @Override
                    public void onFailure(Call<StdResponse<Data<SubsItem>>> call, Throwable throwable) {

                        loadingDialog.dismiss();
                        ToastUtils.show(throwable.getMessage());
                    }
                });
    }


    private void triggerFinishLog() {
        // The log event carries only the conditions the user actually set, as built below.
        Map<String, String> params = buildLogParams();

        SubsUserLogManager.getInstance().triggerLogger(this, new SimpleKeyDefiner("CHENIU_DINGYUE_FINISHDINGYUE"),
                params);
    }

    private Map<String, String> buildLogParams() {
        // Only non-empty strings and positive numbers are added. For example, yearStart -1 and
        // priceHigh 0 are omitted, while priceLow 50 becomes "50".
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(series)) {
            params.put("series", series);
        }
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
        }
        if (!TextUtils.isEmpty(emission)) {
            params.put("emission", emission);
        }
        if (priceLow > 0) {
            params.put("price_low", String.valueOf(priceLow));
        }
        if (priceHigh > 0) {
            params.put("price_high", String.valueOf(priceHigh));
        }
        if (yearStart > 0) {
            params.put("year_start", String.valueOf(yearStart));
        }
        if (yearEnd > 0) {
            params.put("year_end", String.valueOf(yearEnd));
        }
        if (subsItem != null) {
            params.put("id", String.valueOf(subsItem.getId()));
        }
        return params;
    }

    /**
     * Pattern.matches needs the whole string to match, so this accepts "0" or a positive integer
     * with no leading zero. For example, "12" passes, while "05" and "1.5" fail.
     */
    private final String priceRegex="^[1-9]\\d*|0$";
    /**
     * Lets validateInput tell a max box holding "0" from an empty one. Both leave priceHigh at 0.
     */
    private boolean maxPriceNotZero=true;
    private void readPriceInputs() {
        // Integer.valueOf throws NumberFormatException for a digit string beyond the int range.
        // The watcher keeps the boxes to digits but does not limit their length.
        if (!StringUtils.isNULL(priceMinEdit.getText().toString())) {
            priceLow = Integer.valueOf(priceMinEdit.getText().toString());
        } else {
            priceLow = 0;
        }
        if (!StringUtils.isNULL(priceMaxEdit.getText().toString())) {
            priceHigh = Integer.valueOf(priceMaxEdit.getText().toString());
            // A typed 0 in the max box clears the flag, and an empty box sets it again. A non-zero
            // max leaves the flag as it was.
            if(priceHigh==0){
                maxPriceNotZero=false;
            }
        } else {
            priceHigh = 0;
            maxPriceNotZero=true;
        }
    }

    private void showEmissionFilter() {
        // The filter is built once and reused on later taps.
        if (slideChoiceFilter == null) {
            slideChoiceFilter = new SlideChoiceFilter(this, 2, "emissions", contentView,
                    new SlideChoiceFilter.FilterChoice() {

                        @Override

                        public void choice(List<Option> options) {
                            // Names are joined with ";" for the request and with "、" for display.
                            // For example, options A and B give emission "A;B" and hint "A、B". An
                            // empty selection changes nothing and leaves the filter open.
                            if (options.size() > 0) {
                                StringBuilder str = new StringBuilder();
                                StringBuilder strHttp = new StringBuilder();
                                emission = "";
                                for (Option c : options) {
                                    str.append(c.getName() + "、");
                                    strHttp.append(c.getName() + ";");

                                }
                                emission = strHttp.substring(0, strHttp.length() - 1).trim();
                                emissionDisplay = str.toString().substring(0, str.length() - 1).trim();
                                emissionHintView.setText(emissionDisplay);

                                slideChoiceFilter.dismiss();
                            }
                        }

                        @Override
                        public void unlimit(List<Option> options) {
                            if (options.size() > 0) {

                                emission = "";

                                emissionOptions = options;
                                emissionHintView.setText("");
                                slideChoiceFilter.dismiss();

                            }
                        }
                    }, false);

            slideChoiceFilter.setTitle(getResources().getString(R.string.effluent));

        }
        // emissionOptions is added to the filter's list on every show.
        slideChoiceFilter.getList().addAll(emissionOptions);
        slideChoiceFilter.show();
    }

    private boolean validateInput() {
        boolean valid = false;
        // Checks run in order: a typed zero max, then no condition at all, then a max below the
        // min. The last check applies only when a max is set, so min 50 with an empty max passes,
        // while min 50 with max 30 is rejected.
        if(priceHigh==0&&!maxPriceNotZero){
            ToastUtils.show("最高价不能为0");
        }else if (StringUtils.isNULL(series) && StringUtils.isNULL(emission)
                && yearStart <= 0 && yearEnd <= 0 && priceLow <= 0 && priceHigh <= 0
                && StringUtils.isNULL(location)) {
            ToastUtils.show("请至少选择一个订阅条件");
        } else if (priceHigh != 0 && priceHigh < priceLow) {
            ToastUtils.show("最高价必须高于最低价");

        } else {
            // A location of "COUNTRY" is sent as an empty string.
            if (!StringUtils.isNULL(location) && location.equals("COUNTRY")) {
                location = "";
            }

            valid = true;
        }
        return valid;
    }

    private void showYearFilter() {
        // The view and window are built once. The years offered run from twenty years before the
        // current year up to the current year, and either end may be left unlimited.
        if (yearRangeSelectView == null) {
            yearRangeSelectView = new YearRangeSelectView(this);
            if (yearWindow == null) {
                yearWindow = new BottomUpSelectWindow(this);
                yearWindow.setContent(yearRangeSelectView);
                yearRangeSelectView.setYearRange(DateUtils.getYear() - 20, DateUtils.getYear());
                yearRangeSelectView.setUnlimited(true, true);
                yearRangeSelectView.setOnSubmitListener(new YearRangeSelectView.OnSubmitListener() {
                    @Override
                    public void onSubmit(int startYear, int endYear) {
                        // The chosen bounds are stored directly, and the label is redrawn through
                        // showYearRange.
                        yearStart = startYear;
                        yearEnd = endYear;
                        showYearRange();
                        yearWindow.dismiss();
                    }
                });
            }
        }
        yearWindow.show(contentView);
    }

    private void showBrandSelect() {
        // carSelect stays null on later calls but is only used inside the creation branch.
        CarSeriesLevelSelector<MultiCarSelect> carSelect = null;
        if (seriesPopWindow == null) {
            carSelect = new CarSeriesLevelSelector<MultiCarSelect>(this, new MultiCarSelect());
            carSelect.withUnlimitedHeader(true, true);
            carSelect.setOnCommitListener(new OnCommitListener() {

                @Override
                public void onCommit(Object result) {

                    handleBrandSelected((JSONArray) result);
                }

                // series receives the joined codes, seriesMap the raw array and the hint the
                // joined names. A null result leaves the popup open.
                public void handleBrandSelected(JSONArray array) {
                    if (array != null) {
                        Log.d("AddAndEditSubsActivity", array.toString());
                        String[] mapAndSeries = buildBrandSelection(array);
                        series = mapAndSeries[1];
                        seriesMap = array.toString();
                        brandHintView.setText(mapAndSeries[0]);
                        seriesPopWindow.dismiss();
                    }
                }
            });
            seriesPopWindow = new FullScreenSelectPopWindow(findViewById(android.R.id.content),
                    carSelect, "WHITE_STYLE");
            seriesPopWindow.setFootBarVisibility(View.GONE);
            seriesPopWindow.setTitle(R.string.choose_car);
            seriesPopWindow.setShowSubmitButton(0);
            // 设置返回的品牌选择
            if (seriesMap != null) {
                try {
                    carSelect.setSelectedList(new JSONArray(seriesMap));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        seriesPopWindow.show();
    }

    /**
     * 根据品牌选择返回的JsonArray，构建两个字符串，一个用名称，一个用代码。 名称用“、”分隔，代码用“;”分隔 brandMap[0]：拼接后名称字符串
     * brandMap[1]：拼接后代码字符串
     */
    private String[] buildBrandSelection(JSONArray array) {
        // For each row, when the row code equals its parent code the parent's name and code are
        // used; otherwise the row's name and "parent_row" are used. For example, parent B1 named N
        // with rows B1 and S2 named M gives names "N、M" and codes "B1;B1_S2;".
        String[] brandMap = {"", ""};
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject provinceObject = array.optJSONObject(i);
                JSONArray cityArray = provinceObject.optJSONArray("selectedRows");
                String provinceCode = provinceObject.optString("code");
                if (cityArray != null && cityArray.length() > 0) {
                    for (int j = 0; j < cityArray.length(); j++) {
                        JSONObject cityObject = cityArray.optJSONObject(j);
                        if (cityObject.optString("code").equals(provinceCode)) {
                            brandMap[0] += provinceObject.optString("name") + "、";
                            brandMap[1] += provinceCode + ";";
                        } else {
                            brandMap[0] += cityObject.optString("name") + "、";
                            brandMap[1] += provinceCode + "_" + cityObject.optString("code") + ";";
                        }
                    }
                }
            }
        }
        // Only the name string loses its trailing "、". The code string keeps its final ";".
        if (brandMap[0].length() > 1) {
            brandMap[0] = brandMap[0].substring(0, brandMap[0].length() - 1);
        }
        return brandMap;
    }

    /**
     * 显示地区选择
     */
    public void ShowArea() {
        // The selection view and popup are built once. Committing a non-empty list replaces
        // areaResultList and location, while an empty commit only closes the popup. Clearing sets
        // a single nationwide entry with empty codes and sets location to "00000".
        if (areaPopWindow == null) {

            areaSelectView = new ProvinceCityFromNetSelectView(this, false, true);
            areaPopWindow = new SingletonFullScreenSelectPopWindow(contentView, areaSelectView);
            areaPopWindow.setTitle(R.string.region);
            areaPopWindow.setShowSubmitButton(0);

            areaSelectView.setOnCommitListener(new ProvinceCityFromNetSelectView.OnCommitListener() {


                @Override

                public void onCommit(List<ResultEntity> options) {
                    if (options.size() > 0) {
                        areaResultList.clear();
                        areaResultList.addAll(options);
                        areaAdapter.setAreaList(options);

                        areaAdapter.notifyDataSetChanged();
                        updateAreaVisibility();
                        location = joinLocationCodes(options);
                    }
                    areaPopWindow.dismiss();

                }

                @Override
                public void onClear() {
                    areaResultList.clear();
                    ResultEntity resultEntity = new ResultEntity();
                    resultEntity.setDisplayName(getResources().getString(R.string.nationwide));
                    resultEntity.setProvinceCode("");
                    resultEntity.setProvinceName(getResources().getString(R.string.nationwide));
                    resultEntity.setCityName(getResources().getString(R.string.nationwide));
                    resultEntity.setCityCode("");
                    areaResultList.add(resultEntity);
                    location = "00000";
                    areaAdapter.setAreaList(areaResultList);
                    areaAdapter.notifyDataSetChanged();
                    updateAreaVisibility();
                    areaPopWindow.dismiss();

                }


            });
        }
        // Before each show, the selection view's list is refilled from areaResultList, so chips
        // removed in the grid are no longer preselected.
        if (areaResultList != null && areaResultList.size() >= 0 && areaSelectView != null) {
            areaSelectView.getResultEntities().clear();
            areaSelectView.getResultEntities().addAll(areaResultList);
        }
        areaPopWindow.show(contentView);
    }

    private void hideKeyboard() {
        CommonUtils.hideKeybord(this);
    }
    /**
     * Keeps a price box numeric by restoring the text from before the edit whenever the new
     * non-empty text fails priceRegex. For example, typing "a" after "12" restores "12", and
     * typing "5" after "0" keeps "0".
     */
    class PriceTextWatcher implements TextWatcher{
        private EditText editText=null;
        private String lastText="";
        Context context;
        public PriceTextWatcher(EditText editText,Context context){
            this.editText=editText;
            this.context=context;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saved before every change so afterTextChanged has a value to restore.
            lastText=s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str=s.toString();
            boolean isPrice=Pattern.matches(priceRegex,str);
            if(!TextUtils.isEmpty(str)&&!isPrice){
                // setText fires this watcher again with the restored text. The cursor is then
                // moved to the end.
                editText.setText(lastText);
                editText.setSelection(editText.getText().length());
            }
        }
    }
}

/*
 * Shows a pull-to-refresh list of source cars, narrowed by search keyword, area, brand, series or
 * model, car age, source type, sort order and further conditions that come back from the full
 * filter page. The filter state lives in filterParams and in mirror fields: keyword, locationCode,
 * locationName, brandCode, seriesCode, modelCode, label and the option indexes. It is seeded from
 * the host Intent and from the area saved under KEY_FILTER_AREA_V1. Dropdowns, the area chooser
 * and EventBus messages change that state and call reloadList. onRefresh builds the query through
 * buildQueryParams and replaces the list, and onLoadMore appends pages.
 */
package com.lanvitor.sourcecar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.widgets.dropwindowlibrary.TextSelectDropdownWindow;
import com.lanvitor.baselib.filter.singlefilter.entity.Option;
import com.lanvitor.android.widgets.fullScreenSelector.listener.OnCommitListener;
import com.lanvitor.android.widgets.fullScreenSelector.select.SingleCarSelect;
import com.lanvitor.android.widgets.fullScreenSelector.view.DropDownSelectPopWindow;
import com.lanvitor.android.widgets.fullScreenSelector.view.selector.CarModelLevelSelector;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.areaselectlibray.AreaChoosePopupWindow;
import com.lanvitor.areaselectlibray.AreaChooseView;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.areaselectlibray.utils.SharedPreferencesUtils;
import com.lanvitor.sourcecar.Scrollable_layout.ScrollableLayout;
import com.lanvitor.sourcecar.activity.FilterActivity;
import com.lanvitor.sourcecar.activity.FilterResultActivity;
import com.lanvitor.sourcecar.adapter.NewSourceCarListAdapter;
import com.lanvitor.sourcecar.entity.SourceCar;
import com.lanvitor.sourcecar.entity.WholeSaleInfoModel;
import com.lanvitor.sourcecar.fragment.BaseListViewFragment;
import com.lanvitor.sourcecar.net.ServiceAccessor;
import com.lanvitor.sourcecar.utils.CommonUtils;
import com.lanvitor.sourcecar.utils.NetworkToastUtils;
import com.lanvitor.sourcecar.utils.UserLoger;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Fragment displaying the filtered market center view.
 * Manages filter parameters, location selection, and car listing.
 */
public class FilterMarketFragment extends BaseListViewFragment
        implements View.OnClickListener, NiuXListView.INiuXListViewListener {

    /**
     * Local broadcast action sent from onCreateView only on the pass that first inflates rootView,
     * not when a kept view is reused.
     */
    public static final String ACTION_SHOW_GUDE_CLIB = "action_show_guide_cilb";
    /**
     * Intent extra holding a JSON object string with series, year, price and location names and
     * codes, read by applyFilterTag.
     */
    public static final String KEY_FILTER_TAG = "key_filter_tag";
    /**
     * Route action handed to Router by the button in the empty view that updateListState shows
     * when the source type is "3".
     */
    public static final String ACTION_ADD_FRIENDS_CLIB = "action_add_friends_clib";
    /**
     * Page size passed as a string to every getSourceCars call, for both the first page and each
     * later page.
     */
    public static final String PAGE_SIZE_STR = "40";
    /**
     * Value of the "type" query entry for a first-page load in onRefresh.
     */
    public static final String FETCH_TYPE_INIT = "0";
    /**
     * Value of "type" for a later page in onLoadMore, which sends it together with last_id and
     * rec_tag.
     */
    public static final String FETCH_TYPE_BEFORE = "1";
    /**
     * Source code that also triggers a tracking request when it is chosen in the source dropdown,
     * before the list reloads.
     */
    public static final String AUCTION_SOURCE_TYPE = "4";

    private final String logTag = "FilterMarketFragment";

    private View rootView;
    private View cancelView;
    private View clearKeywordView;
    private TextView searchText;
    private TextView brandText;
    private View brandLayout;
    private TextView ageText;
    private View ageLayout;
    private TextView sourceText;
    private View sourceLayout;
    /**
     * Backing list shared with the adapter. The first-page callback clears and refills it, the
     * later-page callback appends to it, and the adapter sees either change after
     * notifyDataSetChanged in updateListState.
     */
    private List<SourceCar.DataBean.CarListBean> carList = new ArrayList<>();
    private LinearLayout filterLayout;

    private TextSelectDropdownWindow sourceWindow;
    private TextSelectDropdownWindow yearWindow;
    private DropDownSelectPopWindow brandWindow;
    private TextSelectDropdownWindow orderWindow;
    /**
     * List position of the chosen source option. It is set from the Intent, the source dropdown
     * and filter-page events, and it is handed back to FilterActivity.
     */
    private int sourceOption;
    /**
     * Only copied from incoming FilterParams and passed back to FilterActivity, together with
     * emissionOption; nothing else in this class reads either value.
     */
    private int cotyOption;
    private int emissionOption;
    /**
     * Area sent as the "area" query value. It is a province code, a city code or several codes
     * joined with "|" for a combined area, and an empty value sends no area. reloadList re-derives
     * it from the saved preference.
     */
    private String locationCode = "";
    /**
     * Area name given to the adapter and shown on the area tab, with a fixed nationwide name when
     * nothing is saved.
     */
    private String locationName = "";

    private ScrollableLayout scrollableLayout;
    private NiuXListView listView;
    private NewSourceCarListAdapter adapter;
    private TextView sequenceText;
    private TextView countTipText;
    private ObjectAnimator countAnimator;
    private AreaChooseView areaChooseView;
    private View additionLayout;
    private SearchPopWindow searchPopWindow;
    private TextView areaText;
    private LinearLayout areaLayout;
    /**
     * Text of the brand tab: the most specific of the model, series and brand names chosen (see
     * setBrandLabel). The KEY_FILTER_TAG series name can also set it.
     */
    private String label = "";
    /**
     * Context of the inflated root view, used for preferences, popups and starting activities. It
     * is null until onCreateView first inflates the layout.
     */
    private Context context2;
    /**
     * Together with seriesCode and modelCode, this supplies the code that buildQueryParams sends;
     * the query reads these fields rather than the matching filterParams values.
     */
    private String brandCode = "";
    private String seriesCode = "";
    private String modelCode = "";
    private ImageView areaDropdownIcon;
    private ImageView filterIcon;
    private TextView filterCarText;
    /**
     * Both totalCount and lastTotalCount receive the same count from each first-page response and
     * go to the adapter together.
     */
    private int totalCount;
    private int lastTotalCount;
    private Gson gson;
    private AreaChoosePopupWindow areaPopupWindow;
    /**
     * Recommendation tag from the last first-page response, sent back as rec_tag by onLoadMore.
     */
    private String recTag = FETCH_TYPE_INIT;
    private String keyword = "";

    /**
     * Handler bound to the looper of the thread that constructs the fragment; it is used only to
     * delay the fade-out of the count tip.
     */
    private Handler handler = new Handler();
    /**
     * Built once. It starts countAnimator if that animator already exists and otherwise does
     * nothing.
     */
    private Runnable blinkRunnable;
    private String selectedBrandName;
    private String selectedSeriesName;
    private String selectedModelName;
    /**
     * Holds every filter name and code. It is serialized into Intents for FilterActivity and
     * FilterResultActivity, and applyFilterParams overwrites it field by field.
     */
    FilterParams filterParams = new FilterParams();
    /**
     * Set in onAttach, which runs before onCreateView. It is cast to Activity to read the Intent
     * and to finish, and it serves as the context for broadcasts and logging.
     */
    private Context attachedContext;

    /**
     * Shared click handler for the four dropdown tabs, built in initView.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Source code recorded by the last buildQueryParams call; updateListState uses it to choose
     * which empty view to show.
     */
    private String sourceType = "";

    /**
     * The root view is inflated only once and then kept. When the fragment view is recreated, the
     * same view is detached from its old parent and returned, so widgets, popups and state
     * survive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater.getContext());
        // gson must exist before initView runs, because initView reaches parseOldArea, which
        // parses the saved area with it.
        gson = new Gson();

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.market_filter_clib, container, false);
            // context2 must be set before initView, whose refreshAreaText reads the saved area
            // through it.
            context2 = rootView.getContext();
            Intent showGuideIntent = new Intent(ACTION_SHOW_GUDE_CLIB);
            LocalBroadcastManager.getInstance(attachedContext).sendBroadcast(showGuideIntent);
            initView();
        } else {
            // A kept view may still hang in the previous container. A view can have only one
            // parent, so it is removed before being returned.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // Guarded because this runs on every view recreation, and registering the same subscriber
        // twice is refused by EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    /**
     * Seeds the state from the host Intent in a fixed order: the source option and keyword extras,
     * the saved area, the defaults from initparms, then the params and KEY_FILTER_TAG extras.
     * Because initparms resets year, source, mileage, price, emission, transmission and origin,
     * only values applied after it take effect.
     */
    private void applyScrollListener() {
        Intent intent = ((Activity) attachedContext).getIntent();
        sourceOption = intent.getIntExtra("currentSourceOption", 0);
        // The keyword extra is null when absent; every later check uses TextUtils.isEmpty, which
        // treats null like an empty keyword.
        keyword = intent.getStringExtra("keyword");

        parseOldArea();
        if (TextUtils.isEmpty(filterParams.getOriginCode())) {
            filterParams.setOriginCode("score desc");
        }
        initparms();
        applyFilterTag(intent);
    }

    /**
     * initProtocalParams runs first and the tag JSON is applied after it, so the tag wins for
     * series, location, price and year. Only non-empty values from the tag are copied.
     */
    private void applyFilterTag(Intent intent) {
        initProtocalParams(intent);
        String filterTag = intent.getStringExtra(KEY_FILTER_TAG);
        if (!TextUtils.isEmpty(filterTag)) {
            try {
                JSONObject filterJson = new JSONObject(filterTag);
                // getString throws when a key is missing, and all eight reads come before any
                // assignment. A tag that lacks any one key is therefore caught and applies none of
                // its values.
                String seriesCode = filterJson.getString("seriesCode");
                String seriesName = filterJson.getString("seriesName");
                String yearName = filterJson.getString("yearName");
                String yearCode = filterJson.getString("yearCode");
                String priceName = filterJson.getString("priceName");
                String priceCode = filterJson.getString("priceCode");
                // These locals shadow the locationCode and locationName fields, so the tag's
                // location goes only into filterParams; seriesCode is assigned to the field
                // through this.
                String locationCode = filterJson.getString("locationCode");
                String locationName = filterJson.getString("locationName");

                if (!TextUtils.isEmpty(seriesName)) {
                    label = seriesName;
                }
                if (!TextUtils.isEmpty(seriesCode)) {
                    this.seriesCode = seriesCode;
                }
                if (!TextUtils.isEmpty(locationName)) {
                    filterParams.setLocationName(locationName);
                }
                if (!TextUtils.isEmpty(locationCode)) {
                    filterParams.setLocation(locationCode);
                }
                if (!TextUtils.isEmpty(priceName)) {
                    filterParams.setPriceName(priceName);
                }
                if (!TextUtils.isEmpty(priceCode)) {
                    filterParams.setPriceCode(priceCode);
                }
                if (!TextUtils.isEmpty(yearName)) {
                    filterParams.setYearName(yearName);
                }
                if (!TextUtils.isEmpty(yearCode)) {
                    filterParams.setYearCode(yearCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化其他页面传递过来的参数
     *
     * @param intent
     */
    public void initProtocalParams(Intent intent) {
        // The "params" extra carries a whole FilterParams. Each group is copied only when its
        // name, or the keyword, is non-empty, and codes follow their names. An empty name leaves
        // the defaults set by initparms in place.
        FilterParams params = (FilterParams) intent.getSerializableExtra("params");

        if (params != null) {
            if (!TextUtils.isEmpty(params.getKeyword())) {
                filterParams.setKeyword(params.getKeyword());
                keyword = params.getKeyword();
            }

            // The location also updates the mirror fields that the query and the adapter use.
            if (!TextUtils.isEmpty(params.getLocationName())) {
                filterParams.setLocation(params.getLocation());
                filterParams.setLocationName(params.getLocationName());
                locationCode = params.getLocation();
                locationName = params.getLocationName();
            }

            if (!TextUtils.isEmpty(params.getYearName())) {
                filterParams.setYearCode(params.getYearCode());
                filterParams.setYearName(params.getYearName());
            }

            if (!TextUtils.isEmpty(params.getMillieName())) {
                filterParams.setMillieName(params.getMillieName());
                filterParams.setMillieCode(params.getMillieCode());
            }

            // Brand, model and series codes also go to the mirror fields, because buildQueryParams
            // sends those fields and not filterParams.
            if (!TextUtils.isEmpty(params.getBrand())) {
                filterParams.setBrand(params.getBrand());
                filterParams.setBrandCode(params.getBrandCode());
                brandCode = params.getBrandCode();
            }

            if (!TextUtils.isEmpty(params.getModel())) {
                filterParams.setModel(params.getModel());
                filterParams.setModelCode(params.getModelCode());
                modelCode = params.getModelCode();
            }

            if (!TextUtils.isEmpty(params.getSeries())) {
                filterParams.setSeriesCode(params.getSeriesCode());
                filterParams.setSeries(params.getSeries());
                seriesCode = params.getSeriesCode();
            }

            if (!TextUtils.isEmpty(params.getSourceName())) {
                filterParams.setSourceCode(params.getSourceCode());
                filterParams.setSourceName(params.getSourceName());
            }
            // Runs after brand, model and series are copied. setBrandLabel then sets label from
            // the most specific non-empty name among model, series and brand.
            setBrandLabel(filterParams.getBrand(), filterParams.getSeries(), filterParams.getModel());
            if (!TextUtils.isEmpty(params.getEmissionName())) {
                filterParams.setEmissionName(params.getEmissionName());
                filterParams.setEmissionCode(params.getEmissionCode());
            }

            if (!TextUtils.isEmpty(params.getOrderName())) {
                filterParams.setOrderCode(params.getOrderCode());
                filterParams.setOrderName(params.getOrderName());
            }

            if (!TextUtils.isEmpty(params.getOriginName())) {
                filterParams.setOriginCode(params.getOriginCode());
                filterParams.setOriginName(params.getOriginName());
            }

            if (!TextUtils.isEmpty(params.getVehicleName())) {
                filterParams.setVehicleName(params.getVehicleName());
                filterParams.setVehicelCode(params.getVehicelCode());
            }

            if (!TextUtils.isEmpty(params.getPriceName())) {
                filterParams.setPriceName(params.getPriceName());
                filterParams.setPriceCode(params.getPriceCode());
            }

            if (!TextUtils.isEmpty(params.getTransmissionName())) {
                filterParams.setTransmissionCode(params.getTransmissionCode());
                filterParams.setTransmissionName(params.getTransmissionName());
            }

            if (!TextUtils.isEmpty(params.getSourceName())) {
                filterParams.setSourceCode(params.getSourceCode());
                filterParams.setSourceName(params.getSourceName());
            }

            if (!TextUtils.isEmpty(params.getColorName())) {
                filterParams.setColorName(params.getColorName());
                filterParams.setColorCode(params.getColorCode());
            }

            // The adapter already exists when initView reaches this path; the null check covers a
            // call made before initView.
            if (!TextUtils.isEmpty(params.getTypeId())) {
                filterParams.setTypeId(params.getTypeId());
                if (adapter != null) {
                    adapter.setTypeId(filterParams.getTypeId());
                }
            }
        }
    }

    /**
     * Brings the header in line with the state. The search field shows the keyword and is marked
     * selected, or is reset by clearKeyword, and then the age, source, brand and sort labels are
     * refreshed. The selected flag on searchText is what buildQueryParams checks before sending
     * the keyword.
     */
    private void updateRefreshTime() {
        if (!TextUtils.isEmpty(keyword)) {
            searchText.setText(keyword);
            searchText.setSelected(true);
            clearKeywordView.setVisibility(View.VISIBLE);
            refreshAgeText();
            refreshSourceText();
            refreshBrandText();
            setSequenceSelector();
        } else {
            clearKeyword();
            refreshAgeText();
            refreshSourceText();
            refreshBrandText();
            setSequenceSelector();
        }
    }

    @Override
    public void onClick(View v) {
        // 防止连续点击
        if (CommonUtils.isFastDoubleClick(v)) {
            return;
        }
        // Header clicks arrive here through the Zeus delegates set in initView.
        int id = v.getId();
        if (id == R.id.tv_search_key_word) { // 车系搜索弹框
            // Built once. Its commit does not reload this list; it opens FilterResultActivity with
            // the current filterParams plus the keyword that was entered.
            if (searchPopWindow == null) {
                searchPopWindow = new SearchPopWindow(rootView);
                searchPopWindow.setOnCommitListener(new SearchPopWindow.OnCommitListener() {
                    @Override
                    public void onCommit(String keyword) {
                        Intent intent = new Intent(context2, FilterResultActivity.class);
                        filterParams.setKeyword(keyword);
                        intent.putExtra("params", filterParams);
                        context2.startActivity(intent);
                        logCarListSearch();
                    }
                });
            }

            dismissPopups();

            String keyword = searchText.getText().toString();
            // When the field shows the placeholder R.string.search, the popup opens empty rather
            // than prefilled with the placeholder text.
            keyword = TextUtils.equals(keyword, getResources().getString(R.string.search)) ? "" : keyword;
            searchPopWindow.setKeyword(keyword);
            searchPopWindow.show();
        } else if (id == R.id.iv_clear_keyword) { // 清除关键字
            // clearKeyword also deselects searchText, so the query built on reload leaves out the
            // keyword.
            clearKeyword();
            reloadList();
        } else if (id == R.id.rl_filter_car) { // 跳转到车源筛选页面
            // The brand, keyword, option and area choices made on this screen live in the mirror
            // fields. They are copied into filterParams before it is handed to the filter page.
            filterParams.setLabel(label);
            filterParams.setBrandCode(brandCode);
            filterParams.setSeriesCode(seriesCode);
            filterParams.setModelCode(modelCode);
            filterParams.setKeyword(keyword);
            filterParams.setCurrentSourceOption(sourceOption);
            filterParams.setCurrentCotyOption(cotyOption);
            filterParams.setCurrentEmiOption(emissionOption);
            filterParams.setLocation(locationCode);
            filterParams.setLocationName(locationName);
            // Tells FilterActivity which kind of host opened it: 1 from any other host, 2 from
            // FilterResultActivity. onEvent tests arg1 against the same two values.
            int from = 1;
            if (getActivity() instanceof FilterResultActivity) {
                from = 2;
            }
            startActivity(FilterActivity.newInstence(context2, filterParams, from));
            if (brandWindow != null && brandWindow.isShowing()) {
                brandWindow.dismiss();
            }
        } else if (id == R.id.ll_area) { // 展开地区选择弹框
            showAreaChooser();
        } else if (id == R.id.rl_cancel) { // 取消
            ((Activity) attachedContext).finish();
        }
    }

    /**
     * Sets only the field. searchText and its selected flag are untouched, so the keyword reaches
     * the query only once updateRefreshTime marks the field selected or the field is already
     * selected.
     */
    public void setKeyWord(String keyWord) {
        this.keyword = keyWord;
    }

    @Override
    public void onEvent(Message eventMessage) {
        // Only messages with what equal to 130 are handled, and they carry a FilterParams in obj.
        switch (eventMessage.what) {
            case 130:
                int notifyFrom = eventMessage.arg1;
                // Evaluates as (host is FilterResultActivity and arg1 == 2) or arg1 == 1. A
                // message with arg1 1 is applied in any host, arg1 2 only inside
                // FilterResultActivity, and any other value is ignored.
                if ((getActivity() instanceof FilterResultActivity) && notifyFrom == 2 ||
                        (notifyFrom == 1)) {
                    // The new state is applied and the widgets refreshed before the reload, so the
                    // query built on refresh sees the incoming values.
                    applyFilterParams((FilterParams) eventMessage.obj);
                    updateRefreshTime();
                    reloadList();
                    logCarListSearch();
                }
                break;
        }
    }

    /**
     * 车源集市车源列表筛选日志
     */
    private void logCarListSearch() {
        UserLoger.Logger(attachedContext, "CHENIU_CHEYUAN_CARLIST_ZJSEARCH");
    }

    /**
     * Calls parseOldArea each time, so locationCode and locationName follow what was last saved in
     * preferences, not only the in-memory choice.
     */
    private void refreshAreaText() {
        parseOldArea();
        if (!TextUtils.isEmpty(locationName)) {
            areaText.setText(locationName);
        } else {
            areaText.setText(getResources().getString(R.string.nationwide));
        }
    }

    /**
     * 地区选择弹框
     */
    private void showAreaChooser() {
        // The chooser, its popup and its listener are created once. Later calls only rebuild the
        // selection from filterParams and show the popup again.
        if (areaPopupWindow == null) {
            areaChooseView = new AreaChooseView(getContext(), true, false);
            areaPopupWindow = new AreaChoosePopupWindow(rootView, areaChooseView, "STYLE_SINGLE");
            areaPopupWindow.setTitle("地区");
            areaChooseView.setShowCommonArea(true);
            areaChooseView.setOnCommitListener(new AreaChooseView.OnCommitListener() {
                @Override
                public void onCommit(List<OutComeModel> outcomes) {
                    // A single outcome is one province or city: HOT_PROVINCE items use their
                    // province code and all other items use the city code. An empty outcome list
                    // matches neither branch and only logs and dismisses.
                    if (outcomes.size() == 1) {
                        OutComeModel outComeModel = outcomes.get(0);
                        if (outComeModel == null) {
                            areaPopupWindow.dismiss();
                            return;
                        }

                        locationName = outComeModel.getDisplayName();
                        if (TextUtils.equals(outComeModel.getItemType(), "HOT_PROVINCE")) {
                            locationCode = outComeModel.getProvinceCode();
                        } else {
                            locationCode = outComeModel.getCityCode();
                        }
                        filterParams.setLocationName(locationName);
                        filterParams.setLocation(locationCode);
                        filterParams.setProvinceCode(outComeModel.getProvinceCode());
                        filterParams.setProvinceName(outComeModel.getProvinceName());
                        filterParams.setCityName(outComeModel.getCityName());
                        filterParams.setCityCode(outComeModel.getCityCode());
                        // The outcome is saved as JSON, and reloadList goes through
                        // refreshAreaText and parseOldArea, so the displayed area is rebuilt from
                        // this saved copy.
                        saveArea(gson.toJson(outComeModel));
                        reloadList();
                    } else if (outcomes.size() > 1) {
                        locationName = "常用地";
                        locationCode = CommonUtils.conntectString("|", outcomes);
                        filterParams.setProvinceName("常用地");
                        filterParams.setProvinceCode(locationCode);
                        filterParams.setCityName("");
                        filterParams.setCityCode("");
                        OutComeModel model = new OutComeModel();
                        model.setDisplayName("常用地");
                        model.setProvinceCode(locationCode);
                        model.setProvinceName("常用地");
                        model.setCityCode("");
                        model.setCityName("");
                        saveArea(gson.toJson(model));
                        reloadList();
                    }
                    logCarListSearch();
                    areaPopupWindow.dismiss();
                }

                @Override
                public void onClear() {
                    areaText.setText(R.string.nationwide);
                    filterParams.setCityCode("");
                    filterParams.setCityName("");
                    filterParams.setProvinceCode("");
                    filterParams.setProvinceName("全国");
                    filterParams.setLocation("");
                    filterParams.setLocationName("");
                    locationCode = "";
                    saveArea("");
                    areaPopupWindow.dismiss();
                    reloadList();
                    logCarListSearch();
                }
            });
            // On the first build the saved area is preselected, or the first entry when nothing is
            // saved. The block below then rebuilds the selection again from filterParams.
            String areastring = (String) SharedPreferencesUtils.getParam(context2, "KEY_FILTER_AREA_V1", "");
            if (TextUtils.isEmpty(areastring)) {
                areaChooseView.setSelectPos1();
            } else {
                OutComeModel areaModel = gson.fromJson(areastring, OutComeModel.class);
                areaChooseView.clearOutComeModel();
                areaChooseView.getResultEntities().add(areaModel);
                areaChooseView.notifyOneLevel();
            }
        }

        // On every show the selection is rebuilt from filterParams. With no province code the
        // first entry is selected; otherwise a model is built from the province and city fields.
        if (TextUtils.isEmpty(filterParams.getProvinceCode())) {
            areaChooseView.clearOutComeModel();
            areaChooseView.setSelectPos1();
        } else {
            OutComeModel areaModel = new OutComeModel();
            areaModel.setProvinceName(filterParams.getProvinceName());
            areaModel.setProvinceCode(filterParams.getProvinceCode());
            areaModel.setCityCode(filterParams.getCityCode());
            areaModel.setCityName(filterParams.getCityName());
            areaChooseView.clearOutComeModel();
            areaChooseView.getResultEntities().add(areaModel);
        }
        areaChooseView.notifyOneLevel();
        if (brandWindow != null && brandWindow.isShowing()) {
            brandWindow.dismiss();
        }
        areaPopupWindow.show(rootView);
    }

    /**
     * Stores an area JSON string, or an empty string meaning nationwide, under the key that
     * parseOldArea and showAreaChooser read. It requires rootView to exist.
     */
    public void saveArea(String code) {
        SharedPreferencesUtils.setParam(rootView.getContext(), "KEY_FILTER_AREA_V1", code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化默认参数
     */
    public void initparms() {
        // Empty codes mean no restriction. buildQueryParams skips empty year, price, mileage,
        // emission, transmission and origin codes, and the tab labels fall back to their default
        // strings while a code is empty.
        filterParams.setYearCode("");
        filterParams.setYearName("不限车龄");

        filterParams.setSourceCode("");
        filterParams.setSourceName("全部车源");

        filterParams.setMillieCode("");
        filterParams.setMillieName("不限里程");

        filterParams.setPriceName("不限价格");
        filterParams.setPriceCode("");

        filterParams.setEmissionName("不限排量");
        filterParams.setEmissionCode("");

        filterParams.setTransmissionCode("");
        filterParams.setTransmissionName("不限变速箱");

        filterParams.setOriginName("不限产地");
        filterParams.setOriginCode("");
    }

    /**
     * Overwrites the state with a FilterParams from the filter page. Most fields are copied
     * unconditionally, so an empty incoming value clears an earlier choice. An empty keyword
     * resets the search field and an empty transmission name gets the default. Order and location
     * are not copied, so the current sort and the saved area stay.
     */
    private void applyFilterParams(FilterParams params) {
        filterParams.setLabel(params.getLabel());

        filterParams.setBrandCode(params.getBrandCode());
        filterParams.setSeriesCode(params.getSeriesCode());
        filterParams.setModelCode(params.getModelCode());

        filterParams.setSourceName(params.getSourceName());
        filterParams.setSourceCode(params.getSourceCode());

        filterParams.setPriceCode(params.getPriceCode());
        filterParams.setPriceName(params.getPriceName());

        filterParams.setYearCode(params.getYearCode());
        filterParams.setYearName(params.getYearName());

        filterParams.setMillieName(params.getMillieName());
        filterParams.setMillieCode(params.getMillieCode());

        filterParams.setEmissionName(params.getEmissionName());
        filterParams.setEmissionCode(params.getEmissionCode());

        filterParams.setColorCode(params.getColorCode());
        filterParams.setColorName(params.getColorName());

        filterParams.setVehicelCode(params.getVehicelCode());
        filterParams.setVehicleName(params.getVehicleName());

        filterParams.setCurrentSourceOption(params.getCurrentSourceOption());
        filterParams.setCurrentCotyOption(params.getCurrentCotyOption());
        filterParams.setCurrentEmiOption(params.getCurrentEmiOption());

        filterParams.setPricePos(params.getPricePos());
        filterParams.setMileagePos(params.getMileagePos());

        filterParams.setSourceCode(params.getSourceCode());
        filterParams.setSourceName(params.getSourceName());

        filterParams.setProvinceName(params.getProvinceName());
        filterParams.setProvinceCode(params.getProvinceCode());
        filterParams.setCityCode(params.getCityCode());

        // Clearing the keyword also deselects searchText, so a search made on this screen is
        // dropped when the filter page returns no keyword.
        if (!TextUtils.isEmpty(params.getKeyword())) {
            filterParams.setKeyword(params.getKeyword());
            keyword = params.getKeyword();
        } else {
            clearKeyword();
        }

        filterParams.setCityName(params.getCityName());
        filterParams.setOriginCode(params.getOriginCode());
        filterParams.setOriginName(params.getOriginName());

        if (TextUtils.isEmpty(params.getTransmissionCode())) {
            filterParams.setTransmissionCode("");
        } else {
            filterParams.setTransmissionCode(params.getTransmissionCode());
        }

        if (TextUtils.isEmpty(params.getTransmissionName())) {
            filterParams.setTransmissionName("不限变速箱");
        } else {
            filterParams.setTransmissionName(params.getTransmissionName());
        }

        // The option indexes also go to the fields, which the next hand-over to FilterActivity
        // reads. The parseOldArea call after them then replaces the province values copied above
        // with the saved area.
        sourceOption = params.getCurrentSourceOption();
        cotyOption = params.getCurrentCotyOption();
        emissionOption = params.getCurrentEmiOption();
        //初始化过滤Title标签
        parseOldArea();
        // label and the three codes take the incoming values even when empty, which clears a brand
        // choice made through the dropdown.
        label = params.getLabel();
        brandCode = params.getBrandCode();
        seriesCode = params.getSeriesCode();
        modelCode = params.getModelCode();
    }

    /**
     * 初始化地区选择按钮的显示
     */
    public void parseOldArea() {
        // Reads the area JSON written by saveArea; an empty value selects the nationwide defaults.
        String areaStr2 = (String) SharedPreferencesUtils.getParam(context2, "KEY_FILTER_AREA_V1", "");
        if (TextUtils.isEmpty(areaStr2)) {
            locationCode = "";
            locationName = "全国";
            filterParams.setProvinceCode("");
            filterParams.setProvinceName("全国");
            filterParams.setCityCode("");
            filterParams.setCityName("");
        } else {
            // When the saved city code is empty, the province code and name become the location,
            // which is also how combined areas come back. Otherwise the city wins. In the province
            // branch the city fields of filterParams keep whatever they held before.
            OutComeModel out = gson.fromJson(areaStr2, OutComeModel.class);
            filterParams.setProvinceCode(out.getProvinceCode());
            filterParams.setProvinceName(out.getProvinceName());

            if (TextUtils.isEmpty(out.getCityCode())) {
                locationCode = out.getProvinceCode();
                locationName = out.getProvinceName();
            } else {
                filterParams.setCityName(out.getCityName());
                filterParams.setCityCode(out.getCityCode());
                locationCode = out.getCityCode();
                locationName = out.getCityName();
            }
        }
    }

    private void refreshBrandText() {
        if (!TextUtils.isEmpty(label)) {
            brandText.setText(label);
        } else {
            brandText.setText(R.string.brand);
        }
    }

    /**
     * Also creates yearWindow early so that dismissPopups and the tab handler find a window. The
     * tab shows the default label while the year code is empty, even though initparms sets a
     * default name.
     */
    private void refreshAgeText() {
        if (null == yearWindow) {
            yearWindow = new TextSelectDropdownWindow(rootView.getContext(),
                    1, "year", true);
        }
        if (TextUtils.isEmpty(filterParams.getYearCode())) {
            ageText.setText(R.string.car_age);
        } else {
            ageText.setText(filterParams.getYearName());
        }
    }

    private void refreshSourceText() {
        // Also creates sourceWindow early. The tab shows R.string.car_source while the source code
        // is empty, whatever name is stored.
        if (null == sourceWindow) {
            sourceWindow = new TextSelectDropdownWindow(rootView.getContext(),
                    1, "source_type", false);
        }
        if (TextUtils.isEmpty(filterParams.getSourceCode())) {
            sourceText.setText(R.string.car_source);
        } else {
            sourceText.setText(filterParams.getSourceName());
        }
    }

    /**
     * Deselecting searchText is what keeps the keyword out of the next query (see
     * buildQueryParams).
     */
    private void clearKeyword() {
        keyword = "";
        searchText.setSelected(false);
        searchText.setText(R.string.search);
        clearKeywordView.setVisibility(View.GONE);
    }

    private void dismissPopups() {
        // The list may hold nulls, because each window is created lazily; such entries are
        // skipped.
        List<PopupWindow> popups = new ArrayList<>();
        popups.add(sourceWindow);
        popups.add(yearWindow);
        popups.add(brandWindow);
        popups.add(orderWindow);
        for (PopupWindow p : popups) {
            if (p != null && p.isShowing()) {
                p.dismiss();
            }
        }
    }

    /**
     * Must run after rootView, context2 and gson are set. It finds the views, backs the adapter
     * with carList and routes clicks through Zeus delegates: header controls to onClick and the
     * four dropdown tabs to itemClickListener.
     */
    public void initView() {
        scrollableLayout = (ScrollableLayout) rootView.findViewById(R.id.scrollable);
        listView = (NiuXListView) rootView.findViewById(android.R.id.list);
        setListView(listView);
        brandText = (TextView) rootView.findViewById(R.id.tv_brand);
        ageText = (TextView) rootView.findViewById(R.id.tv_use_age);
        sourceText = (TextView) rootView.findViewById(R.id.tv_source);
        sequenceText = (TextView) rootView.findViewById(R.id.tv_sequence);
        countTipText = (TextView) rootView.findViewById(R.id.tv_count_tip);

        cancelView = rootView.findViewById(R.id.rl_cancel);
        cancelView.setOnClickListener(Zeus.newEventDelegate(this));
        areaLayout = (LinearLayout) rootView.findViewById(R.id.ll_area);
        areaLayout.setOnClickListener(Zeus.newEventDelegate(this));
        areaText = (TextView) rootView.findViewById(R.id.tv_area);
        areaDropdownIcon = (ImageView) rootView.findViewById(R.id.iv_area_dropdown);
        filterCarText = (TextView) rootView.findViewById(R.id.iv_filter_car);
        filterIcon = (ImageView) rootView.findViewById(R.id.iv_filter_icon);

        searchText = (TextView) rootView.findViewById(R.id.tv_search_key_word);
        searchText.setOnClickListener(Zeus.newEventDelegate(this));
        clearKeywordView = rootView.findViewById(R.id.iv_clear_keyword);
        clearKeywordView.setOnClickListener(Zeus.newEventDelegate(this));

        sourceLayout = rootView.findViewById(R.id.ll_source);
        brandLayout = rootView.findViewById(R.id.rl_brand);
        ageLayout = rootView.findViewById(R.id.rl_use_age);
        additionLayout = rootView.findViewById(R.id.ll_addition);
        listView.setEmptyView(R.drawable.ic_empty_car_favor, "上天入海也没找到你要的车辆",
                "请检查输入是否正确或简化输入的关键词", 2, null, null);
        filterLayout = (LinearLayout) rootView.findViewById(R.id.ll_filter);
        adapter = new NewSourceCarListAdapter(rootView.getContext(), carList);
        listView.setAdapter(adapter);
        listView.setNiuXListViewListener(this);
        scrollableLayout.getHelper().setCurrentScrollableContainer(listView);
        scrollableLayout.getHelper().setScrollableLayout(scrollableLayout);
        setOnScrollListener(null);

        // Toggles the tapped tab's popup. A popup that is not showing is opened and removed from
        // the list, and then every other showing popup is dismissed. Tapping a tab whose popup is
        // already open removes nothing, so that popup is dismissed as well.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止连续点击
                if (CommonUtils.isFastDoubleClick(v)) {
                    return;
                }
                List<PopupWindow> popups = new ArrayList<>();
                popups.add(sourceWindow);
                popups.add(yearWindow);
                popups.add(brandWindow);
                popups.add(orderWindow);
                int id = v.getId();
                if (id == R.id.ll_source) {
                    if (sourceWindow == null || !sourceWindow.isShowing()) {
                        showSourceWindow();
                        popups.remove(sourceWindow);
                    }
                } else if (id == R.id.rl_use_age) {
                    if (yearWindow == null || !yearWindow.isShowing()) {
                        showYearWindow();
                        popups.remove(yearWindow);
                    }
                } else if (id == R.id.rl_brand) {
                    if (brandWindow == null || !brandWindow.isShowing()) {
                        showBrandWindow();
                        popups.remove(brandWindow);
                    }
                } else if (id == R.id.ll_addition) {
                    if (orderWindow == null || !orderWindow.isShowing()) {
                        showOrderWindow();
                        popups.remove(orderWindow);
                    }
                }
                for (PopupWindow popup : popups) {
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                }
            }
        };
        rootView.findViewById(R.id.rl_filter_car).setOnClickListener(Zeus.newEventDelegate(this));
        sourceLayout.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
        brandLayout.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
        ageLayout.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
        additionLayout.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
        // Inside FilterResultActivity the cancel control replaces the area selector.
        if (getActivity() instanceof FilterResultActivity) {
            cancelView.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.GONE);
            areaLayout.setVisibility(View.VISIBLE);
        }
        // Start-up order matters: the area label and location come from preferences, then the
        // state from the Intent, then the header widgets from that state, and only then is the
        // list refresh restarted.
        refreshAreaText();
        applyScrollListener();
        updateRefreshTime();
        listView.stopRefresh();
        listView.startRefresh();
        initIconColor();
    }

    /**
     * Tints the area and filter texts and icons orange only when isUserInCheNiu returns false;
     * otherwise the layout colours stay. The filter is set on each drawable with SRC_ATOP before
     * it is reassigned.
     */
    public void initIconColor() {
        if (!CommonUtils.isUserInCheNiu()) {
            areaText.setTextColor(ContextCompat.getColor(context2, R.color.baselib_orange_1));
            filterCarText.setTextColor(ContextCompat.getColor(context2, R.color.baselib_orange_1));
            Drawable areaDrawable = areaDropdownIcon.getDrawable();
            if (areaDrawable != null) {
                areaDrawable.setColorFilter(ContextCompat.getColor(context2, R.color.baselib_orange_1), PorterDuff.Mode.SRC_ATOP);
                areaDropdownIcon.setImageDrawable(areaDrawable);
            }
            Drawable filterDrawable = filterIcon.getDrawable();
            if (filterDrawable != null) {
                filterDrawable.setColorFilter(ContextCompat.getColor(context2, R.color.baselib_orange_1), PorterDuff.Mode.SRC_ATOP);
                filterIcon.setImageDrawable(filterDrawable);
            }
        }
    }

    public void setSequenceSelector() {
        // An empty order code shows the plain sort label; otherwise the stored order name is
        // shown.
        if (TextUtils.isEmpty(filterParams.getOrderCode())) {
            sequenceText.setText("排序");
        } else {
            sequenceText.setText(filterParams.getOrderName());
        }
    }

    /**
     * The window and its listeners are created once, with the first item selected by default.
     * Position 0 stores and shows the plain sort label and any other position the option's name.
     * The option's code is stored either way.
     */
    private void showOrderWindow() {
        if (null == orderWindow) {
            orderWindow = new TextSelectDropdownWindow(rootView.getContext(),
                    1, "order", false);
            orderWindow.setOnSelectWithPosListener(new TextSelectDropdownWindow.OnSelectWithPosListener() {
                @Override
                public void onSelect(Option opt, int pos) {
                    if (pos == 0) {
                        filterParams.setOrderName("排序");
                        sequenceText.setText("排序");
                    } else {
                        filterParams.setOrderName(opt.getName());
                        sequenceText.setText(opt.getName());
                    }
                    filterParams.setOrderCode(opt.getCode());
                    orderWindow.dismiss();
                    dismissPopups();
                    reloadList();
                    logCarListSearch();
                }
            });
            orderWindow.setDefaultSelectedItem(0);
            orderWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    Log.d(logTag, "SortSelector onDismiss");
                    // After the window closes, clicks on the tab are blocked for 200 ms through
                    // CommonUtils.preventClick and the tab loses its selected look.
                    CommonUtils.preventClick(additionLayout, 200L);
                    additionLayout.setSelected(false);
                }
            });
        }
        orderWindow.showAsDropDown(filterLayout);
        additionLayout.setSelected(true);
    }

    /**
     * Unlike the order window, the listeners are reattached on every show and the current year
     * option is pushed in before showing. With no year code, the first item is preselected.
     */
    private void showYearWindow() {
        if (null == yearWindow) {
            yearWindow = new TextSelectDropdownWindow(rootView.getContext(),
                    1, "year", true);
        }
        yearWindow.setOnSelectListener(new TextSelectDropdownWindow.OnSelectListener() {
            @Override
            public void onSelect(Option opt) {
                // An option with an empty code is the unrestricted choice. The tab shows the plain
                // age label, while the option's name is still stored in filterParams.
                if (!TextUtils.isEmpty(opt.getCode())) {
                    ageText.setText(opt.getName());
                } else {
                    ageText.setText("车龄");
                }
                filterParams.setYearName(opt.getName());
                filterParams.setYearCode(opt.getCode());
                yearWindow.dismiss();
                dismissPopups();
                reloadList();
                logCarListSearch();
            }
        });

        yearWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.preventClick(ageLayout, 200L);
                ageLayout.setSelected(false);
            }
        });
        Option opt = new Option();
        opt.setName(filterParams.getYearName());
        opt.setCode(filterParams.getYearCode());
        yearWindow.setSelectOpt(opt);
        if (TextUtils.isEmpty(filterParams.getYearCode())) {
            yearWindow.setDefaultSelectedItem(0);
        }
        yearWindow.showAsDropDown(filterLayout);
        ageLayout.setSelected(true);
    }

    private void showSourceWindow() {
        if (null == sourceWindow) {
            sourceWindow = new TextSelectDropdownWindow(rootView.getContext(),
                    1, "source_type", false);
        }
        sourceWindow.setOnSelectWithPosListener(new TextSelectDropdownWindow.OnSelectWithPosListener() {
            @Override
            public void onSelect(Option opt, int pos) {
                // Position 0 restores the default tab label. Name and code are stored for every
                // position, and the position itself becomes sourceOption.
                if (pos == 0) {
                    sourceText.setText(R.string.car_source);
                } else {
                    sourceText.setText(opt.getName());
                }
                filterParams.setSourceName(opt.getName());
                filterParams.setSourceCode(opt.getCode());
                sourceOption = pos;
                // The tracking call carries the app key as app_identity. Its outcome is only
                // logged on failure and does not hold up the reload below.
                if (AUCTION_SOURCE_TYPE.equals(filterParams.getSourceCode())) {
                    Map<String, String> appIdentityQueryMap = new HashMap<>();
                    String appkey = CommonUtils.getCheNiuAppKey(getActivity());
                    appIdentityQueryMap.put("app_identity", appkey);
                    //数据打点
                    ServiceAccessor.getAuctionHttpService().uploadDataTracker("TYPE_AUCTION_LIST", appIdentityQueryMap).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {

                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            Log.v("Source", "v1/data_trackerfaile");
                        }
                    });

                }
                // The position is also saved to preferences under currentSourceOption.
                SharedPreferencesUtils.setParam(context2, "currentSourceOption", sourceOption);
                Log.d(logTag, "currentSourceOption: " + sourceOption);
                dismissPopups();
                reloadList();
                logCarListSearch();
            }
        });
        sourceWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.d(logTag, "SortSelector onDismiss");
                sourceLayout.setSelected(false);
                CommonUtils.preventClick(sourceLayout, 200L);
            }
        });
        // Without a source code the first item is preselected; otherwise an option rebuilt from
        // the stored code and name is marked.
        if (TextUtils.isEmpty(filterParams.getSourceCode())) {
            sourceWindow.setDefaultSelectedItem(0);
        } else {
            Option opt = new Option();
            opt.setCode(filterParams.getSourceCode());
            opt.setName(filterParams.getSourceName());
            sourceWindow.setSelected(opt);
        }
        sourceWindow.showAsDropDown(filterLayout);
        sourceLayout.setSelected(true);
    }

    private void showBrandWindow() {
        // Built once around a CarModelLevelSelector with an unlimited header, hot brands and
        // all-year models. The window cannot be closed by touching outside it.
        if (null == brandWindow) {
            brandWindow = new DropDownSelectPopWindow(rootView.getContext());
            brandWindow.setCancelOnly();
            CarModelLevelSelector selector = new CarModelLevelSelector(context2, new SingleCarSelect(2));
            selector.withUnlimitedHeader();
            selector.withHotBrands();
            selector.withAllYearModels(true);
            selector.setOnCommitListener(new OnCommitListener() {
                @Override
                public void onCommit(Object obj) {
                    applyCarSelection((JSONObject) obj);
                }

                // Reads the selector JSON: the top-level name and code are the brand, the first
                // selectedRows entry is the series and that entry's first selectedRows entry is
                // the model. A level whose name equals its parent's name counts as not chosen.
                // Example: brand B/b1 with series S/s1 and a model named S gives brandCode b1,
                // seriesCode s1, modelCode empty and label S.
                public void applyCarSelection(JSONObject obj) {
                    Log.d(logTag, obj.toString());

                    // Everything is reset first, so a shallower selection clears the deeper codes
                    // and names left by the previous one.
                    brandCode = "";
                    seriesCode = "";
                    modelCode = "";
                    selectedBrandName = "";
                    selectedSeriesName = "";
                    selectedModelName = "";
                    label = "";

                    selectedBrandName = obj.optString("name");
                    brandCode = obj.optString("code");

                    JSONArray array = obj.optJSONArray("selectedRows");

                    JSONObject selectedSeries = null;
                    if (array != null) {
                        selectedSeries = array.optJSONObject(0);
                    }

                    if (selectedSeries != null && !selectedSeries.optString("name").equals(selectedBrandName)) {
                        selectedSeriesName = selectedSeries.optString("name");
                        seriesCode = selectedSeries.optString("code");

                        JSONObject selectedModel = null;
                        JSONArray models = selectedSeries.optJSONArray("selectedRows");
                        if (models != null) {
                            selectedModel = models.optJSONObject(0);
                        }

                        if (selectedModel != null && !selectedModel.optString("name").equals(selectedSeriesName)) {
                            modelCode = selectedModel.optString("code");
                            // A model's displayName is preferred over its name when it is
                            // non-empty.
                            if (!TextUtils.isEmpty(selectedModel.optString("displayName"))) {
                                selectedModelName = selectedModel.optString("displayName");
                            } else {
                                selectedModelName = selectedModel.optString("name");
                            }
                        } else {
                            modelCode = "";
                            selectedModelName = "";
                        }

                    } else {
                        seriesCode = "";
                        selectedSeriesName = "";
                        modelCode = "";
                        selectedModelName = "";
                    }

                    // setBrandLabel stores only the most specific non-empty name in filterParams.
                    // If all three are empty, label stays the empty string set above and the tab
                    // falls back to R.string.brand.
                    setBrandLabel(selectedBrandName, selectedSeriesName, selectedModelName);

                    filterParams.setModelCode(modelCode);
                    filterParams.setSeriesCode(seriesCode);
                    filterParams.setBrandCode(brandCode);
                    if (TextUtils.isEmpty(label)) {
                        brandText.setText(R.string.brand);
                    } else {
                        brandText.setText(label);
                    }

                    brandWindow.dismiss();
                    reloadList();
                    logCarListSearch();
                }
            });
            brandWindow.setView(selector);
            brandWindow.setOutsideTouchable(false);
            brandWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    brandLayout.setSelected(false);
                }
            });
        }
        brandWindow.showAsDropDown(filterLayout);
        brandLayout.setSelected(true);
    }

    /**
     * 根据选择的车型展示
     *
     * @param brand
     * @param series
     * @param model
     */
    public void setBrandLabel(String brand, String series, String model) {
        // Precedence is model, then series, then brand, and only the winning name is written to
        // filterParams. With all three empty, label keeps its previous value.
        if (!TextUtils.isEmpty(model)) {
            label = model;
            filterParams.setModel(model);
        } else if (!TextUtils.isEmpty(series)) {
            label = series;
            filterParams.setSeries(series);
        } else if (!TextUtils.isEmpty(brand)) {
            label = brand;
            filterParams.setBrand(brand);
        }
    }

    /**
     * refreshAreaText re-reads the saved area into locationCode before the list view's refresh is
     * restarted; the query is built later, in onRefresh.
     */
    private void reloadList() {
        refreshAreaText();
        listView.stopRefresh();
        listView.startRefresh();
    }

    @Override
    public void onRefresh() {
        // Loads the first page, with load-more disabled while the request runs. When
        // isUserInCheNiu returns true, a top car is fetched first and put at the head of the list
        // when present. A failed or empty top-car call still continues to the main fetch with no
        // top car.
        listView.setPullLoadEnable(false);
        logLoading();
        final Map<String, String> queryMap = buildQueryParams();
        queryMap.put("type", FETCH_TYPE_INIT);
        // The device id is sent only with first-page requests; onLoadMore passes an empty string.
        final String deviceId = CommonUtils.getDeviceId(context2);

        if (CommonUtils.isUserInCheNiu()) {
            ServiceAccessor.getSourceCarHttpService().getTopCar(queryMap).enqueue(new Callback<StdResponse<WholeSaleInfoModel>>() {
                @Override
                public void onResponse(Call<StdResponse<WholeSaleInfoModel>> call, Response<StdResponse<WholeSaleInfoModel>> response) {
                    SourceCar.DataBean.CarListBean carListBean = null;
                    if (response.body() != null && response.body().getData() != null
                            && response.body().getData().getTopCarList() != null && response.body().getData().getTopCarList().size() > 0) {
                        carListBean = response.body().getData().getTopCarList().get(0);
                    }
                    getSourceCar(carListBean, deviceId, queryMap);
                }

                @Override
                public void onFailure(Call<StdResponse<WholeSaleInfoModel>> call, Throwable t) {
                    getSourceCar(null, deviceId, queryMap);
                }
            });
        } else {
            getSourceCar(null, deviceId, queryMap);
        }
    }

    /**
     * Replaces carList with the optional top car followed by the returned page, then updates the
     * indicators, the adapter and the count tip.
     */
    public void getSourceCar(final SourceCar.DataBean.CarListBean carListBean, final String deviceId, final Map<String, String> queryMap) {
        ServiceAccessor.getSourceCarHttpService().getSourceCars(PAGE_SIZE_STR, deviceId, queryMap).enqueue(new Callback<StdResponse<SourceCar>>() {
            @Override
            public void onResponse(Call<StdResponse<SourceCar>> call, Response<StdResponse<SourceCar>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    updateListState();
                    return;
                }
                carList.clear();
                if (carListBean != null) {
                    carList.add(carListBean);
                }
                // A null body or null data keeps the old list and only stops the indicators; the
                // inner fields below are dereferenced without checks.
                SourceCar data = response.body().getData();
                // The count feeds the header tip and the adapter. rec_tag is kept for the later
                // pages fetched by onLoadMore.
                totalCount = data.getData().getCount();
                lastTotalCount = totalCount;
                recTag = String.valueOf(data.getData().getRec_tag());
                carList.addAll(data.getData().getCar_list());
                // Load-more is enabled only when more than 7 rows are shown, counting the top car.
                // For example, 7 returned cars plus a top car give 8 and enable it, while 7 alone
                // do not.
                listView.setPullLoadEnable(carList.size() > 7);
                updateListState();
                // The tip appears only for a positive total, so an empty result shows no count.
                if (totalCount > 0) {
                    showCountTip(totalCount);
                }
            }

            @Override
            public void onFailure(Call<StdResponse<SourceCar>> call, Throwable t) {
                NetworkToastUtils.showMessage(t, "获取车辆失败");
                updateListState();
            }
        });
    }

    /**
     * Fades the tip in over 1000 ms, then after 1500 ms runs blinkRunnable, which fades it out
     * over 300 ms and hides it. countAnimator is built when the first fade-in ends; if that has
     * not happened by the time the runnable fires, the runnable does nothing.
     */
    private void showCountTip(int total) {
        countTipText.setText("共有" + total + "条车源信息");
        if (blinkRunnable == null) {
            blinkRunnable = new Runnable() {
                @Override
                public void run() {
                    if (countAnimator != null) {
                        countAnimator.start();
                    }
                }
            };
        }
        ObjectAnimator _fadeIn = ObjectAnimator.ofFloat(countTipText, "alpha", 0f, 1f).setDuration(1000);
        _fadeIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                countTipText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (countAnimator == null) {
                    countAnimator = new ObjectAnimator();
                    countAnimator = ObjectAnimator.ofFloat(countTipText, "alpha", 1f, 0f).setDuration(300);
                    countAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            countTipText.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        _fadeIn.start();
        handler.postDelayed(blinkRunnable, 1500);
    }

    private Map<String, String> buildQueryParams() {
        // Turns the current state into query entries. paimai_tag and need_subtitle are always "1",
        // source_type and vehicle_type are always put, and every other code only when non-empty.
        // Brand, series, model and area come from the mirror fields, not from filterParams.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("paimai_tag", "1");
        if (!TextUtils.isEmpty(brandCode)) {
            queryMap.put("brand_code", brandCode);
        }

        if (!TextUtils.isEmpty(seriesCode)) {
            queryMap.put("series_code", seriesCode);
        }

        if (!TextUtils.isEmpty(filterParams.getYearCode())) {
            queryMap.put("year", filterParams.getYearCode());
        }

        if (!TextUtils.isEmpty(modelCode)) {
            queryMap.put("model_code", modelCode);
            queryMap.put("model_code", modelCode);
        }

        if (!TextUtils.isEmpty(filterParams.getPriceCode())) {
            queryMap.put("price", filterParams.getPriceCode());
        }

        if (!TextUtils.isEmpty(filterParams.getMillieCode())) {
            queryMap.put("mileage", filterParams.getMillieCode());
        }
        queryMap.put("need_subtitle", "1");

        if (!TextUtils.isEmpty(filterParams.getEmissionCode())) {
            queryMap.put("emissions", filterParams.getEmissionCode());
        }

        queryMap.put("source_type", filterParams.getSourceCode());
        // Records the source code so that updateListState can choose the empty view for the same
        // query.
        sourceType = filterParams.getSourceCode();

        if (!TextUtils.isEmpty(filterParams.getOrderCode())) {
            queryMap.put("order", filterParams.getOrderCode());
        }

        queryMap.put("vehicle_type", filterParams.getVehicelCode());

        // The keyword is sent only while searchText is marked selected, which updateRefreshTime
        // sets and clearKeyword clears.
        if (searchText.isSelected()) {
            queryMap.put("keyword", keyword);
        }

        if (!TextUtils.isEmpty(filterParams.getColorCode())) {
            // Colour codes joined with "|" are sent comma-separated, so a stored value "1|5" is
            // sent as "1,5".
            String colorCode = TextUtils.isEmpty(filterParams.getColorCode()) ? ""
                    : filterParams.getColorCode().replaceAll("\\|", ",");
            queryMap.put("color", colorCode);
        }

        if (!TextUtils.isEmpty(locationCode)) {
            queryMap.put("area", locationCode);
        }

        if (!TextUtils.isEmpty(filterParams.getTransmissionCode())) {
            queryMap.put("transmission", filterParams.getTransmissionCode());
        }

        if (!TextUtils.isEmpty(filterParams.getOriginCode())) {
            queryMap.put("inlet", filterParams.getOriginCode());
        }

        // Conditions never chosen are null; the Retrofit these calls were written for left null
        // map values out of the query, the served one refuses them.
        queryMap.values().removeAll(java.util.Collections.singleton(null));
        return queryMap;
    }

    private void updateListState() {
        // Runs after every getSourceCars response or failure, so the refresh and load-more
        // indicators are stopped here on each path. With an empty list, source type "3" shows an
        // empty view with a button that routes ACTION_ADD_FRIENDS_CLIB, and any other type shows
        // the default message.
        if (carList.size() == 0) {
            if ("3".equals(sourceType)) {
                listView.setEmptyView(R.drawable.ic_empty_car_favor, "上天入海也没找到你要的车辆", "好友发车早知道，更多好友更多商机",
                        0, "加好友",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Router.start(context2, RouteIntent.createWithParams("sourceSdkProcess",
                                        ACTION_ADD_FRIENDS_CLIB, new HashMap()));
                            }
                        });
                listView.showEmptyView();
            } else {
                listView.setEmptyView(R.drawable.ic_empty_car_favor, "上天入海也没找到你要的车辆",
                        "请检查输入是否正确或简化输入的关键词", 2, null, null);
                listView.showEmptyView();
            }
        } else {
            listView.hideEmptyView();
        }
        // The counts and location go to the adapter before notifyDataSetChanged, so the redraw
        // uses the latest first-page values.
        adapter.setCounts(totalCount, lastTotalCount);
        adapter.setLocation(locationName);

        adapter.notifyDataSetChanged();
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Fetches the page after the last car shown: last_id is that car's id, type is
        // FETCH_TYPE_BEFORE and rec_tag comes from the first page. With an empty list, load-more
        // is disabled and no request is sent.
        Map<String, String> queryMap = buildQueryParams();
        if (!carList.isEmpty()) {
            queryMap.put("last_id", carList.get(carList.size() - 1).getCar_id());
            logLoading();
        } else {
            listView.setPullLoadEnable(false);
            return;
        }
        queryMap.put("type", FETCH_TYPE_BEFORE);
        queryMap.put("rec_tag", recTag);

        ServiceAccessor.getSourceCarHttpService().getSourceCars(PAGE_SIZE_STR, "", queryMap)
                .enqueue(new Callback<StdResponse<SourceCar>>() {
                    @Override
                    public void onResponse(Call<StdResponse<SourceCar>> call, Response<StdResponse<SourceCar>> response) {
                        if (response.body() == null || response.body().getData() == null) {
                            updateListState();
                            return;
                        }
                        List<SourceCar.DataBean.CarListBean> beforelist = new ArrayList<>();
                        // Unlike the first page, a response here is only appended; the count,
                        // rec_tag and the count tip are left unchanged.
                        beforelist.addAll(response.body().getData().getData().getCar_list());

                        carList.addAll(beforelist);
                        // The threshold counts only the appended batch, so 8 or more new cars keep
                        // load-more on and 7 or fewer turn it off.
                        listView.setPullLoadEnable(beforelist.size() > 7);
                        updateListState();
                    }

                    @Override
                    public void onFailure(Call<StdResponse<SourceCar>> call, Throwable t) {
                        NetworkToastUtils.showMessage(t, "获取车辆失败");
                        updateListState();
                    }
                });
    }

    private void logLoading() {
        // Logged once per page request, from both onRefresh and onLoadMore.
        UserLoger.Logger(attachedContext, "CHENIU_CHEYUAN_JIAZAI");
    }
}

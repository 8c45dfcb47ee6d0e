/*
 * Province and city picker whose level-one list is built from a filter model cached in shared
 * preferences and refreshed over the network, with a GPS-located row always first. Tapping a plain
 * province loads its cities into level two through a separate request, while tapping a hot
 * province, the nationwide row or the located row acts at once. Taps build up resultEntities,
 * which is capped at maxCitySelect in multi-select mode and replaced by a single entry otherwise,
 * and submit hands that list to the OnCommitListener. In single-select mode each committed choice
 * is also recorded in a JSON common-area list under the preference key COMMON_USER_AREA_v1, which
 * can appear as an extra level-one row.
 */
package com.lanvitor.baselib.filter.singlefilter.areafilter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.lanvitor.baselib.filter.net.HttpMethod;
import com.lanvitor.baselib.filter.singlefilter.entity.City;
import com.lanvitor.baselib.filter.singlefilter.entity.ClassifiedItem;
import com.lanvitor.baselib.filter.singlefilter.entity.Province;
import com.lanvitor.baselib.filter.singlefilter.entity.ResultEntity;
import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;
import com.lanvitor.baselib.filter.utils.LocationHelper;
import com.lanvitor.baselib.model.CommonArea;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.baselib.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class ProvinceCityFromNetSelectView extends AbstractCascadeListSelectView {
    private final String logTag = "ProvinceCity";

    /**
     * Created once, on the first locateCity call. It is stopped either when a city arrives or when
     * the one-minute timeout fires.
     */
    private LocationClient locationClient;
    private BDLocationListener locationListener;
    private OnCommitListener commitListener;

    /**
     * Province code that marks the 全部常用地 sentinel row, which saveCommarea puts at the head of the
     * common-area options. onCommonAreaSelect skips time updates for this row.
     */
    public static final String COMMAREA_CODE = "-100";
    /**
     * Level-one row for the GPS city, placed at index 0 by parseDataWithHotCity. Until a fix
     * arrives its code is empty and it has no object, so onLevelOneSelected treats a tap on it
     * like a blank row. The location listener gives it a code and a City object, which routes
     * later taps to the City branch.
     */
    private final ClassifiedItem<City> locatingItem;
    /**
     * The province whose cities level two shows. It is null after a blank or nationwide row, and
     * after a GPS tap in single-select mode. selectCity, addCityResult, addProvinceResult and the
     * find helpers read it directly, so they must run only while it is set.
     */
    private Province selectedProvince = null;
    private City selectedCity = null;
    /**
     * Scratch list handed out by getTempResultList and shared by every find and remove helper.
     */
    List<ResultEntity> tempResultList = new ArrayList<>();

    /**
     * Province name reported by the location fix. The GPS taps look it up among the level-one
     * names.
     */
    private String currentProvinceName;
    //最多可选城市
    private int maxCitySelect = 8;
    //是否多选
    private boolean multiSelect;
    // 分类无限城市类型
    public static final String ITEM_TYPE_UN_LIMIT = "UN_LIMIT";
    // gps
    public static final String ITEM_TYPE_GPS = "GPS";
    // 国家
    public static final String ITEM_TYPE_COUNTRY = "COUNTRY";
    // 普通
    public static final String ITEM_NOMAL = "NOMAL";
    // 热门城市
    public static final String ITEM_TYPE_HOT_PROVINCE = "HOT_PROVINCE";
    // 分类无限城市
    private ClassifiedItem unlimitItem;
    private Gson gson = null;

    /**
     * Chooses both the endpoint and the cache key that loadData uses: area_hotcity with the
     * hot-city request, and area otherwise.
     */
    private Boolean useHotCity;

    //是否显示最近使用过的城市
    private boolean showCommonArea = false;


    public boolean isShowCommonArea() {
        return showCommonArea;
    }

    public void setShowCommonArea(boolean showCommonArea) {
        this.showCommonArea = showCommonArea;
    }

    /**
     * Empties the selection without notifying the listener or redrawing either list.
     */
    public void clearResultEntity() {
        resultEntities.clear();
    }

    /**
     * Starts locating right away, so the GPS row can already show a city when onShow first loads
     * the list.
     */
    public ProvinceCityFromNetSelectView(Context context, boolean useHotCity, boolean multiSelect) {
        super(context, multiSelect, true);
        this.useHotCity = useHotCity;
        gson = new Gson();
        this.multiSelect = multiSelect;
        locatingItem = new ClassifiedItem<City>();
        locatingItem.setName("正在定位");
        locatingItem.setSummary("定位");
        locatingItem.setCatalog("当前定位城市");
        locatingItem.setCode("");
        locatingItem.setType(ITEM_TYPE_GPS);
        locateCity();
    }

    /**
     * 进入定位,一分钟超时
     */
    private void locateCity() {
        // The no-argument Handler binds to the looper of the constructing thread, so the timeout
        // runs there. After 60000 ms (one minute) without a usable fix, it stops the client and
        // relabels the GPS row as failed.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Log.d(logTag, "locate city timeout");
                // Guards the unregister and stop calls against a client or listener that was never
                // set up.
                if (locationClient != null && locationListener != null) {
                    Log.d(logTag, "stop locating");
                    locationClient.unRegisterLocationListener(locationListener);
                    locationClient.stop();
                }
                locatingItem.setName("定位失败");
                getLevelOneAdapter().notifyDataSetChanged();
            }
        };
        handler.postDelayed(runnable, 60000);

        // Only the first call builds and starts a client, but the timeout above is posted on every
        // call.
        if (locationClient == null) {
            locationClient = LocationHelper.getLocationClient(mContext);
            locationListener = new BDLocationListener() {

                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A fix without a city name is ignored and the listener stays registered, so
                    // the timeout ends locating in that case.
                    if (location != null && !StringUtils.isBlank(location.getCity())) {
                        String city = location.getCity();
                        currentProvinceName = location.getProvince();
                        Log.d(logTag, "gps city = " + city);
                        // Drops a trailing 市, so 杭州市 shows as 杭州. The single-select GPS path later
                        // tests whether this shortened name contains each city row's name.
                        if (city.endsWith("市")) {
                            city = city.substring(0, city.lastIndexOf("市"));
                        }
                        locatingItem.setName(city);
                        // Using the city name as the code and attaching a City object let the row
                        // pass the blank-code check in onLevelOneSelected and reach its City
                        // branch. The City object itself carries no fields.
                        locatingItem.setCode(city);
                        City obj = new City();
                        locatingItem.setObj(obj);
                        getLevelOneAdapter().notifyDataSetChanged();
                        // Unregistering, stopping and cancelling the timeout together ensure the
                        // row is set once and is not overwritten later by the failure label.
                        locationClient.unRegisterLocationListener(this);
                        locationClient.stop();
                        handler.removeCallbacks(runnable);
                    }
                }
            };
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }
    }

    /**
     * Cache first: a stored model is parsed and shown at once, then fetched again with refresh
     * false, so the reply only rewrites the cache for the next opening. With no cache, the request
     * runs with refresh true and fills the list when it returns.
     */
    private void loadData() {
        if (useHotCity) {
            String json = SharedPreferencesUtils.getCarSourceFilter(mContext, "area_hotcity");
            if (!TextUtils.isEmpty(json)) {
                parseDataWithHotCity(gson.fromJson(json, SingleFilterModel.class));
                refreshLevelOne();
                updateDateWithHotCity(false);
            } else {
                updateDateWithHotCity(true);
            }
        } else {
            String json = SharedPreferencesUtils.getCarSourceFilter(mContext, "area");
            if (!TextUtils.isEmpty(json)) {
                parseDataWithHotCity(gson.fromJson(json, SingleFilterModel.class));
                refreshLevelOne();
                updateDateWithoutHotCity(false);
            } else {
                updateDateWithoutHotCity(true);
            }
        }
    }

    /**
     * Fetches the level-one model with hot cities. With refresh true, the reply is parsed into
     * levelOneItems and shown; whatever refresh is, a reply with data is saved under area_hotcity.
     * A failure only shows a toast and leaves the list as it was.
     */
    public void updateDateWithHotCity(final boolean refresh) {
        HttpMethod.getInstance().getProvinceWithHotCity("area", "1").enqueue(new Callback<StdResponse<SingleFilterModel>>() {

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {
                Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if (refresh) {
                    if (response.body() != null && response.body().getData() != null) {
                        parseDataWithHotCity(response.body().getData());
                    }
                    // Runs even when the body has no data, redrawing whatever levelOneItems
                    // already holds.
                    refreshLevelOne();
                }
                if (response.body() != null && response.body().getData() != null) {
                    CommonUtils.saveData(mContext, response.body().getData(), "area_hotcity");
                }
            }
        });
    }

    /**
     * Same flow as updateDateWithHotCity, but against the plain filter endpoint and saved under
     * the area key. Parsing goes through the same parseDataWithHotCity.
     */
    public void updateDateWithoutHotCity(final boolean refresh) {
        HttpMethod.getInstance().getFilter("area").enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {
                Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if (refresh) {
                    if (response.body() != null && response.body().getData() != null) {
                        parseDataWithHotCity(response.body().getData());
                    }
                    refreshLevelOne();
                }
                if (response.body() != null && response.body().getData() != null) {
                    CommonUtils.saveData(mContext, response.body().getData(), "area");
                }
            }
        });
    }

    /**
     * 选择常用地区
     */
    @Override
    protected void onCommonAreaSelect(List<ResultEntity> results) {
        super.onCommonAreaSelect(results);
        if (commitListener != null) {
            // A result with an empty province code makes the listener clear instead of commit.
            ResultEntity isClear = findEmptyProvinceEntity(results);
            /**
             * 将选择的常用地区放置在第一项
             */
            String areaCommStr = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
            CommonArea commonArea = gson.fromJson(areaCommStr, CommonArea.class);
            if (isClear != null) {
                commitListener.onClear();
            } else {
                commitListener.onCommit(results);
            }
            // Only a single chosen entry updates the stored list. The sentinel row, with province
            // code COMMAREA_CODE, keeps its time, while any other entry gets the current time. The
            // list is then sorted by ResultEntity's natural ordering and written back.
            if (results.size() == 1) {
                /**存在就更新时间*/
                if (!results.get(0).getProvinceCode().equals(COMMAREA_CODE)) {
                    setTimeForSelectResultEntity(commonArea, results.get(0));
                }

                Log.v("StickerView", areaCommStr);
                Collections.sort(commonArea.getOptions());
                SharedPreferencesUtils.setParam(mContext, "COMMON_USER_AREA_v1", gson.toJson(commonArea));
            }

        }
    }

    /**
     * 更新最近常用地区的 时间
     */
    public void setTimeForSelectResultEntity(CommonArea commonArea, ResultEntity results) {

        // Stamps every stored option whose province and city codes both equal those of the given
        // entry, so duplicates all get the same time. Nothing is added when no option matches.
        for (ResultEntity temp : commonArea.getOptions()) {
            if (temp.getProvinceCode().equals(results.getProvinceCode()) && temp.getCityCode().equals(results.getCityCode())) {
                temp.setTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * Rebuilds levelOneItems: the GPS row first, then each row of each section in order. A row
     * named 全国 becomes a nationwide item, and a code containing | becomes a hot-province item that
     * submits on tap. Any other row becomes a plain province item that opens level two. Every item
     * keeps its section as its catalog.
     */
    public void parseDataWithHotCity(SingleFilterModel model) {
        levelOneItems.clear();
        // 添加一个当前定位
        levelOneItems.add(locatingItem);
        ClassifiedItem reCity;
        for (SingleFilterModel.DataBean.SelectListBean classificationBean : model.getData().getSelect_list()) {
            for (SingleFilterModel.DataBean.SelectListBean.RowsBean items : classificationBean.getRows()) {
                if (items.getName().equals("全国")) {
                    // The unlimitItem field is shared with prepareLevelTwo, which later overwrites
                    // it with the level-two 不限城市 row.
                    unlimitItem = new ClassifiedItem();
                    unlimitItem.setName(items.getName());
                    unlimitItem.setCatalog(classificationBean.getSection());
                    unlimitItem.setCode(items.getCode());
                    unlimitItem.setType(ITEM_TYPE_UN_LIMIT);
                    levelOneItems.add(unlimitItem);
                } else {
                    if (items.getCode().contains("|")) {
                        reCity = new ClassifiedItem();
                        reCity.setName(items.getName());
                        reCity.setCode(items.getCode());
                        reCity.setCatalog(classificationBean.getSection());
                        reCity.setType(ITEM_TYPE_HOT_PROVINCE);
                        Province provinceParam = new Province();
                        provinceParam.setProvinceName(items.getName());
                        provinceParam.setProvinceCode(items.getCode());
                        reCity.setObj(provinceParam);
                        levelOneItems.add(reCity);
                    } else {
                        Province provinceParam = new Province();
                        provinceParam.setProvinceName(items.getName());
                        provinceParam.setProvinceCode(items.getCode());
                        ClassifiedItem<Province> province = new ClassifiedItem<Province>();
                        province.setName(items.getName());
                        province.setCode(items.getCode());
                        province.setObj(provinceParam);
                        province.setType(ITEM_NOMAL);
                        province.setCatalog(classificationBean.getSection());
                        levelOneItems.add(province);
                    }

                }
            }
        }
        // The common-area row goes in at index 1, right after the GPS row and ahead of all section
        // rows. It carries the parsed CommonArea as its object, with no name, code or type.
        if (showCommonArea) {
            if (!TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", ""))) {
                ClassifiedItem<CommonArea> commArea = new ClassifiedItem<>();
                String areaCommStr = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
                CommonArea commAreaObj = null;
                if (!TextUtils.isEmpty(areaCommStr)) {
                    commAreaObj = gson.fromJson(areaCommStr, CommonArea.class);
                }
                commArea.setObj(commAreaObj);
                levelOneItems.add(1, commArea);
            }
        }
    }

    /**
     * 重新加载LevelOne
     */
    private void refreshLevelOne() {
        // Hands the adapter the rebuilt list together with the current province.
        getLevelOneAdapter().updateListView(levelOneItems, selectedProvince);
    }

    /**
     * Resets level two to a single 不限城市 row with an empty code and no object, then requests the
     * cities; parseCity appends them after that row when they arrive. Because that row has no
     * object, tapping it leaves selectedCity null, which selectCity reads as choosing the whole
     * province.
     */
    private void prepareLevelTwo() {
        levelTwoItems.clear();
        unlimitItem = new ClassifiedItem();
        unlimitItem.setName("不限城市");
        unlimitItem.setCode("");
        unlimitItem.setType(ITEM_TYPE_UN_LIMIT);
        levelTwoItems.add(unlimitItem);
        getCity();
    }

    /**
     * 请求城市
     */
    public void getCity() {
        // The response is parsed against the province requested. If the user switches province
        // before the reply arrives, the reply is ignored.
        final Province province = selectedProvince;
        HttpMethod.getInstance().getCity("area", province.getProvinceCode()).enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            // Failures are silent here, and level two then holds only the 不限城市 row.
            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if (response.body() != null && province == selectedProvince) {
                    parseCity(response.body().getData(), province);
                    getLevelTwoAdapter().updateListView(levelTwoItems, province);
                }
            }
        });
    }

    /**
     * Clears the shared scratch list before returning it, so each call empties the list handed out
     * by the previous call.
     */
    public List<ResultEntity> getTempResultList() {
        tempResultList.clear();
        return tempResultList;
    }

    /**
     * Appends one City row per returned row without clearing, relying on prepareLevelTwo to have
     * cleared the list first. Each City copies the code and name of the province passed in, not
     * those of selectedProvince at parse time.
     */
    public void parseCity(SingleFilterModel model, Province province) {
        ClassifiedItem<City> reCity;
        for (SingleFilterModel.DataBean.SelectListBean classificationBean : model.getData().getSelect_list()) {
            for (SingleFilterModel.DataBean.SelectListBean.RowsBean items : classificationBean.getRows()) {

                reCity = new ClassifiedItem<City>();
                City city = new City();
                city.setCityName(items.getName());
                city.setCityCode(items.getCode());
                city.setProvinceCode(province.getProvinceCode());
                city.setProvinceName(province.getProvinceName());
                reCity.setObj(city);
                reCity.setName(items.getName());
                reCity.setCode(items.getCode());
                reCity.setCatalog(classificationBean.getSection());
                levelTwoItems.add(reCity);
            }
        }
    }

    public void setOnCommitListener(OnCommitListener l) {
        this.commitListener = l;
    }

    /**
     * Scrolling level one drops the chosen city but keeps the chosen province and the results.
     */
    @Override
    protected void onLevelOneListScroll(int firstVisibleItem) {
        selectedCity = null;
    }

    /**
     * Branches on the tapped row's object. With a blank code or no object, the province and city
     * are cleared and level two is hidden, and a nationwide row also replaces the results. A
     * Province opens level two, or submits at once for a hot province. A City, which only the GPS
     * row carries, selects the located place.
     */
    @Override
    protected void onLevelOneSelected(String text, String code, int position, ClassifiedItem item) {
        if (StringUtils.isBlank(code) || item.getObj() == null) {
            selectedProvince = null;
            selectedCity = null;
            hideLevelTwo();
            if (ITEM_TYPE_UN_LIMIT.equals(item.getType())) {
                resultEntities.clear();
                ResultEntity entity = new ResultEntity();
                entity.setProvinceName(text);
                entity.setProvinceCode(code);
                entity.setItemType(ITEM_TYPE_UN_LIMIT);
                entity.setCityCode("");
                entity.setDisplayName("全国");
                entity.setCityCode(text);
                resultEntities.add(entity);
                // Both selections were just set to null, so submit takes its onClear branch:
                // picking 全国 clears the filter rather than committing the entry built above.
                submit();
            }
            return;
        }
        if (item.getObj() instanceof Province) {
            selectedProvince = (Province) item.getObj();
            selectedCity = null;
            //针对二级城市清除一级城市选择
            if (ITEM_TYPE_HOT_PROVINCE.equals(item.getType())) {
                // The selection is cleared before the cap check, so tapping a hot province
                // always replaces the selection.
                this.resultEntities.clear();
                if (this.resultEntities.size() < maxCitySelect) {
                    ResultEntity entity = new ResultEntity();
                    entity.setProvinceName(text);
                    entity.setProvinceCode(code);
                    entity.setItemType(ITEM_TYPE_HOT_PROVINCE);
                    entity.setDisplayName(text);
                    entity.setCityCode("");
                    entity.setCityName("");
                    resultEntities.add(entity);
                    submit();
                    return;
                } else {
                    ToastMsg();
                }
            }
            // Plain provinces reach here. prepareLevelTwo requests cities for selectedProvince, so
            // selectedProvince must be set first.
            prepareLevelTwo();
            showLevelTwo(selectedProvince);
        }

        if (item.getObj() instanceof City) {
            selectedCity = (City) item.getObj();
            // A GPS tap drops the province. In single-select mode it stays null, yet submit still
            // commits because selectedCity is set.
            if (ITEM_TYPE_GPS.equals(item.getType())) {
                selectedProvince = null;
            }
            if (multiSelect) {
                // Multi-select needs a located province name and a matching level-one row. Without
                // either, the tap changes only the selection fields set above.
                if (!TextUtils.isEmpty(currentProvinceName)) {
                    int provincePos = getProvincePostion(currentProvinceName);
                    if (provincePos >= 0) {
                        Province gps = new Province();
                        // Builds a fresh Province from the matched row's code and name rather than
                        // reusing the row's own object.
                        gps.setProvinceCode(levelOneItems.get(provincePos).getCode());
                        gps.setProvinceName(levelOneItems.get(provincePos).getName());
                        selectedProvince = gps;
                        final int selectPosition = provincePos;
                        getLevelOneAdapter().setSelectedPos(provincePos);
                        // Scrolling to the province is posted to a later pass of the message loop,
                        // so it runs after the selected position is set and level two is prepared.
                        Handler handler = new Handler();
                        handler.post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        selectListViewOne(selectPosition);
                                    }
                                });
                        prepareLevelTwo();
                        showLevelTwo(gps);
                    }
                }
            } else {
                final ResultEntity results = new ResultEntity();
                // Returns -1 when no level-one name is contained in currentProvinceName, and the
                // tap is then ignored. The match is by substring: a level-one name such as "浙江"
                // matches "浙江省".
                int provincePos = getProvincePostion(currentProvinceName);
                if (provincePos < 0) {
                    return;
                }
                final String provinceCode = levelOneItems.get(provincePos).getCode();
                results.setItemType(ITEM_TYPE_GPS);
                results.setProvinceCode(provinceCode);
                results.setProvinceName(levelOneItems.get(provincePos).getName());
                // Fetches the located province's cities to turn the located name into a city code.
                // The view's level two is not rebuilt; it is only hidden once the reply is
                // handled.
                HttpMethod.getInstance().getCity("area", provinceCode).enqueue(new Callback<StdResponse<SingleFilterModel>>() {
                    @Override
                    public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {
                        Toast.makeText(mContext, "获取城市失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                        // A reply without data is handled as a failure: the toast is shown and
                        // nothing is submitted.
                        if (response.body() == null || response.body().getData() == null) {
                            onFailure(call, null);
                            return;
                        }
                        // Picks the city whose name is contained in the located name. Several rows
                        // can match, and the last match wins because each match clears
                        // resultEntities before adding. If none match, the located province alone
                        // is submitted.
                        resultEntities.clear();
                        for (SingleFilterModel.DataBean.SelectListBean classificationBean : response.body().getData().getData().getSelect_list()) {
                            for (SingleFilterModel.DataBean.SelectListBean.RowsBean items : classificationBean.getRows()) {
                                if (locatingItem.getName().contains(items.getName())) {
                                    results.setCityCode(items.getCode());
                                    results.setCityName(items.getName());
                                    results.setDisplayName(items.getName());
                                    resultEntities.clear();
                                    resultEntities.add(results);
                                }
                            }
                        }
                        // Example: a fix for 杭州 in 浙江 with a city row named 杭州 gives a city-level
                        // entry. If no row name is contained in 杭州, the entry stays at province
                        // level, with empty city fields and the province name as its display name.
                        if (resultEntities.isEmpty()) {
                            results.setCityCode("");
                            results.setCityName("");
                            results.setDisplayName(results.getProvinceName());
                            resultEntities.add(results);
                        }
                        hideLevelTwo();
                        submit();
                    }
                });

            }
        }
    }

    /**
     * Returns the index of the first level-one row, in list order, whose name is contained in
     * provinceName. It skips null rows, rows with empty names and the GPS row, whose name is the
     * located city. It returns -1 when no row matches.
     */
    public int getProvincePostion(String provinceName) {
        for (int i = 0; i < levelOneItems.size(); i++) {
            if (levelOneItems.get(i) != null && levelOneItems.get(i) != locatingItem && !TextUtils.isEmpty(levelOneItems.get(i).getName()) && provinceName.contains(levelOneItems.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The message includes the maxCitySelect cap.
     */
    public void ToastMsg() {
        Toast.makeText(mContext, "最多只能选择" + maxCitySelect + "城市", Toast.LENGTH_SHORT).show();
    }

    /**
     * A level-two tap sets selectedCity, or sets it to null for the 不限城市 row, and then updates the
     * results. In multi-select mode, level one is redrawn from the changed selection.
     */
    @Override
    protected void onLevelTwoSelected(String text, String code, int position, ClassifiedItem item) {
        if (item.getObj() != null && item.getObj() instanceof City)
            selectedCity = (City) item.getObj();
        else
            selectedCity = null;

        selectCity();

        // 更新ui
        if (multiSelect) {
            refreshLevelOne();
        }
    }

    /**
     * In multi-select mode, taps toggle entries without submitting. The whole-province entry and
     * the city entries of selectedProvince exclude each other, and new entries are refused with a
     * toast once resultEntities holds maxCitySelect items. In single-select mode, the results
     * become one entry for selectedProvince, either for a city or for the whole province, and are
     * submitted.
     */
    public void selectCity() {
        if (multiSelect) {
            //选择的是省 ，不是城市
            if (selectedCity == null) {
                //把只选省份的删除
                List<ResultEntity> results = findProvinceOnlyResults();
                // A whole-province entry that is already present means this tap turns it off.
                if (results.size() > 0) {
                    resultEntities.removeAll(results);
                } else {
                    //如果最多只能选8个城市，不能添加到不限城市
                    if (resultEntities.size() < maxCitySelect) {
                        // Adding the whole province removes any 全国 entry and every existing entry
                        // of this province, cities included, before adding. The cap is checked on
                        // the count before those removals: with 8 entries, 3 of them cities of
                        // this province, the tap is refused.
                        removeNationalResults();
                        removeProvinceResults();
                        addProvinceResult();
                        getLevelTwoAdapter().notifyDataSetChanged();
                    } else {
                        ToastMsg();
                    }
                }
            } else {
                // Choosing a city replaces a whole-province entry for the same province. This
                // removal runs before findCityResults, which reuses and clears the same scratch
                // list.
                List<ResultEntity> results = findProvinceOnlyResults();
                if (results.size() > 0) {
                    resultEntities.removeAll(results);
                }

                // A match on both province and city code means the city is already chosen, so the
                // tap removes it.
                List<ResultEntity> toDeleteResults = findCityResults();
                if (toDeleteResults.size() > 0) {
                    //已经存在，在列表中删除掉
                    resultEntities.removeAll(toDeleteResults);
                } else {
                    //如果最多只能选8个城市，在考查是否超过8个了
                    if (resultEntities.size() < maxCitySelect) {
                        removeNationalResults();
                        addCityResult();
                    } else {
                        ToastMsg();
                    }
                }
                getLevelTwoAdapter().notifyDataSetChanged();
            }
        } else {
            // Single-select drops the previous result. A city tap gives an ITEM_NOMAL entry named
            // after the city. The 不限城市 row gives an ITEM_TYPE_UN_LIMIT entry named after the
            // province, with empty city fields.
            ResultEntity entity = new ResultEntity();
            resultEntities.clear();

            entity.setProvinceCode(selectedProvince.getProvinceCode());
            entity.setProvinceName(selectedProvince.getProvinceName());

            if (selectedCity != null) {
                entity.setCityName(selectedCity.getCityName());
                entity.setCityCode(selectedCity.getCityCode());
                entity.setItemType(ITEM_NOMAL);
                entity.setDisplayName(selectedCity.getCityName());
            } else {
                entity.setItemType(ITEM_TYPE_UN_LIMIT);
                entity.setDisplayName(selectedProvince.getProvinceName());
                entity.setCityCode("");
                entity.setCityName("");
            }

            resultEntities.add(entity);
            submit();
        }
    }

    /**
     * 添加城市
     */
    private void addCityResult() {
        // Reads both selectedProvince and selectedCity, so it is called only on the city branch of
        // selectCity.
        ResultEntity entity = new ResultEntity();
        entity.setProvinceName(selectedProvince.getProvinceName());
        entity.setProvinceCode(selectedProvince.getProvinceCode());

        entity.setCityCode(selectedCity.getCityCode());
        entity.setCityName(selectedCity.getCityName());
        entity.setDisplayName(selectedCity.getCityName());
        entity.setItemType(ITEM_NOMAL);
        resultEntities.add(entity);
    }

    /**
     * 添加省
     */
    private void addProvinceResult() {
        // Whole-province entry with an empty city code and type ITEM_TYPE_UN_LIMIT.
        // findProvinceOnlyResults recognises it by the empty city code.
        ResultEntity entity = new ResultEntity();
        entity.setProvinceName(selectedProvince.getProvinceName());
        entity.setProvinceCode(selectedProvince.getProvinceCode());

        entity.setDisplayName(selectedProvince.getProvinceName());
        entity.setCityCode("");

        entity.setItemType(ITEM_TYPE_UN_LIMIT);
        resultEntities.add(entity);
    }

    /**
     * Returns the first result whose province code is null or empty, or null if there is none.
     * onCommonAreaSelect uses it to choose between clear and commit.
     */
    private ResultEntity findEmptyProvinceEntity(List<ResultEntity> results) {
        for (ResultEntity temp : results) {
            if (TextUtils.isEmpty(temp.getProvinceCode())) {
                return temp;
            }
        }
        return null;
    }

    /**
     * 清除不限城市
     */
    private void removeNationalResults() {
        // Nationwide entries are found by the display name 全国, which onLevelOneSelected gives
        // them.
        List<ResultEntity> findResultEntities = getTempResultList();
        for (ResultEntity entity : resultEntities) {
            if (entity.getDisplayName().equals("全国")) {
                findResultEntities.add(entity);
            }
        }
        if (findResultEntities.size() > 0)
            resultEntities.removeAll(findResultEntities);
    }

    /**
     * 清除省的已选项
     */
    private void removeProvinceResults() {
        // Collects every result with selectedProvince's code, whole-province entries and cities
        // alike.
        List<ResultEntity> findResultEntities = getTempResultList();
        for (int i = 0; i < resultEntities.size(); i++) {
            if (resultEntities.get(i).getProvinceCode().equals(selectedProvince.getProvinceCode())) {
                findResultEntities.add(resultEntities.get(i));
            }
        }
        resultEntities.removeAll(findResultEntities);
    }

    /**
     * 在已选列表中查找只选择了省的选择项
     */
    private List<ResultEntity> findProvinceOnlyResults() {
        // Matches results for selectedProvince whose city code is null or empty, such as the
        // entries added by addProvinceResult.
        List<ResultEntity> findResultEntities = getTempResultList();
        for (ResultEntity entity : resultEntities) {
            if (selectedProvince.getProvinceCode().equals(entity.getProvinceCode()) && TextUtils.isEmpty
                    (entity.getCityCode())) {
                findResultEntities.add(entity);
            }
        }
        return findResultEntities;
    }

    /**
     * 在已选列表中查找已经存在的城市
     */
    private List<ResultEntity> findCityResults() {
        List<ResultEntity> findResultEntities = getTempResultList();
        for (int i = 0; i < resultEntities.size(); i++) {
            // Results with an empty province code are skipped; a match needs both codes equal to
            // the current selection.
            if (!TextUtils.isEmpty(resultEntities.get(i).getProvinceCode()) && resultEntities.get(i)
                    .getProvinceCode().equals(selectedProvince.getProvinceCode())) {
                if (resultEntities.get(i).getCityCode().equals(selectedCity.getCityCode())) {
                    findResultEntities.add(resultEntities.get(i));
                }
            }
        }
        return findResultEntities;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // 该字母首次出现的位置
        int position = getLevelOneAdapter().getPositionForSection(s.charAt(0));
        if (position >= 0) {
            selectListViewOne(position);
        }
    }

    /**
     * onCommit receives the view's own resultEntities list. onClear is called when the choice
     * resolves to nothing.
     */
    public interface OnCommitListener {
        void onCommit(List<ResultEntity> result);

        void onClear();
    }

    @Override
    public void submit() {
        // Without a listener nothing happens, including the common-area save.
        if (commitListener != null) {
            // Both selections null means no place is chosen, so the level-one mark is reset and
            // the listener clears. Otherwise the current results are committed and, in
            // single-select mode, the first one is recorded as a common area.
            if ((selectedProvince == null) && (selectedCity == null)) {
                getLevelOneAdapter().setSelectedPos(-1);
                commitListener.onClear();
            } else {
                commitListener.onCommit(resultEntities);
                if (!multiSelect && resultEntities.size() > 0)
                    saveCommarea(resultEntities.get(0));
            }

        }
    }

    /**
     * 保存常用地区 只有在单选的情况下
     */
    public void saveCommarea(ResultEntity results) {
        // Stamps the entry with the current time before it is either stored or matched.
        results.setTime(System.currentTimeMillis());
        String areaCommStr = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
        /** 非常用地区点击选择*/
        if (!isContainResult(results)) {
            /**第一次数据为空，*/
            if (TextUtils.isEmpty(areaCommStr)) {
                // On the first save, the list starts with the sentinel from generaterAllCommArea,
                // followed by the new entry, under the catalog 常用地区.
                CommonArea commonArea = new CommonArea();
                List<ResultEntity> options = new ArrayList<ResultEntity>();
                options.add(generaterAllCommArea());
                options.add(results);
                commonArea.setCatalog("常用地区");
                commonArea.setOptions(options);

                String gsonCommonArea = gson.toJson(commonArea);
                Log.v("StickerView", gsonCommonArea);
                SharedPreferencesUtils.setParam(mContext, "COMMON_USER_AREA_v1", gsonCommonArea);

            } else {
                CommonArea commonArea = gson.fromJson(areaCommStr, CommonArea.class);
                // New entries go in at index 1, after the first option. With 9 or more options,
                // the last is removed after inserting, so a list of 9 grows to 10 and is cut back
                // to 9.
                if (commonArea.getOptions().size() >= 9) {
                    commonArea.getOptions().add(1, results);
                    commonArea.getOptions().remove(commonArea.getOptions().size() - 1);
                } else {
                    commonArea.getOptions().add(1, results);
                }

                String gsonCommonArea = gson.toJson(commonArea);
                Log.v("StickerView", gsonCommonArea);
                SharedPreferencesUtils.setParam(mContext, "COMMON_USER_AREA_v1", gsonCommonArea);
            }

        } else {
            /**只更新时间*/
            if (!TextUtils.isEmpty(areaCommStr)) {
                // A known entry is not added again. Its time is refreshed and the list is resorted
                // before saving.
                CommonArea commonArea = gson.fromJson(areaCommStr, CommonArea.class);
                setTimeForSelectResultEntity(commonArea, results);
                Collections.sort(commonArea.getOptions());
                SharedPreferencesUtils.setParam(mContext, "COMMON_USER_AREA_v1", gson.toJson(commonArea));
            }
        }

    }


    /**
     * Builds the sentinel row with province code COMMAREA_CODE, empty city fields and time
     * Long.MAX_VALUE, which is larger than any System.currentTimeMillis stamp given to real
     * entries.
     */
    public ResultEntity generaterAllCommArea() {
        ResultEntity allCommArea = new ResultEntity();
        allCommArea.setDisplayName("全部常用地");
        allCommArea.setProvinceCode(COMMAREA_CODE);
        allCommArea.setProvinceName("全部常用地");
        allCommArea.setCityName("");
        allCommArea.setCityCode("");
        allCommArea.setTime(Long.MAX_VALUE);
        return allCommArea;
    }

    @Override
    public boolean isCanSubmit() {
        // This view never blocks submission.
        return true;

    }

    /**
     * Scans the stored options for one with equal province and city codes. It returns false when
     * nothing is stored.
     */
    public boolean isContainResult(ResultEntity results) {
        boolean isExit = false;
        String areaCommStr = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
        if (!TextUtils.isEmpty(areaCommStr)) {
            CommonArea commonArea = gson.fromJson(areaCommStr, CommonArea.class);
            for (ResultEntity temp : commonArea.getOptions()) {
                if (temp.getProvinceCode().equals(results.getProvinceCode()) && temp.getCityCode().equals
                        (results.getCityCode())) {
                    isExit = true;
                    break;
                }
            }
        }
        return isExit;
    }

    @Override
    public void onShow() {
        // Each show rebuilds level one from the cache or the network and hides level two, closing
        // any open city list.
        super.onShow();
        loadData();
        hideLevelTwo();
    }
}

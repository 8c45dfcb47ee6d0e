/*
 * A two-level area picker. The first level lists a GPS "located city" entry, an optional
 * nationwide entry, hot entries, provinces and an optional common-area block. The second level
 * lists the cities of the chosen province, fetched over HTTP. Each onShow renders the first level
 * from JSON cached in preferences when that cache exists, then refetches it to refresh the cache;
 * with no cache it renders from the network reply. Selections build OutComeModel entries in the
 * inherited resultEntities list, and submit hands them to an OnCommitListener. Single-select
 * commits are also recorded in a "common area" list, stored as JSON in preferences. A location
 * client starts at construction and fills in the GPS entry; after 60 seconds without a fix, that
 * entry is marked failed, and the UI is refreshed through a handler message.
 */
package com.lanvitor.areaselectlibray;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.lanvitor.areaselectlibray.biz.City;
import com.lanvitor.areaselectlibray.biz.ClassifiedItem;
import com.lanvitor.areaselectlibray.biz.CommonArea;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.areaselectlibray.biz.Province;
import com.lanvitor.areaselectlibray.biz.SingleFilterModel;
import com.lanvitor.areaselectlibray.net.ServiceAccessor;
import com.lanvitor.areaselectlibray.utils.CommonUtils;
import com.lanvitor.areaselectlibray.utils.SharedPreferencesUtils;
import com.lanvitor.cheniubaselib.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

import unnamed.AbstractCascadeListSelectView;
import unnamed.LocationClientFactory;

/**
 * Fills the cascade base view with area data and turns its selection callbacks into OutComeModel
 * results for the commit listener.
 */
public class AreaChooseView extends AbstractCascadeListSelectView {
    /**
     * Type tags for items and results; selection handling compares them with equals to choose a
     * branch, so changing a value changes behaviour.
     */
    public static final String ITEM_TYPE_COUNTRY = "COUNTRY";
    public static final String ITEM_TYPE_HOT_PROVINCE = "HOT_PROVINCE";
    public static final String ITEM_TYPE_UN_LIMIT = "UN_LIMIT";
    public static final String ITEM_NOMAL = "NOMAL";
    public static final String ITEM_TYPE_GPS = "GPS";
    /**
     * Province code of the synthetic "all common areas" entry; onCommonAreaSelect skips the
     * timestamp update when this code is chosen.
     */
    public static final String COMMAREA_CODE = "-100";//常用地区code
    /**
     * Created once in initViews; the timeout runnable unregisters and stops it only when both the
     * client and the listener exist.
     */
    private LocationClient locationClient;
    private BDLocationListener locationListener;
    /**
     * Reassigned by parseDataWithHotCity (nationwide row) and by loadLevelTwo ("any city" row), so
     * it holds whichever of the two was built last.
     */
    private ClassifiedItem unlimitedItem;
    private final String cacheKey = "ProvinceCity";
    private OnCommitListener commitListener;
    /**
     * Province name from the last usable location fix; getProvincePostion matches level-one names
     * against it by substring.
     */
    private String locatedProvince;
    /**
     * When both the province and the city are null, submit takes its clear path instead of
     * committing.
     */
    private Province selectedProvince = null;
    private City selectedCity = null;
    /**
     * Shared buffer handed out by getScratchList; each collector call clears it, so a list
     * returned earlier becomes invalid as soon as another collector runs.
     */
    List<OutComeModel> scratchList = new ArrayList<>();
    /**
     * Cap that the multi-select paths check before adding an entry to resultEntities.
     */
    private int maxSelectCount = 8;
    private Gson gson = null;
    private boolean showCommonArea = false;
    /**
     * Defaults to true; only the four-argument constructor can turn off the nationwide and "any
     * city" rows.
     */
    private boolean showUnlimitItem = true;

    public boolean isShowCommonArea() {
        return showCommonArea;
    }

    public void setShowCommonArea(boolean showCommonArea) {
        this.showCommonArea = showCommonArea;
    }


    /**
     * Empties the inherited result list only; it neither notifies the listener nor refreshes any
     * adapter.
     */
    public void clearOutComeModel() {
        resultEntities.clear();
    }

    /**
     * Message 1 makes the level-one adapter redraw; the location callback and the timeout both
     * refresh the list this way instead of touching the adapter directly.
     */
    public final class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                getLevelOneAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Unboxed in initAdapters to choose the endpoint and the preference key ("area_hotcity" or
     * "area").
     */
    private Boolean hotCityEnabled;
    private boolean multiSelect;
    /**
     * The same instance always sits at index 0 of levelOneItems; the location callback and the
     * timeout mutate its name in place, so only a redraw is needed afterwards.
     */
    private final ClassifiedItem<City> locatingItem;
    /**
     * Created while the view is constructed, so it posts to the constructing thread's looper.
     */
    private Handler uiHandler = new UpdateHandler();

    /**
     * Starts location work at once through initViews, before onShow loads any list data; the GPS
     * entry begins with a "locating" label and an empty code.
     */
    public AreaChooseView(Context context, boolean hotCityEnabla, boolean multiSelect) {
        super(context, multiSelect, true);
        hotCityEnabled = hotCityEnabla;
        gson = new Gson();
        this.multiSelect = multiSelect;
        this.locatingItem = new ClassifiedItem<>();
        this.locatingItem.setName("正在定位");
        this.locatingItem.setSummary("定位");
        this.locatingItem.setCatalog("当前定位城市");
        this.locatingItem.setCode("");
        this.locatingItem.setType(ITEM_TYPE_GPS);
        initViews();
    }

    /**
     * Same as the three-argument constructor, but it stores showUnlimitItem before initViews so
     * the flag is in place before any list is built.
     */
    public AreaChooseView(Context context, boolean hotCityEnabla, boolean multiSelect, boolean showUnlimitItem) {
        super(context, multiSelect, true);
        hotCityEnabled = hotCityEnabla;
        gson = new Gson();
        this.showUnlimitItem = showUnlimitItem;
        this.multiSelect = multiSelect;
        this.locatingItem = new ClassifiedItem<>();
        this.locatingItem.setName("正在定位");
        this.locatingItem.setSummary("定位");
        this.locatingItem.setCatalog("当前定位城市");
        this.locatingItem.setCode("");
        this.locatingItem.setType(ITEM_TYPE_GPS);
        initViews();
    }

    /**
     * Registers a one-shot location listener and arms a 60-second timeout; whichever happens first
     * stops the client.
     */
    private void initViews() {
        // Posts to the looper of the thread that constructs the view.
        Handler timeoutHandler = new Handler();
        final    Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (locationClient != null && locationListener != null) {
                    locationClient.unRegisterLocationListener(locationListener);
                    locationClient.stop();
                }
                // Marks the GPS entry as failed; if a fix had already arrived, the callback would
                // have cancelled this runnable first.
                locatingItem.setName("定位失败");
                uiHandler.sendEmptyMessage(1);
            }
        };
        //tips: 定位超时后标记为定位失败
        timeoutHandler.postDelayed(timeoutRunnable, 60 * 1000);
        if (locationClient == null) {
            locationClient = LocationClientFactory.create(mContext);
            locationListener = new BDLocationListener() {
                @Override
                public void onReceiveLocation(final BDLocation bdLocation) {
                    // A fix without a city name is ignored, and listening continues until a usable
                    // fix arrives or the timeout fires.
                    if (bdLocation == null || StringUtils.isBlank(bdLocation.getCity())) {
                        return;
                    }
                    String cityName = bdLocation.getCity();
                    locatedProvince = bdLocation.getProvince();
                    //tips ：百度 定位返回的value含有-市
                    if (cityName.endsWith("市")) {
                        cityName = cityName.substring(0, cityName.lastIndexOf("市"));
                    }
                    locatingItem.setName(cityName);
                    // The code is the city name itself, not a numeric area code.
                    locatingItem.setCode(cityName);
                    City city = new City();
                    // An empty City object routes later taps on this entry into the City branch of
                    // onLevelOneSelected; before a fix its object is null, so a tap only clears
                    // the selection.
                    locatingItem.setObj(city);
                    uiHandler.sendEmptyMessage(1);
                    // Stops after the first usable fix and cancels the timeout, so the "failed"
                    // label cannot overwrite the located name.
                    locationClient.unRegisterLocationListener(this);
                    locationClient.stop();
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                }
            };
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }
    }


    /**
     * With cached JSON, it shows the cached list immediately and fetches with false, so the reply
     * only refreshes the cache; without a cache, it fetches with true so the reply is rendered.
     */
    private void initAdapters() {
        if (hotCityEnabled) {
            Object object2 = SharedPreferencesUtils.getCarSourceFilter(mContext, "area_hotcity");
            if (!TextUtils.isEmpty((String) object2)) {
                SingleFilterModel singleFilterModel = gson.fromJson((String) object2, SingleFilterModel.class);
                parseDataWithHotCity(singleFilterModel);
                refreshLevelOne();
                updateDateWithHotCity(false);
            } else {
                updateDateWithHotCity(true);
            }
        } else {
            Object object = SharedPreferencesUtils.getCarSourceFilter(mContext, "area");
            if (!TextUtils.isEmpty((String) object)) {
                SingleFilterModel singleFilterModel = gson.fromJson((String) object, SingleFilterModel.class);
                parseDataWithHotCity(singleFilterModel);
                refreshLevelOne();
                updateDateWithoutHotCity(false);
            } else {
                updateDateWithoutHotCity(true);
            }
        }
    }

    /**
     * A true flag, passed when there is no cache, makes the reply rebuild and redraw level one; in
     * either case non-null data is saved under "area_hotcity" for the next onShow.
     */
    public void updateDateWithHotCity(final boolean isDataHasExit) {
        ServiceAccessor.getFilterHttpService().getProvinceWithHotCity("area", "1").enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if(isDataHasExit){
                    if (response.body() != null && response.body().getData() != null) {
                        parseDataWithHotCity(response.body().getData());
                    }
                    // Runs even when the body is null, so the list is redrawn with whatever
                    // levelOneItems already holds.
                    refreshLevelOne();
                }
                if (response.body() != null && response.body().getData() != null) {
                    CommonUtils.saveData(mContext, response.body().getData(), "area_hotcity");
                }
            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {
                if (mContext != null) {
                    Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Same flow as updateDateWithHotCity, using the plain filter endpoint and the "area"
     * preference key.
     */
    public void updateDateWithoutHotCity(final boolean isDataHasExit) {
        ServiceAccessor.getFilterHttpService().getFilter("area").enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if(isDataHasExit) {
                    if (response.body() != null && response.body().getData() != null) {
                        parseDataWithHotCity(response.body().getData());
                    }
                    refreshLevelOne();
                }
                if (response.body() != null && response.body().getData() != null) {
                    CommonUtils.saveData(mContext, response.body().getData(), "area");
                }
            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {
                if (mContext != null) {
                    Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 常用地区数据处理
     */
    @Override
    protected void onCommonAreaSelect(List<OutComeModel> results) {
        super.onCommonAreaSelect(results);
        if (commitListener != null) {
            // A result with an empty or null province code makes the listener receive onClear
            // instead of onCommit.
            OutComeModel model = findEmptyProvinceModel(results);
            String commListStr = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
            CommonArea commonArea = gson.fromJson(commListStr, CommonArea.class);

            if (model != null) {
                commitListener.onClear();
            } else {
                commitListener.onCommit(results);
            }
            // Only a single result updates the stored list; the synthetic "all common areas" entry
            // keeps its own timestamp, and the options are re-sorted by OutComeModel's natural
            // order before saving.
            if (results.size() == 1) {
                if (!TextUtils.equals(results.get(0).getProvinceCode(), COMMAREA_CODE)) {
                    setTimeForSelectOutComeModel(commonArea, results.get(0));
                }
                Collections.sort(commonArea.getOptions());
                SharedPreferencesUtils.setParam(mContext, "COMMON_USER_AREA_v1", gson.toJson(commonArea));
            }
        }
    }

    /**
     * 更新匹配项的选择时间
     */
    public void setTimeForSelectOutComeModel(CommonArea commonArea, OutComeModel model) {
        List<OutComeModel> options = commonArea.getOptions();
        for (OutComeModel outComeModel : options) {
            if (TextUtils.equals(outComeModel.getProvinceCode(), model.getProvinceCode()) && TextUtils.equals(outComeModel.getCityCode(), model.getCityCode())) {
                outComeModel.setTime(System.currentTimeMillis());
            }
        }
    }


    /**
     * Rebuilds levelOneItems from scratch for both endpoints: the located entry first, then rows
     * in section order, then the optional common-area block at index 1.
     */
    public void parseDataWithHotCity(SingleFilterModel singleFilterModel) {
        levelOneItems.clear();
        levelOneItems.add(locatingItem);
        for (SingleFilterModel.DataBean.SelectListBean selectListBean : singleFilterModel.getData().getSelect_list()) {
            List<SingleFilterModel.DataBean.SelectListBean.RowsBean> rows = selectListBean.getRows();
            for (SingleFilterModel.DataBean.SelectListBean.RowsBean rowsBean : rows) {
                // The nationwide row becomes an UN_LIMIT item only when showUnlimitItem is set;
                // otherwise it is dropped from the list.
                if (TextUtils.equals(rowsBean.getName(), "全国")) {
                    if (showUnlimitItem) {
                        unlimitedItem = new ClassifiedItem();
                        unlimitedItem.setName(rowsBean.getName());
                        unlimitedItem.setCatalog(selectListBean.getSection());
                        unlimitedItem.setCode(rowsBean.getCode());
                        unlimitedItem.setType(ITEM_TYPE_UN_LIMIT);
                        levelOneItems.add(unlimitedItem);
                    }
                    continue;
                }
                // Codes containing "|" become hot entries; they still carry a Province object, so
                // selecting one enters the Province branch and is then committed directly.
                if (rowsBean.getCode().contains("|")) {
                    //tips 处理热门城市
                    ClassifiedItem classifiedItem = new ClassifiedItem();
                    classifiedItem.setName(rowsBean.getName());
                    classifiedItem.setCode(rowsBean.getCode());
                    classifiedItem.setCatalog(selectListBean.getSection());
                    classifiedItem.setType(ITEM_TYPE_HOT_PROVINCE);
                    //tips 转换
                    Province province = new Province();
                    province.setProvinceName(rowsBean.getName());
                    province.setProvinceCode(rowsBean.getCode());
                    classifiedItem.setObj(province);
                    levelOneItems.add(classifiedItem);
                    continue;
                }
                // Ordinary provinces carry a Province object, which makes onLevelOneSelected load
                // their cities.
                Province province = new Province();
                province.setProvinceName(rowsBean.getName());
                province.setProvinceCode(rowsBean.getCode());
                ClassifiedItem classifiedItem = new ClassifiedItem();
                classifiedItem.setName(rowsBean.getName());
                classifiedItem.setCode(rowsBean.getCode());
                classifiedItem.setObj(province);
                classifiedItem.setType(ITEM_NOMAL);
                classifiedItem.setCatalog(selectListBean.getSection());
                levelOneItems.add(classifiedItem);
            }
        }
        // The common-area item has only its object set (no name, code or type), and inserting it
        // at index 1 places it right after the located entry.
        if (showCommonArea) {
            String commListStr = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
            if (!TextUtils.isEmpty(commListStr)) {
                ClassifiedItem classifiedItem = new ClassifiedItem();
                CommonArea commonArea = null;
                commListStr = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
                if (!TextUtils.isEmpty(commListStr)) {
                    commonArea = gson.fromJson(commListStr, CommonArea.class);
                }
                classifiedItem.setObj(commonArea);
                levelOneItems.add(1, classifiedItem);
            }
        }
    }


    private void refreshLevelOne() {
        // Passes selectedProvince so the adapter can mark the current province.
        getLevelOneAdapter().updateListView(levelOneItems, selectedProvince);
    }

    /**
     * Clears level two and, when enabled, prepends an "any city" row with an empty code and no
     * object; picking that row leaves selectedCity null, which means the whole province. getCity
     * appends the real cities when its reply arrives.
     */
    private void loadLevelTwo() {
        levelTwoItems.clear();
        if (showUnlimitItem) {
            unlimitedItem = new ClassifiedItem();
            unlimitedItem.setName("不限城市");
            unlimitedItem.setCode("");
            unlimitedItem.setType(ITEM_TYPE_UN_LIMIT);
            levelTwoItems.add(unlimitedItem);
        }
        getCity();
    }

    public void getCity() {
        // Needs selectedProvince to be set. The reply is read against the province requested, and
        // ignored if selectedProvince has changed by then.
        final Province province = selectedProvince;
        ServiceAccessor.getFilterHttpService().getCity("area", province.getProvinceCode()).enqueue(new Callback<StdResponse<SingleFilterModel>>() {
            @Override
            public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                if (response.body() == null || province != selectedProvince) {
                    return;
                }

                // Appends after the optional "any city" row that loadLevelTwo already added.
                parseCityItems(response.body().getData(), province);
                getLevelTwoAdapter().updateListView(levelTwoItems, province);
                showLevelTwo(province);


            }

            @Override
            public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {
                // Unlike the list loaders, it shows the toast without checking mContext first.
                Toast.makeText(mContext, "获取城市失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private List<OutComeModel> getScratchList() {
        scratchList.clear();
        return scratchList;
    }

    /**
     * Copies the requested province's code and name into each City, so a later level-two pick can
     * build a result without looking back at level one.
     */
    private void parseCityItems(SingleFilterModel singleFilterModel, Province province) {

        if (province == null) {
            return;
        }
        for (SingleFilterModel.DataBean.SelectListBean selectListBean : singleFilterModel.getData().getSelect_list()) {
            List<SingleFilterModel.DataBean.SelectListBean.RowsBean> rows = selectListBean.getRows();
            for (SingleFilterModel.DataBean.SelectListBean.RowsBean rowsBean : rows) {
                ClassifiedItem classifiedItem = new ClassifiedItem();
                City city = new City();
                city.setCityName(rowsBean.getName());
                city.setCityCode(rowsBean.getCode());
                city.setProvinceCode(province.getProvinceCode());
                city.setProvinceName(province.getProvinceName());
                classifiedItem.setObj(city);
                classifiedItem.setName(rowsBean.getName());
                classifiedItem.setCode(rowsBean.getCode());
                classifiedItem.setCatalog(selectListBean.getSection());
                levelTwoItems.add(classifiedItem);
            }

        }

    }

    /**
     * Without a listener, submit and onCommonAreaSelect do nothing.
     */
    public void setOnCommitListener(OnCommitListener onCommitlistener) {
        this.commitListener = onCommitlistener;
    }

    @Override
    protected void onLevelOneListScroll(int currentIndex) {
        selectedCity = null;
    }

    @Override
    protected void onLevelOneSelected(String levelOneCode, String levelOneName, int levelOnePosition, ClassifiedItem selectedOneItem) {
        // A blank name or a null object falls through to the final branch, which clears the
        // selection.
        if (!StringUtils.isBlank(levelOneName) && selectedOneItem.getObj() != null) {
            if (selectedOneItem.getObj() instanceof Province) {
                selectedProvince = (Province) selectedOneItem.getObj();
                // Choosing a province always resets the city, so a city from another province
                // cannot persist.
                selectedCity = null;
                // A hot entry is committed immediately as a single result and does not open level
                // two. The selection is cleared before the cap check, so it always replaces the
                // selection.
                if (ITEM_TYPE_HOT_PROVINCE.equals(selectedOneItem.getType())) {
                    resultEntities.clear();
                    if (resultEntities.size() < maxSelectCount) {
                        OutComeModel outputModel = new OutComeModel();
                        outputModel.setProvinceName(levelOneCode);
                        outputModel.setProvinceCode(levelOneName);
                        outputModel.setItemType(ITEM_TYPE_HOT_PROVINCE);
                        outputModel.setDisplayName(levelOneCode);
                        outputModel.setCityCode("");
                        outputModel.setCityName("");
                        resultEntities.add(outputModel);
                        submit();
                        return;
                    } else {
                        ToastMsg();
                    }
                }
                // Ordinary provinces open level two; hot entries have already returned after
                // submitting.
                loadLevelTwo();
            } else if (selectedOneItem.getObj() instanceof City) {
                selectedCity = (City) selectedOneItem.getObj();
                if (ITEM_TYPE_GPS.equals(selectedOneItem.getType())) {
                    // In single-select mode, submit later sees a null province but a non-null
                    // city, so it commits instead of clearing.
                    selectedProvince = null;
                }
                // In multi-select mode, the located entry jumps to its province row and opens that
                // province's cities for the user to pick; with no located province or no matching
                // row, nothing happens.
                if (multiSelect) {
                    if (!TextUtils.isEmpty(locatedProvince)) {
                        int provinceIndex = getProvincePostion(locatedProvince);
                        if (provinceIndex >= 0) {
                            Province province = new Province();
                            province.setProvinceCode(levelOneItems.get(provinceIndex).getCode());
                            province.setProvinceName(levelOneItems.get(provinceIndex).getName());
                            selectedProvince = province;
                            getLevelOneAdapter().setSelectedPos(provinceIndex);

                            final int finalProvinceIndex = provinceIndex;
                            // Posted so the list scroll runs after the current selection callback
                            // has finished.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    selectListViewOne(finalProvinceIndex);
                                }
                            });
                            // loadLevelTwo starts the city fetch, and getCity will call
                            // showLevelTwo again once the reply arrives.
                            loadLevelTwo();
                            showLevelTwo(province);
                        }
                    }
                } else {
                    // In single-select mode, it resolves the located province, fetches that
                    // province's cities and submits the best match without showing level two.
                    final OutComeModel outputModel = new OutComeModel();
                    int provincePosition = TextUtils.isEmpty(locatedProvince) ? -1 : getProvincePostion(locatedProvince);
                    // With no matching province, it returns silently: no submit and no message.
                    if (provincePosition < 0) {
                        return;
                    }
                    String provinceCode = levelOneItems.get(provincePosition).getCode();
                    outputModel.setItemType(ITEM_TYPE_GPS);
                    outputModel.setProvinceCode(provinceCode);
                    outputModel.setProvinceName(levelOneItems.get(provincePosition).getName());

                    ServiceAccessor.getFilterHttpService().getCity("area", provinceCode).enqueue(new Callback<StdResponse<SingleFilterModel>>() {
                        @Override
                        public void onResponse(Call<StdResponse<SingleFilterModel>> call, Response<StdResponse<SingleFilterModel>> response) {
                            // Each city whose name appears inside the located name replaces the
                            // result, so the last match wins. If none match, the located province
                            // alone is submitted.
                            if (response.body() == null || response.body().getData() == null) {
                                // Reports a missing body through the failure path, which only
                                // shows a toast.
                                onFailure(call, null);
                                return;
                            }
                            // Cleared before matching, so the fallback below can detect that no
                            // city matched.
                            resultEntities.clear();
                            for (SingleFilterModel.DataBean.SelectListBean selectListBean : response.body().getData().getData().getSelect_list()) {
                                List<SingleFilterModel.DataBean.SelectListBean.RowsBean> rows = selectListBean.getRows();
                                for (SingleFilterModel.DataBean.SelectListBean.RowsBean city : rows
                                        ) {
                                    // Matching is by containment, for example a located name "杭州"
                                    // contains the city row "杭州".
                                    if (locatingItem != null && !TextUtils.isEmpty(locatingItem.getName())
                                            && locatingItem.getName().contains(city.getName())) {
                                        outputModel.setCityCode(city.getCode());
                                        outputModel.setCityName(city.getName());
                                        outputModel.setDisplayName(city.getName());
                                        resultEntities.clear();
                                        resultEntities.add(outputModel);
                                    }
                                }
                            }
                            // No city matched, so the province alone is submitted, shown under its
                            // own name.
                            if (resultEntities.isEmpty()) {
                                outputModel.setCityCode("");
                                outputModel.setCityName("");
                                outputModel.setDisplayName(outputModel.getProvinceName());
                                resultEntities.add(outputModel);
                            }
                            hideLevelTwo();
                            submit();
                        }

                        @Override
                        public void onFailure(Call<StdResponse<SingleFilterModel>> call, Throwable t) {
                            Toast.makeText(mContext, "获取城市失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }



            }
        } else {
            // Blank name or null object: clears both selections and hides level two; only an
            // UN_LIMIT item goes on to build a result.
            selectedProvince = null;
            selectedCity = null;
            hideLevelTwo();
            if (ITEM_TYPE_UN_LIMIT.equals(selectedOneItem.getType())) {
                resultEntities.clear();
                OutComeModel outputModel = new OutComeModel();
                outputModel.setProvinceName(levelOneCode);
                outputModel.setProvinceCode(levelOneName);
                outputModel.setItemType(ITEM_TYPE_UN_LIMIT);
                outputModel.setCityCode("");
                outputModel.setDisplayName("全国");
                outputModel.setCityCode(levelOneCode);
                resultEntities.add(outputModel);
                // Both selections were just nulled, so submit takes its clear path: the listener
                // receives onClear, and the nationwide model stays in resultEntities.
                submit();
            }
        }
    }
   /*
   get provinceposition
   */
    public int getProvincePostion(String provinceName) {
        for (int i = 0; i < levelOneItems.size(); i++) {
            if (levelOneItems.get(i) == null || levelOneItems.get(i) == locatingItem
                    || TextUtils.isEmpty(levelOneItems.get(i).getName()))
                continue;
            if (provinceName.contains(levelOneItems.get(i).getName())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Reports the cap held in maxSelectCount.
     */
    public void ToastMsg() {
        Toast.makeText(mContext, "最多只能选择" + maxSelectCount + "城市", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onLevelTwoSelected(String levelTwoCode, String levelTwoName, int levelTwoPosition, ClassifiedItem selectedTwoItem) {
        if (selectedTwoItem.getObj() != null && selectedTwoItem.getObj() instanceof City) {
            selectedCity = (City) selectedTwoItem.getObj();
        } else {
            selectedCity = null;
        }
        updateSelection();
        // In multi-select mode, level one is redrawn so its markers reflect the changed result
        // list.
        if (multiSelect) {
            refreshLevelOne();
        }
    }


    /**
     * Multi-select toggles entries in resultEntities without submitting; single-select replaces
     * the result with one entry and submits. Every path requires selectedProvince to be non-null.
     */
    private void updateSelection() {
        if (multiSelect) {
            if (selectedCity == null) {
                // If a province-only entry for this province already exists, the tap removes it;
                // otherwise a province-only entry is added, provided the cap allows it.
                List<OutComeModel> provinceOnly = collectProvinceOnlyModels();
                if (provinceOnly.size() > 0) {
                    resultEntities.removeAll(provinceOnly);
                } else {
                    if (resultEntities.size() < maxSelectCount) {
                        // A province or city entry cannot coexist with a nationwide entry, so the
                        // nationwide entry is dropped first.
                        removeNationwideModels();//remove the nationwide item
                        collectProvinceModels();
                        addProvinceModel();
                        getLevelTwoAdapter().notifyDataSetChanged();
                    } else {
                        ToastMsg();
                    }
                }
            } else {
                // Picking a city first removes its province's province-only entry, so the cap
                // check runs on the reduced size. For example, 8 entries including that province
                // entry drop to 7, and 7 < 8 lets the city be added.
                List<OutComeModel> provinceOnly = collectProvinceOnlyModels();
                if (provinceOnly.size() > 0) {
                    resultEntities.removeAll(provinceOnly);
                }
                List<OutComeModel> cities = collectCityModels();
                // A city that is already present is removed; this makes a second tap deselect it.
                if (cities.size() > 0) {
                    resultEntities.removeAll(cities);
                } else {
                    if (resultEntities.size() < maxSelectCount) {
                        removeNationwideModels();//remove the nationwide item
                        addCityModel();
                    } else {
                        ToastMsg();
                    }
                }
                getLevelTwoAdapter().notifyDataSetChanged();
            }
        } else {
            // Single-select: a null city yields an UN_LIMIT result named after the province.
            resultEntities.clear();
            OutComeModel outputModel = new OutComeModel();
            outputModel.setProvinceCode(selectedProvince.getProvinceCode());
            outputModel.setProvinceName(selectedProvince.getProvinceName());
            if (selectedCity != null) {
                outputModel.setCityName(selectedCity.getCityName());
                outputModel.setCityCode(selectedCity.getCityCode());
                outputModel.setItemType(ITEM_NOMAL);
                outputModel.setDisplayName(selectedCity.getCityName());
            } else {
                outputModel.setItemType(ITEM_TYPE_UN_LIMIT);
                outputModel.setDisplayName(selectedProvince.getProvinceName());
                outputModel.setCityCode("");
                outputModel.setCityName("");
            }
            resultEntities.add(outputModel);
            submit();

        }
    }

    /**
     * Requires both selectedProvince and selectedCity to be non-null.
     */
    private void addCityModel() {
        //add the selected city model
        OutComeModel model = new OutComeModel();
        model.setProvinceName(selectedProvince.getProvinceName());
        model.setProvinceCode(selectedProvince.getProvinceCode());
        model.setCityCode(selectedCity.getCityCode());
        model.setCityName(selectedCity.getCityName());
        model.setDisplayName(selectedCity.getCityName());
        model.setItemType(ITEM_NOMAL);
        resultEntities.add(model);
    }

    /**
     * The empty city code marks this as a province-only entry, which is what
     * collectProvinceOnlyModels matches on; the city name is left unset.
     */
    private void addProvinceModel() {
        OutComeModel model;
        model = new OutComeModel();
        model.setProvinceName(selectedProvince.getProvinceName());
        model.setProvinceCode(selectedProvince.getProvinceCode());
        model.setDisplayName(selectedProvince.getProvinceName());
        model.setCityCode("");
        model.setItemType(ITEM_TYPE_UN_LIMIT);
        resultEntities.add(model);
    }

    /**
     * Returns the first result whose province code is null or empty, or null if there is none.
     */
    private OutComeModel findEmptyProvinceModel(List<OutComeModel> results) {
        for (OutComeModel model : results) {
            if (TextUtils.isEmpty(model.getProvinceCode())) {
                return model;
            }
        }
        return null;
    }

    /**
     * Matches by display name "全国", the name given to nationwide results. Matches are collected
     * first and removed afterwards, because removing while iterating would throw
     * ConcurrentModificationException.
     */
    private void removeNationwideModels() {
        List<OutComeModel> nationwideModels = getScratchList();
        for (OutComeModel model : resultEntities) {
            if (TextUtils.equals(model.getDisplayName(), "全国")) {
                nationwideModels.add(model);
            }
        }
        if (nationwideModels.size() > 0) {
            resultEntities.removeAll(nationwideModels);
        }

    }


    @SuppressWarnings("unused")
    private void collectProvinceModels() {
        List<OutComeModel> provinceModels = getScratchList();
        for (int i = 0; i < resultEntities.size(); i++) {
            if (TextUtils.equals(resultEntities.get(i).getProvinceCode(), selectedProvince.getProvinceCode())) {
                provinceModels.add(resultEntities.get(i));
            }
        }
    }

    //收集所有的省份model
    private List<OutComeModel> collectProvinceOnlyModels() {
        List<OutComeModel> provinceModels = getScratchList();
        for (OutComeModel model : resultEntities) {
            if (TextUtils.equals(selectedProvince.getProvinceCode(), model.getProvinceCode()) && TextUtils.isEmpty(model.getCityCode())) {
                provinceModels.add(model);
            }
        }
        return provinceModels;
    }


    /**
     * Entries matching both the selected province code and the selected city code; entries with an
     * empty province code never match.
     */
    private List<OutComeModel> collectCityModels() {
        //收集此省份中已选城市的model
        List<OutComeModel> cityModels = getScratchList();
        for (int i = 0; i < resultEntities.size(); i++) {
            if (!TextUtils.isEmpty(resultEntities.get(i).getProvinceCode()) && TextUtils.equals(resultEntities.get(i).getProvinceCode(), selectedProvince.getProvinceCode()) && TextUtils.equals(resultEntities.get(i).getCityCode(), selectedCity.getCityCode())) {
                cityModels.add(resultEntities.get(i));
            }
        }
        return cityModels;
    }


    ///----------以上结果收集，以下视图控制--------------



    @Override
    public void onSelectIndexItem(String letter) {
        int position = getLevelOneAdapter().getPositionForSection(letter.charAt(0));

        if (position >= 0) {
            selectListViewOne(position);
        }
    }


    @Override
    public void submit() {
        if (commitListener != null) {
            if (selectedProvince == null && selectedCity == null) {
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
     * 保存到常用地区
     *
     * @param model
     */
    public void saveCommarea(
            OutComeModel model) {
        CommonArea commonArea;
        List<OutComeModel> outComeModels;

        // Stamped before branching, so both the insert path and the update path store the current
        // time.
        model.setTime(System.currentTimeMillis());
        String commListStr = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
        if (!isContainResult(model)) {  //不存在 则添加，存在这修改时间
            // First save: index 0 holds the synthetic "all common areas" entry and index 1 holds
            // the model.
            if (TextUtils.isEmpty(commListStr)) { //不存在
                commonArea = new CommonArea();
                outComeModels = new ArrayList<OutComeModel>();
                OutComeModel commAllModel = generaterAllCommArea();
                outComeModels.add(commAllModel);
                outComeModels.add(model);
                commonArea.setCatalog("常用地区");
                commonArea.setOptions(outComeModels);
                String outcomeToStr = this.gson.toJson(commonArea);
                SharedPreferencesUtils.setParam(mContext, "COMMON_USER_AREA_v1", outcomeToStr);
            } else {  //存在的情况
                commonArea = this.gson.fromJson(commListStr, CommonArea.class);
                // The new area goes in at index 1, and when the list already held 9 or more, the
                // last one is dropped. For example, 9 becomes 10 and then 9 again, so a list built
                // by this method holds at most 9 options (1 synthetic plus 8 areas).
                if (commonArea.getOptions().size() >= 9) {
                    commonArea.getOptions().add(1, model);
                    commonArea.getOptions().remove(commonArea.getOptions().size() - 1);
                } else {
                    commonArea.getOptions().add(1, model);
                }
                String outcomeToStr = this.gson.toJson(commonArea);
                SharedPreferencesUtils.setParam(mContext, "COMMON_USER_AREA_v1", outcomeToStr);
            }
        } else {
            if (!TextUtils.isEmpty(commListStr)) {
                commonArea = this.gson.fromJson(commListStr, CommonArea.class);
            } else {
                // isContainResult is true only when a list was stored, so in practice this return
                // is reached only if the preference changed in between.
                return;
            }
            setTimeForSelectOutComeModel(commonArea, model);
            Collections.sort(commonArea.getOptions());
            String outcomeToStr = this.gson.toJson(commonArea);
            SharedPreferencesUtils.setParam(mContext, "COMMON_USER_AREA_v1", outcomeToStr);
        }
    }

    /**
     * Builds the synthetic first option; its Long.MAX_VALUE time and its COMMAREA_CODE province
     * code set it apart from real areas.
     */
    public OutComeModel generaterAllCommArea() {
        OutComeModel model = new OutComeModel();
        model.setDisplayName("全部常用地");
        model.setProvinceCode(COMMAREA_CODE);
        model.setProvinceName("全部常用地");
        model.setCityName("");
        model.setCityCode("");
        model.setTime(Long.MAX_VALUE);
        return model;
    }

    /**
     * Parses the stored list and compares province code and city code the same way
     * setTimeForSelectOutComeModel does; returns false when nothing is stored.
     */
    public boolean isContainResult(OutComeModel model) {
        String jsonString = (String) SharedPreferencesUtils.getParam(mContext, "COMMON_USER_AREA_v1", "");
        if (!TextUtils.isEmpty(jsonString)) {
            CommonArea commonArea = gson.fromJson(jsonString, CommonArea.class);
            List<OutComeModel> options = commonArea.getOptions();
            for (OutComeModel outComeModel : options) {
                if (TextUtils.equals(outComeModel.getProvinceCode(), model.getProvinceCode()) && TextUtils.equals(outComeModel.getCityCode(), model.getCityCode())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void onShow() {
        // Every show reloads level one (so a network fetch is made each time) and starts with
        // level two hidden.
        super.onShow();
        initAdapters();
        hideLevelTwo();
    }

    @Override
    public boolean isCanSubmit() {
        return true;
    }

    /**
     * onClear signals a cleared selection; onCommit receives the view's own resultEntities list,
     * which later taps continue to change.
     */
    public interface OnCommitListener {
        void onClear();

        void onCommit(List<OutComeModel> results);
    }


}

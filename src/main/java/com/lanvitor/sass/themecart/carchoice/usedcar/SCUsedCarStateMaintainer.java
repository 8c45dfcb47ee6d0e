/*
 * Keeps the single CarSearch for the used-car picker and turns each picker result into a field
 * update followed by view.refresh with that picker's code. putFilterInfoAndRefresh and
 * initCarSearch(CarSearch) replace the whole object, so callers should fetch it through
 * getCarSearch each time rather than keep a reference.
 */
package com.lanvitor.sass.themecart.carchoice.usedcar;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.sass.themecart.model.ext.CarSearch;

/**
 * desc:车源选择状态相关控制类
 * ps：搜索、品牌、车源状态、排序、筛选点击收入，并在处理点击后刷新
 */

public class SCUsedCarStateMaintainer {

    private ISCUsedCarChoiceView view;
    /**
     * Starts as an empty CarSearch until one of the initCarSearch methods runs.
     */
    private CarSearch carSearch = new CarSearch();

    public SCUsedCarStateMaintainer(ISCUsedCarChoiceView carChoiceView) {
        this.view = carChoiceView;
    }

    public CarSearch getCarSearch() {
        return carSearch;
    }

    public String getCarSearchJson() {
        return SingleInstanceUtils.getGsonInstance().toJson(getCarSearch());
    }

    public void initCarSearch(String status, String storeCode, String cityCode, String sort) {
        // Null status, store and city become empty strings; sort is stored as given, null
        // included.
        carSearch.status = emptyIfNull(status);
        carSearch.store = emptyIfNull(storeCode);
        carSearch.city = emptyIfNull(cityCode);
        carSearch.sort = sort;
    }

    public void initCarSearch(CarSearch carSearch) {
        // A null argument keeps the current search state.
        if(null != carSearch){
            this.carSearch = carSearch;
        }
    }

    public void putSearchKeyAndRefresh(String key) {
        carSearch.key = key;
        notifyRefresh(192);
    }

    public void putBrandInfoAndRefresh(String brand, String brandName, String series, String seriesName, String model, String modelName) {
        carSearch.brand = brand;
        carSearch.brandName = brandName;
        carSearch.series = series;
        carSearch.seriesName = seriesName;
        carSearch.model = model;
        carSearch.modelName = modelName;
        notifyRefresh(208);
    }

    public void putCarStatusInfoAndRefresh(String status) {
        carSearch.status = status;
        notifyRefresh(209);
    }

    public void putSortInfoAndRefresh(String sort) {
        carSearch.sort = sort;
        notifyRefresh(210);
    }

    public void putFilterInfoAndRefresh(CarSearch carSearch) {
        // Replaces every field at once, including brand, key and status; the presenter passes
        // whatever Gson read from the cache.
        this.carSearch = carSearch;
        notifyRefresh(211);
    }

    private void notifyRefresh(int choiceType) {
        view.refresh(choiceType);
    }

    private String emptyIfNull(String str) {
        return null == str ? "" : str;
    }

    /**
     * Reports whether a picker is at its empty state: 192 when there is no search key, 208 when
     * brand, series and model are all empty; every other code returns false.
     */
    public boolean isSelectedDefault(int choiceType) {
        switch (choiceType) {
            case 192:
                return TextUtils.isEmpty(carSearch.key);

            case 208:
                return TextUtils.isEmpty(carSearch.brand) && TextUtils.isEmpty(carSearch.series) && TextUtils.isEmpty(carSearch.model);

            default:
                return false;
        }
    }
}

/*
 * Holds the CarSearch filters for the used-car list. Each put…AndRefresh method writes a change
 * into them and then calls the base refresh with the code of the control that changed: 192 for the
 * key, 208 for the brand, 209 for the status, 210 for the sort and 211 for the filters. The
 * presenter builds its requests from the same object through getCarSearch.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.newmarketing.base.BaseStateMaintainer;
import com.lanvitor.fengche.marketing.newmarketing.base.IBaseRefreshView;
import com.lanvitor.fengche.model.findcar.CarSearch;

/**
 * 二手车列表状态维护器
 */

public class UsedCarListStateMaintainer extends BaseStateMaintainer {

    /**
     * 查询条件
     */
    private CarSearch carSearch;

    public UsedCarListStateMaintainer(IBaseRefreshView view) {
        super(view);
        carSearch = new CarSearch();
    }

    public CarSearch getCarSearch() {
        return carSearch;
    }

    public String getCarSearchJson() {
        return SingleInstanceUtils.getGsonInstance().toJson(getCarSearch());
    }

    /**
     * Null status, store and city become empty strings, while sort is stored as given and can stay
     * null.
     */
    public void initCarSearch(String carStatus, String storeCode, String city, String sort) {
        carSearch.status = nullToEmpty(carStatus);
        carSearch.store = nullToEmpty(storeCode);
        carSearch.city = nullToEmpty(city);
        carSearch.sort = sort;
    }

    /**
     * A null argument is ignored and the current filters are kept.
     */
    public void initCarSearch(CarSearch carSearch) {
        if (carSearch != null) {
            this.carSearch = carSearch;
        }
    }

    // 设置搜索条件并刷新页面
    public void putSearchKeyAndRefresh(String key) {
        this.carSearch.key = key;
        refresh(192);
    }

    public void putBrandInfoAndRefresh(String brandCode, String brandName,
                                       String seriesCode, String seriesName,
                                       String modelCode, String modelName) {
        this.carSearch.brand = brandCode;
        this.carSearch.brandName = brandName;
        this.carSearch.series = seriesCode;
        this.carSearch.seriesName = seriesName;
        this.carSearch.model = modelCode;
        this.carSearch.modelName = modelName;
        refresh(208);
    }

    public void putCarStatusInfoAndRefresh(String carStatusCode) {
        this.carSearch.status = carStatusCode;
        refresh(209);
    }

    public void putSortInfoAndRefresh(String sort) {
        this.carSearch.sort = sort;
        refresh(210);
    }

    /**
     * Replaces the whole object, unlike initCarSearch it stores a null argument as well, and then
     * refreshes with code 211.
     */
    public void putFilterInfoAndRefresh(CarSearch carSearch) {
        this.carSearch = carSearch;
        refresh(211);
    }

    /**
     * For 192, returns true when no key is set; for 208, only when brand, series and model are all
     * empty; for any other code, false.
     */
    public boolean isSelectedDefault(int type) {
        switch (type) {
            case 192:
                return TextUtils.isEmpty(carSearch.key);
            case 208:
                return TextUtils.isEmpty(carSearch.brand)
                        && TextUtils.isEmpty(carSearch.series)
                        && TextUtils.isEmpty(carSearch.model);
            default:
                return false;
        }
    }

    private String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}

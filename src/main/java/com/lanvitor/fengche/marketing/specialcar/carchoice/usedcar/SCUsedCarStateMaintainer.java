/*
 * Holds the single CarSearch that a used-car list queries with. Each put method writes its fields
 * and then calls view.refresh with the code of the entry that changed: 192 keyword, 208 brand, 209
 * status, 210 sort, 211 filter. These are the same codes the presenter uses for its entries and
 * request codes.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.findcar.CarSearch;

public class SCUsedCarStateMaintainer {

    private ISCUsedCarChoiceView view;
    /**
     * Can be replaced as a whole by initCarSearch(CarSearch) or putFilterInfoAndRefresh, so a
     * reference obtained earlier may no longer be the live search.
     */
    private CarSearch carSearch = new CarSearch();

    public SCUsedCarStateMaintainer(ISCUsedCarChoiceView view) {
        this.view = view;
    }

    public CarSearch getCarSearch() {
        return carSearch;
    }

    public String getCarSearchJson() {
        return SingleInstanceUtils.getGsonInstance().toJson(getCarSearch());
    }

    public void initCarSearch(String listType, String store, String city, String sort) {
        // Status, store and city are turned from null into empty strings; sort is stored as given
        // and may stay null.
        carSearch.status = nullToEmpty(listType);
        carSearch.store = nullToEmpty(store);
        carSearch.city = nullToEmpty(city);
        carSearch.sort = sort;
    }

    public void initCarSearch(CarSearch search) {
        // A null argument is ignored and the current search is kept.
        if (search != null) {
            carSearch = search;
        }
    }

    public void putSearchKeyAndRefresh(String query) {
        carSearch.key = query;
        notifyRefresh(192);
    }

    public void putBrandInfoAndRefresh(String brandCode, String brandName, String seriesCode, String seriesName, String modelCode, String modelName) {
        carSearch.brand = brandCode;
        carSearch.brandName = brandName;
        carSearch.series = seriesCode;
        carSearch.seriesName = seriesName;
        carSearch.model = modelCode;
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

    public void putFilterInfoAndRefresh(CarSearch filterInfo) {
        // Replaces the whole search object, so keyword and brand set earlier survive only if
        // filterInfo carries them.
        carSearch = filterInfo;
        notifyRefresh(211);
    }

    public boolean isSelectedDefault(int type) {
        // True only when nothing is chosen for the brand entry (brand, series and model all empty)
        // or the keyword entry; every other type returns false.
        switch (type) {
            case 208://品牌
                return TextUtils.isEmpty(carSearch.brand) && TextUtils.isEmpty(carSearch.series) && TextUtils.isEmpty(carSearch.model);
            case 192://关键字搜索
                return TextUtils.isEmpty(carSearch.key);
        }
        return false;
    }

    private void notifyRefresh(int type) {
        view.refresh(type);
    }

    private String nullToEmpty(String obj) {
        return obj == null ? "" : obj;
    }
}

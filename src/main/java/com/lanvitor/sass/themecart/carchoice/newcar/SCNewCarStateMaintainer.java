/*
 * Holds the screen's current filters (keyword, brand, vehicle type, price range) in one
 * NewCarSearch object. After each change it asks the view to refresh, passing the request code of
 * the filter that changed. The same constants identify each filter menu for the presenter. The
 * setters change the object that getNewCarSearch returns, so callers holding it see later changes.
 */
package com.lanvitor.sass.themecart.carchoice.newcar;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.sass.themecart.model.carchoice.newcar.NewCarSearch;

public final class SCNewCarStateMaintainer {
    public static final int REQUEST_CODE_SEARCH = 192;
    public static final int REQUEST_CODE_BRAND = 208;
    public static final int REQUEST_CODE_TYPE = 214;
    public static final int REQUEST_CODE_PRICE = 213;
    private ISCNewCarChoiceView view;
    /**
     * Starts with empty filters unless initCarSearch replaces the whole object.
     */
    private NewCarSearch newCarSearch = new NewCarSearch();

    public SCNewCarStateMaintainer(ISCNewCarChoiceView view) {
        this.view = view;
    }

    /**
     * A null argument keeps the current filters.
     */
    public void initCarSearch(NewCarSearch carSearch) {
        if (carSearch != null) {
            newCarSearch = carSearch;
        }
    }

    public NewCarSearch getNewCarSearch() {
        return newCarSearch;
    }

    /**
     * Serialises the current filters with the shared Gson instance.
     */
    public String getNewCarSearchJson() {
        return SingleInstanceUtils.getGsonInstance().toJson(newCarSearch);
    }

    /**
     * 判断 条件筛选菜单 是否使用默认值
     * @param requestCode 筛选菜单
     * @return true默认值，false用户选过
     */
    public boolean isSelectedDefault(int requestCode) {
        // Codes not listed keep the default true.
        boolean reVal = true;
        switch (requestCode) {
            case SCNewCarStateMaintainer.REQUEST_CODE_SEARCH:
                // Both null and empty strings count as default.
                reVal = TextUtils.isEmpty(newCarSearch.keyWord);
                break;
            case SCNewCarStateMaintainer.REQUEST_CODE_BRAND:
                reVal = TextUtils.isEmpty(newCarSearch.brandCode);
                break;
            case SCNewCarStateMaintainer.REQUEST_CODE_TYPE:
                reVal = TextUtils.isEmpty(newCarSearch.vehicleType);
                break;
            case SCNewCarStateMaintainer.REQUEST_CODE_PRICE:
                reVal = TextUtils.isEmpty(newCarSearch.priceRange);
                break;
        }
        return reVal;
    }

    public void putSearchKeyWordAndRefresh(String keyWord) {
        newCarSearch.keyWord = keyWord;
        refreshView(REQUEST_CODE_SEARCH);
    }

    public void putBrandCodeAndRefresh(String brandCode) {
        newCarSearch.brandCode = brandCode;

        refreshView(REQUEST_CODE_BRAND);
    }

    public void putVehicleTypeAndRefresh(String vehicleType) {
        newCarSearch.vehicleType = vehicleType;
        refreshView(REQUEST_CODE_TYPE);
    }

    public void putPriceRangeAndRefresh(String priceRange) {
        newCarSearch.priceRange = priceRange;
        refreshView(REQUEST_CODE_PRICE);
    }

    /**
     * The request code tells the view which filter menu changed.
     */
    private void refreshView(int requestCode) {
        view.refresh(requestCode);
    }

}

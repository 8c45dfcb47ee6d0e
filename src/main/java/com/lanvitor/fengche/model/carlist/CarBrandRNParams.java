/*
 * Holds parameters for the "/CarSeries" route: fixed defaults plus brand and series request URLs,
 * which stay "" until their setters run.
 */
package com.lanvitor.fengche.model.carlist;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;

public class CarBrandRNParams {
    private String route = "/CarSeries";
    private String historyKey = "stockNewList_dfc";
    private int selectType = 4;
    private int unlimitedBrand = 1;
    private int unlimitedSeries = 1;
    private String brandApi = "";
    private String seriesApi = "";

    /**
     * The ERP host is joined to the path before formatting, and then the five values fill the %s
     * slots in order. Example: ("1","S","C","P","0") ends in
     * "?status=1&store=S&city=C&province=P&isUpshelf=0"; a null argument appears as the text
     * "null".
     */
    public void setBrandApi(String status, String store, String city, String province, String isUpshelf) {
        this.brandApi = String.format(Host.INSTANCE.getErpServerHost() + "/app/carmod/carModelBrandAction/getAppBrandListByShopCodeV2.json?status=%s&store=%s&city=%s&province=%s&isUpshelf=%s", status, store, city, province, isUpshelf);
    }

    /**
     * Same five query values as setBrandApi, but this path has no ".json" suffix.
     */
    public void setSeriesApi(String status, String store, String city, String province, String isUpshelf) {
        this.seriesApi = String.format(Host.INSTANCE.getErpServerHost() + "/app/carmod/carModelBrandAction/getSeriesListByBrandV2?status=%s&store=%s&city=%s&province=%s&isUpshelf=%s", status, store, city, province, isUpshelf);
    }

}

/*
 * Builds the router strings that open the car list, the auction web page, the alliance car source
 * list, the supply market React Native page and the nationwide car source list. Only toNewCarList
 * starts navigation itself, after it logs a tracking event for the chosen status. The other
 * methods return a string for a caller to start. Each nested payload, whether a URL or a JSON
 * object made by the shared Gson instance, is URL-encoded before it becomes a query value, so its
 * own ?, & and = characters do not split the outer query.
 */
package com.lanvitor.fengche.sdk.mainmodule.car;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.mainmodule.car.adapter.StatusRVGridAdapter;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarSourceListParams;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class JumpUtil {

  /**
   * Six %s slots filled in order: city code, status, upshelf flag, sort key, store id, store name.
   * Values other than the store name are inserted unencoded.
   */
  public static final String NEW_CAR_LIST_PROTOCOL
      = "dfc://open/NewDFCCarList?cityCode=%s&status=%s&isUpshelf=%s&sort=%s&type=common&store=%s&storeName=%s";

  /**
   * Maps a status to the isUpshelf and sort query values, then fills the template. For example,
   * yishou gives an empty isUpshelf and the sort value sellUp. An unmatched status logs no event
   * and leaves both values empty, but navigation still happens. status must be non-null, because
   * switching on a null String throws NullPointerException.
   */
  public static void toNewCarList(Context context, String status, String defaultCity,
                                  String defaultStoreId, String defaultStoreName) {
    String isUpshelf = "";
    String sort = "";
    switch (status) {
      case StatusRVGridAdapter.CAR_STATUS_ZAISHOU:
        RouteUtil.onBuryEvent("menu_cars_onsale");
        break;
      case StatusRVGridAdapter.CAR_STATUS_ZAISHOUANDUP:
        isUpshelf = "1";
        RouteUtil.onBuryEvent("menu_cars_upshelf");
        break;
      case StatusRVGridAdapter.CAR_STATUS_YIYUDING:
        sort = "yudingUp";
        RouteUtil.onBuryEvent("menu_cars_book");
        break;
      case StatusRVGridAdapter.CAR_STATUS_YISHOU:
        sort = "sellUp";
        RouteUtil.onBuryEvent("menu_cars_sale");
        break;
      case StatusRVGridAdapter.CAR_STATUS_FOLLOW:
        sort = "updateUp";
        RouteUtil.onBuryEvent("menu_cars_assess");
        break;
      case StatusRVGridAdapter.CAR_STATUS_TUIKU:
        sort = "actionDayDown";
        RouteUtil.onBuryEvent("menu_cars_cancel");
        break;
      default:
        break;
    }
    // A null city becomes an empty string, so the URL gets cityCode= rather than the text null
    // that String.format would write.
    defaultCity = TextUtils.isEmpty(defaultCity) ? "" : defaultCity;

    //跳转NewCarList
    Router.start(context, String.format(NEW_CAR_LIST_PROTOCOL,
        defaultCity, status, isUpshelf, sort, defaultStoreId,
        defaultStoreName == null ? null : URLEncoder.encode(defaultStoreName)));
  }

  public static String getCYPProtocol() {
    // The host comes from runtime config under the key cypStatic, and the whole page URL is
    // encoded as the single value of the webv url parameter.
    String path = SCConfig.with().getHostMap().get("cypStatic")
        + "/mulitAuction/dfc/carList?platform=dfc";
    return "dfc://open/webv?url=" + URLEncoder.encode(path);
  }

  public static String getUionProtocol() {
    CarSourceListParams params = new CarSourceListParams();
    // Builds a single car source entry; the list that holds it is serialized to JSON and becomes
    // the params query value.
    CarSourceListParams.CarSourceBean bean = new CarSourceListParams.CarSourceBean();
    bean.setCode("6");
    bean.setValue("联盟车源");
    bean.setIndex("4");
    List<CarSourceListParams.CarSourceBean> carSourceBeanList = new ArrayList<>();
    carSourceBeanList.add(bean);
    params.setCar_source(carSourceBeanList);
    Gson gson = SingleInstanceUtils.getGsonInstance();
    String path = gson.toJson(params);
    return "dfc://open/carSourceList?isHome=0&params=" + URLEncoder.encode(path);
  }

  public static String getFindCarSourceProtocol() {
    ReactPageParams params = new ReactPageParams();
    params.setPagePath("/SupplyMarket/SupplyMarketViewController");
    Gson gson = SingleInstanceUtils.getGsonInstance();
    return "dfc://open/reactnative?module=SCCSupplyMarket&props="
        + URLEncoder.encode(gson.toJson(params));
  }

  public static String getQuanGuoProtocol() {
    return "dfc://open/carSourceList?isHome=0";
  }

  /**
   * Gson payload for the React Native props value; the field is private but Gson still writes it
   * by reflection.
   */
  static class ReactPageParams {

    // serialized under the JSON key "a"
    @SerializedName("a")
    private String pagePath;

    public void setPagePath(String pagePath) {
      this.pagePath = pagePath;
    }
  }
}

/*
 * Holds the state and server calls behind the pricing page, all taken from the launching Intent:
 * the car id, a router request code and a parcelled set of car parameters. It creates the API
 * client and the CarGivePriceForm that the page's form rows edit. It then loads prices, saves the
 * form, and opens the valuation helper through the router with the car parameters as JSON.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.findcar.CarGivePriceForm;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.model.findcar.CarSimpleParams;
import com.lanvitor.fengche.model.valueHelper.PMDetailParams;
import com.lanvitor.fengche.rx.StandRespTransformer;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Action1;

public final class CarGivePricePageStore {
  private String carId;
  private int requestCode;
  private CarSimpleParams carParams;
  private AppCarApi api;
  private CarGivePriceForm form;

  public CarGivePricePageStore(Intent intent) {
    carId = intent.getStringExtra("car_id");
    // Defaults to 0 when the extra is absent; the value is later passed to Router.invokeCallback.
    requestCode = intent.getIntExtra("rn_request_code", 0);
    // The Intent must carry this parcelable, because getSuggestPriceText and openValueHelper
    // dereference carParams without a null check.
    carParams = (CarSimpleParams) intent.getParcelableExtra("make_price_car_params");
    api = RetrofitFactory.getErpInstance().create(AppCarApi.class);
    form = new CarGivePriceForm(carId);
  }

  String getSuggestPriceText() {
    // A null or empty suggestPriceStr falls back to a fixed placeholder text.
    return TextUtils.isEmpty(carParams.suggestPriceStr) ? "暂无" : carParams.suggestPriceStr;
  }

  Observable<CarPrice> fetchPrices() {
    return api.getPricesObservable(carId).compose(new StandRespTransformer<CarPrice>());
  }

  void openValueHelper(Context context) {
    FengCheAppUtil.addBury("ERP_APP_PRICING_PRICING", carId);
    PMDetailParams params = new PMDetailParams();
    params.setBrandCode(carParams.brandCode);
    params.setSeriesCode(carParams.seiresCode);
    params.setModelCode(carParams.modelCode);
    params.setModelName(carParams.modelName);
    params.setProvinceCode(carParams.provinceCode);
    params.setProvinceName(carParams.provinceName);
    params.setCityCode(carParams.cityCode);
    params.setCityName(carParams.cityName);
    params.setPlateTime(carParams.plateTime);
    params.setStore(carParams.store);
    params.setStoreName(carParams.storeName);
    params.setMileage(carParams.mile);
    params.setRoute("/ValueResult");
    // True only when the current channel name equals this exact constant; any other channel,
    // including null, gives false.
    params.setEnterpriseEdition(
        TextUtils.equals(ChannelFactory.getInstance(context).getChannel(), "CHANNEL_DFC_ENTERPRISE"));
    // The params are serialised with the shared Gson instance and appended to the router URI as
    // the props value.
    Router.start(context,
        "dfc://open/reactnative?module=dfc_value_helper&props="
            + SingleInstanceUtils.getGsonInstance().toJson(params));
  }

  Observable<Object> saveCarPrice() {
    // form.toMap() runs when saveCarPrice is called, so the request carries the form as it stood
    // at submit time.
    return api.saveCarPriceObservable(form.toMap())
        .compose(new StandRespTransformer<Object>())
        .doOnNext(new Action1<Object>() {
          @Override
          public void call(Object aVoid) {
            // Runs before the page's onNext because doOnNext sits upstream; it signals the caller
            // registered under requestCode with an empty map.
            Router.invokeCallback(requestCode, new HashMap());
          }
        });
  }

  CarGivePriceForm getForm() {
    return form;
  }
}

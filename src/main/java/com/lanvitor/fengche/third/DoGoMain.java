package com.lanvitor.fengche.third;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.interfaces.IGoFengChe;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.model.WeiBaoParams;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.stock.StockAdvice;
import com.lanvitor.fengche.ui.activity.findcar.CarLocationActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity;
import com.lanvitor.fengche.ui.activity.stock.StockCustomerRequestActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.Map;

/**
 * Des:
 * 结果回调，跳转
 */

public class DoGoMain implements IGoFengChe {
    @Override
    public void goNativeCarDetail(Context context, String carId) {
        ProtocolJumpUtil.toDfcCarDetail(context, carId);
    }
    @Override
    public void goCreateAssess(final Context context, ChoiceParamsBean choiceParamsBean) {
        CarInforModel model = new CarInforModel();
        model.setBrand(choiceParamsBean.mBrandCode);
        model.setBrandName(choiceParamsBean.mBrandName);
        model.setSeries(choiceParamsBean.mSeriesCode);
        model.setSeriesName(choiceParamsBean.mSeriesName);
        model.setModel(choiceParamsBean.mModelCode);
        model.setModelName(choiceParamsBean.mModelName);
        model.setFirstLicensePlateDate(choiceParamsBean.mPlateTime);
        model.setColor(choiceParamsBean.mColorCode);
        model.setMileage(choiceParamsBean.mMile);
        model.setVinNumber(choiceParamsBean.mVinCode);

        // String.format writes each value as is, so a null field shows up as the text null in the
        // query; brandName and seriesName are set on the model but not sent.
        String format = String.format("dfc://open.present/createNewAssess?brandCode=%s&seriesCode=%s&modelCode=%s&modelName=%s&mileage=%s&plateTime=%s&color=%s&vinNumber=%s", model.getBrand(), model.getSeries(), model.getModel(), model.getModelName(), model.getMileage(), model.getFirstLicensePlateDate(), model.getColor(), model.getVinNumber());
        // When the assessment screen reports back, the returned carId is cast to String and used
        // to open the native car detail, so a non-string carId would throw ClassCastException.
        Router.parse(format).call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                String carId = (String) map.get("carId");
                ProtocolJumpUtil.toDfcCarDetail(context, carId);
            }
        });
    }
    @Override
    public void goRecordCar(Context context, ChoiceParamsBean choiceParamsBean) {
        Intent intent = new Intent(context, RecordCarActivity.class);
        // Store id and name come from the logged-in account, read once for each extra.
        intent.putExtra("STORE_ID", AccountInfoManager.getLoginInfoWithExitAction().getStore());
        intent.putExtra("STORE_NAME", AccountInfoManager.getLoginInfoWithExitAction().getStoreName());

        CarInforModel model = new CarInforModel();
        model.setBrand(choiceParamsBean.mBrandCode);
        model.setBrandName(choiceParamsBean.mBrandName);
        model.setSeries(choiceParamsBean.mSeriesCode);
        model.setSeriesName(choiceParamsBean.mSeriesName);
        model.setModel(choiceParamsBean.mModelCode);
        model.setModelName(choiceParamsBean.mModelName);
        model.setFirstLicensePlateDate(choiceParamsBean.mPlateTime);
        model.setColor(choiceParamsBean.mColorCode);
        model.setColorName(choiceParamsBean.mColorName);
        model.setMileage(choiceParamsBean.mMile);
        model.setVinNumber(choiceParamsBean.mVinCode);

        // The prefilled car, including colour name, is put in the shared car info map under
        // RECORD_CAR before the activity starts, not sent as an extra; editType 0 and
        // IS_EDIT_CAR_IN false go with the intent.
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", model);
        intent.putExtra("RECORD_CAR_TITLE", "发车");
        intent.putExtra("editType", 0);
        intent.putExtra("IS_EDIT_CAR_IN", false);
        context.startActivity(intent);
    }
    @Override
    public void goQuanGuoCarList(Context context, String brandCode, String seriesCode, String modelCode, String modelName) {
        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        intent.putExtra("list_type", "");

        // Only the brand, series and model codes are searched, and modelName is not used. The JSON
        // is cached in memory under quanguo before the list opens.
        CarSearch carSearch = new CarSearch();
        carSearch.brand = brandCode;
        carSearch.series = seriesCode;
        carSearch.model = modelCode;
        String searchJson = SingleInstanceUtils.getGsonInstance().toJson(carSearch);
        CacheDataUtil.putMemoryData("quanguo", searchJson);

        // Store, city and list type are sent as empty strings alongside the isFromCarSourceType
        // flag.
        intent.putExtra("isFromCarSourceType", true);
        intent.putExtra("store_id", "");
        intent.putExtra("city_code", "");
        intent.putExtra("list_type", "");

        context.startActivity(intent);
    }
    @Override
    public void goH5CarDetail(Context context, String href) {
        // href is loaded unchanged, unlike the detail methods below that prefix H5_HOST.
        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", href);
        context.startActivity(intent);
    }
    @Override
    public void addBury(String eventId) {
        FengCheAppUtil.addBury(eventId);
    }
    @Override
    public void addBury(String eventId, Map<String, String> map) {
        FengCheAppUtil.addBury(eventId,map);
    }

    @Override
    public void goUnionCarList(Context context, String brandCode, String seriesCode, String modelCode, String modelName) {
        // Unlike the quanguo list, this search also carries modelName and an empty key.
        CarSearch searchCar = new CarSearch();
        searchCar.key = "";
        searchCar.brand = brandCode;
        searchCar.series = seriesCode;
        searchCar.model = modelCode;
        searchCar.modelName = modelName;

        Intent intent = new Intent(context, UnionCarSourceActivity.class);
        String trim = SingleInstanceUtils.getGsonInstance().toJson(searchCar);
        // The search JSON is cached under this key before the activity starts, and the extra
        // passes type 1.
        CacheDataUtil.putMemoryData("UnionCarSourceActivity.ALL_COUNTRY_SEARCH_PARAMETERS", trim);
        intent.putExtra("UnionSource.EXTRA_TO_UNION_CAR_SOURCE_TYPE", 1);
        context.startActivity(intent);
    }

    @Override
    public void goCustomeRequest(Context context, String key, String seriesCode) {
        Intent intent = new Intent(context, StockCustomerRequestActivity.class);
        intent.putExtra("FILTER_TYPE", key);
        // Only the series code is set on the advice model passed as an extra; FILTER_TYPE carries
        // the caller's key unchanged.
        StockAdvice.DataBean model = new StockAdvice.DataBean();
        model.setSeriesCode(seriesCode);
        intent.putExtra("STOCK_ADVICE_MODEL", model);
        context.startActivity(intent);
    }

    @Override
    public void goCarLocation(Context context, String provinceCode, String cityCode, int requestCode) {
        // context must be an Activity because it is cast to start for a result; any other Context
        // throws ClassCastException, and the result returns to that activity under requestCode.
        Intent intent = new Intent(context, CarLocationActivity.class);
        intent.putExtra("province_code", provinceCode);
        intent.putExtra("city_code", cityCode);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }
    @Override
    public void goCheNiuQuanGuo(Context context, String url) {
        ProtocolJumpUtil.parseProtocolLogicalUtil(context, url);
    }

    @Override
    public void goUnionCarDetai(Context context, String title, String url) {
        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
        // The title extra is fixed to the car detail label, and the caller's title argument is
        // sent as car_id. The url gets the H5 host prepended, and car_type is 0.
        intent.putExtra("title", "车辆详情");
        intent.putExtra("url", FengCheH5PageHost.H5_HOST + url);
        intent.putExtra("car_id", title);

        intent.putExtra("car_type", 0);
        intent.putExtra("EXTRA_IS_FROM_UNION_CAR", true);
        context.startActivity(intent);
    }

    @Override
    public void goQuanGuoCarDetail(Context context, String type, String url, String carId) {
        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
        intent.putExtra("title", "车辆详情");
        intent.putExtra("car_id", carId);

        // The car id is reported as a tracking event under menu_cars_nation_list before the screen
        // opens.
        String menuLabel = "menu_cars_nation_list";
        FengCheAppUtil.addBury(menuLabel,carId);
        // TextUtils.equals accepts null, so a null type takes the else branch. For example, type
        // cheniu with url u loads u as is with car_type 1, while any other type loads H5_HOST + u
        // with car_type 0.
        if (TextUtils.equals(type, "cheniu")) {
            intent.putExtra("car_type", 1);
            intent.putExtra("url", url);
        } else {
            intent.putExtra("car_type", 0);
            intent.putExtra("url", FengCheH5PageHost.H5_HOST + url);
        }
        context.startActivity(intent);
    }

    @Override
    public void goWeiBao(final Context context, String type, final String carId,final String vinCode) {
        // A null type returns early because switching on a null String throws
        // NullPointerException.
        if (type == null) {
            return;
        }

        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
        // Only type -1 maps to status 0; every other value leaves status at -1 and falls to the
        // default branch.
        int status = -1;
        switch (type) {
            case "-1":
                status = 0;
                break;
        }
        // For example, type -1 with car id 42 builds WeiBaoParams, turns it into JSON and opens
        // the React Native weibao module through the protocol string. Type 2 opens the H5
        // maintenance detail for car id 42 instead. The intent is built up front but only started
        // in the default case.
        switch (status) {
            case 0:
                final WeiBaoParams weiBaoParams = new WeiBaoParams();
                weiBaoParams.setCarId(carId);
                weiBaoParams.setVinCode(vinCode);
                String protocol = "dfc://open/reactnative?module=dfc_weibao&props=%s";
                String dfcWeibap = String.format(protocol, SingleInstanceUtils.getGsonInstance().toJson(weiBaoParams));


                ProtocolJumpUtil.parseProtocolLogicalUtil(context, dfcWeibap);
                break;
            default:
                // The upkeep detail template gets carId and then the literal text carId as its two
                // format arguments.
                intent.putExtra("url", String.format(FengCheH5PageHost.URLS_UPKEEP.MAINTAIN_DETAIL, carId, "carId"));
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void goProtocol(Context context, String protocol) {
        ProtocolJumpUtil.parseProtocolLogicalUtil(context, protocol);
    }

    @Override
    public void getMoreModelsByVin(final Context context, String vin, final String carId) {
        // Asks the React Native brand confirm flow to resolve the VIN with the fixed arguments 2
        // and GJ.
        ProtocolJumpUtil.toRnBrandConfirm(context, vin, "2", "GJ", new Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                // Each returned value is turned into a string by StringsUtil; colour, mileage and
                // VIN are left unset on the bean.
                ChoiceParamsBean carInforModel = new ChoiceParamsBean();
                carInforModel.mBrandCode = StringsUtil.objectToString(map.get("brandCode"));
                carInforModel.mBrandName = StringsUtil.objectToString(map.get("brandName"));

                carInforModel.mSeriesCode = StringsUtil.objectToString(map.get("seriesCode"));
                carInforModel.mSeriesName = StringsUtil.objectToString(map.get("seriesName"));

                carInforModel.mModelCode = StringsUtil.objectToString(map.get("modelCode"));
                carInforModel.mModelName = StringsUtil.objectToString(map.get("modelName"));

                carInforModel.mPlateTime = StringsUtil.objectToString(map.get("plateTime"));

                // The filled bean is posted to the price library as a brand confirm event rather
                // than returned to the caller.
                PriceLibAppProxy.postBrandConfirmEvent(carInforModel);
            }
        });
    }


}

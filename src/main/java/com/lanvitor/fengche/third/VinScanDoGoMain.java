/*
 * Acts on a scanned VIN through a chain of lookups that ends on a navigation target. getCarsByVin
 * first asks for cars already stored with that VIN. If none are found, or the request fails,
 * getModelsByVin resolves the VIN to car models. The result leads to a record list, a car detail
 * page, the brand-confirm screen, the value-helper React Native page or VinScanEmptyActivity.
 * goMaintenance and addBury forward scan results and tracking points. The nested VinScan class
 * installs a fresh instance as the scanner's VIN operator before starting a scan.
 */
package com.lanvitor.fengche.third;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bugtags.library.Bugtags;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelData;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.findcar.CarWithTotal;
import com.lanvitor.fengche.model.valueHelper.PMDetailParams;
import com.lanvitor.fengche.ui.activity.vin.VinScanEmptyActivity;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.AppraiserRecordActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VinScanDoGoMain implements ScanGuySDK.IVinScanOperator {

    /**
     * One ERP Retrofit proxy, created with the object and shared by both lookups.
     */
    private CarLibErpApi erpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);

    /**
     * Queries stored cars with a null brand. A server error, missing data or a network failure all
     * fall through to model lookup instead of showing an error.
     */
    @Override
    public void getCarsByVin(final Context context, final String vin) {
        //调用收车录车信息
        Call<StandRespS<CarWithTotal>> call = erpApi.recordCarLoadCarInfo(vin, null);
        call.enqueue(new Callback<StandRespS<CarWithTotal>>() {
            @Override
            public void onResponse(Call<StandRespS<CarWithTotal>> call, Response<StandRespS<CarWithTotal>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null && response.body().getData() != null) {
                    handleCarWithTotal(context, response.body().getData(), vin);
                } else {
                    //错误处理
                    getModelsByVin(context, vin);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarWithTotal>> call, Throwable t) {
                //失败处理
                getModelsByVin(context, vin);
            }
        });
    }

    /**
     * Sends a non-empty scan result to React Native as event "vinScanResultEvent" under the key
     * "vinResult". A null or empty string sends nothing, and any exception from the bridge is
     * reported to Bugtags instead of propagating.
     */
    @Override
    public void goMaintenance(String content) {
        try {
            if (!TextUtils.isEmpty(content)) {
                WritableMap params = Arguments.createMap();
                params.putString("vinResult", content);
                RNManager.getInstance().postEvent("vinScanResultEvent", params);
            }
        } catch (Exception e) {
            Bugtags.sendException(e);
        }
    }

    /**
     * Delegates tracking points from the scan SDK to the app's own tracking.
     */
    @Override
    public void addBury(String point) {
        FengCheAppUtil.addBury(point);
    }

    /**
     * Resolves the VIN to models. A server error or null data opens the empty-result screen. A
     * network failure finishes the activity and then reports a network error, so the context must
     * be an Activity.
     */
    public void getModelsByVin(Context context, String vin) {
        Call<StandRespS<CarLibCarModelData>> modelCaller = erpApi.getModelsByVin(vin);
        modelCaller.enqueue(new Callback<StandRespS<CarLibCarModelData>>() {
            @Override
            public void onResponse(Call<StandRespS<CarLibCarModelData>> call, Response<StandRespS<CarLibCarModelData>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null && response.body().getData() != null) {
                    handleCarModelData(context, response.body().getData(), vin);
                } else {
                    openVinScanEmpty(context, vin);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarLibCarModelData>> call, Throwable t) {
                //错误提示
                ((Activity) context).finish();
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }

    /**
     * Branches on the server's total count rather than the list size. More than one opens the
     * record list with every item and finishes. Exactly one opens the detail page of the first
     * item and finishes. Zero or less moves on to model lookup.
     */
    private void handleCarWithTotal(Context context, final CarWithTotal carWithTotal, String vin) {
        //处理返回车源信息
        ArrayList<Car> carArrayList = new ArrayList<>();
        carArrayList.addAll(carWithTotal.getItems());
        if (carWithTotal.getTotalNum() > 1) {
            Intent intent = new Intent(context, AppraiserRecordActivity.class);
            intent.putParcelableArrayListExtra("CAR_LIST", carArrayList);
            intent.putExtra("ACTIVITY_TITLE", context.getString(R.string.title_activity_vin_scan_result));
            intent.putExtra("USER_TIPS", context.getString(R.string.matched_cars));
            context.startActivity(intent);
            ((Activity) context).finish();
        } else if (carWithTotal.getTotalNum() == 1) {
            ProtocolJumpUtil.toDfcCarDetail(context, carArrayList.get(0).getId());
            ((Activity) context).finish();
        } else {
            getModelsByVin(context, vin);
        }
    }

    /**
     * Picks the next screen from the number of models: more than one goes to brand confirmation,
     * exactly one goes to the value helper, and none goes to the empty-result screen.
     */
    private void handleCarModelData(Context context, CarLibCarModelData carLibCarModelData, String vin) {
        //根据返回的值车型进行处理
        List<CarLibCarModelVO> carLibCarModelVOS = carLibCarModelData.getList();
        // The multi-model branch opens brand confirmation with the arguments "1" and "SCAN" and
        // does not finish the scanning activity, unlike the other branches.
        if (carLibCarModelVOS.size() > 1) {
            //多条数据进入车型确认
            List<String> params = new ArrayList<>();
            for (CarLibCarModelVO carLibCarModelVO : carLibCarModelVOS) {
                params.add(carLibCarModelVO.getModel());
            }
            ProtocolJumpUtil.toRnBrandConfirm(context, vin, "1", "SCAN", new com.lanvitor.android.router.core.Callback() {
                @Override
                public void onResult(Map<String, Object> map) {

                }
            });
        } else if (carLibCarModelVOS.size() == 1) {
            //一条数据进入估值详情
            CarLibCarModelVO carLibCarModelVO = carLibCarModelVOS.get(0);
            // Props combine the single model's brand, series and model codes with the logged-in
            // account's province and city codes and the scanned VIN.
            PMDetailParams params = new PMDetailParams();
            params.setBrandCode(carLibCarModelVO.getBrand());
            params.setSeriesCode(carLibCarModelVO.getSeries());
            params.setModelCode(carLibCarModelVO.getModel());
            params.setModelName(carLibCarModelVO.getModelName());
            params.setProvinceCode(AccountInfoManager.getLoginInfoWithExitAction().getProvinceCode());
            params.setCityCode(AccountInfoManager.getLoginInfoWithExitAction().getCityCode());
            params.setVinNumber(vin);
            // The account location is split at its first space. "Guangdong Shenzhen" gives
            // province "Guangdong" and city "Shenzhen". With no space, both names are the whole
            // location string.
            int index = AccountInfoManager.getLoginInfoWithExitAction().getLocation().indexOf(" ");
            params.setCityName(index != -1 ?
                    AccountInfoManager.getLoginInfoWithExitAction().getLocation().substring(index).trim() :
                    AccountInfoManager.getLoginInfoWithExitAction().getLocation());
            params.setProvinceName(index != -1 ?
                    AccountInfoManager.getLoginInfoWithExitAction().getLocation().substring(0, index).trim() :
                    AccountInfoManager.getLoginInfoWithExitAction().getLocation());
            // The enterprise flag is true only when the channel equals "CHANNEL_DFC_ENTERPRISE"
            // exactly. A null channel yields false.
            params.setEnterpriseEdition(
                    TextUtils.equals(ChannelFactory.getInstance(context).getChannel(), "CHANNEL_DFC_ENTERPRISE")
            );

            // The props are serialized with the shared Gson instance and appended as the props
            // value of the React Native route for module dfc_value_helper. This branch does not
            // finish the scanning activity.
            Router.start(context, "dfc://open/reactnative?" + "module=" + "dfc_value_helper" + "&props=" + SingleInstanceUtils.getGsonInstance().toJson(params));
        } else {
            //empty 空列表
            openVinScanEmpty(context, vin);
        }

    }

    /**
     * Passes the VIN as "vinCode" and finishes the calling screen, so the context must be an
     * Activity.
     */
    private void openVinScanEmpty(Context context, String vin) {
        Intent intent = new Intent(context, VinScanEmptyActivity.class);
        intent.putExtra("vinCode", vin);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Sets up and launches a scan. It installs a new VinScanDoGoMain as the VIN operator and
     * enables an extra button labelled "手动核销优惠券", which opens the dfc_coupons_verify_phone
     * protocol URL. It then registers the given operator and starts the scanner, calling both
     * setters before jumpToScan.
     */
    public static class VinScan {
        public static void vinScanClicked(Context context, ScanGuySDK.IScanOperator mOperator) {

            ScanGuySDK.getInstance(context).setIVinScanOperator(new VinScanDoGoMain());
            ScanGuySDK.getInstance(context).setIsShowExtButton(true, "手动核销优惠券", RouterUrlMaker.makeDfcProtocolOpen("dfc_coupons_verify_phone", null));
            ScanGuySDK.getInstance(context).setIScanOperator(mOperator).jumpToScan();
        }
    }
}

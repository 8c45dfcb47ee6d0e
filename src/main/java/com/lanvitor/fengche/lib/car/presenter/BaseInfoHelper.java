/*
 * Drives the server lookups of the vehicle base-info screen. loadAssessRecord checks a VIN for
 * earlier assessment records and on-sale status, then either offers to view those records or
 * continues to getModelsByVin. getModelsByVin resolves the VIN to car models and announces the
 * chosen model through EventBus events. The other methods fetch model configuration, default
 * configuration, cached configuration and the current shop, each delivering to a caller-supplied
 * callback interface, and caculateCarInspectionDate computes the next inspection month locally.
 * Every network callback first returns early if the stored Context, cast to Activity, is
 * destroyed, and hands failures to the app-wide error action.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.api.ApiErp;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.event.CarlibBrandConfirmEvent;
import com.lanvitor.fengche.lib.car.event.RefreshBrandEvent;
import com.lanvitor.fengche.lib.car.model.assess.AssessCarListVO;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelData;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarParameter;
import com.lanvitor.fengche.lib.car.model.assess.CarLibConfigureInfoData;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.CarlibBrandConfirmParams;
import com.lanvitor.fengche.lib.car.model.assess.Store;
import com.lanvitor.fengche.lib.car.util.ActivityUtil;
import com.lanvitor.fengche.lib.car.util.StringInfoUtil;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 基本信息helper类
 */
public class BaseInfoHelper {


    /**
     * Must be an Activity: every callback casts it, and loadAssessRecord also anchors its prompt
     * to the decor view of this Activity's window.
     */
    private Context context;

    public BaseInfoHelper(Context context) {
        this.context = context;
    }

    /**
     * When out is non-null and non-empty, out[0] receives whether the VIN already belongs to a car
     * on sale in this store. It is written from the asynchronous response, so it is meaningful
     * only after that response arrives.
     */
    public void loadAssessRecord(final String vinCode,final String leagueId,final boolean[] out){
        // The dialog is dismissed on success and on failure, but not when the Activity is already
        // destroyed, because those paths return first.
        final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
        loadingDialog.show();
        final ApiErp apiErp = CarRetrofitFactory.getErpInstance().create(ApiErp.class);
        apiErp.loadAssessRecord(vinCode,leagueId).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleAssessRecord((AssessCarListVO)data);
            }

            protected void handleAssessRecord(AssessCarListVO vo){
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                   return;
                }
                // Dismissed before the null check, so an empty response still closes the dialog.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if(vo == null){
                    return;
                }
                final List<?> rds = vo.getFollowDetails();
                boolean ifHasOnSaleCar = vo.isIfHasOnSaleCar();
                // Written before branching, so the flag is set whether or not earlier records
                // exist.
                if(out != null && out.length > 0){
                    out[0] = ifHasOnSaleCar;
                }
                // With no earlier records, model lookup starts immediately, and the on-sale
                // notice, if needed, appears alongside it.
                if(rds.size()< 1){
                    getModelsByVin(vinCode);
                    if(ifHasOnSaleCar){
                        SCDialog alertDialog = new SCDialog(context);
                        alertDialog.withTitle("提示");
                        alertDialog.withContent("该VIN码已是本店在售车辆");
                        alertDialog.withCenterButton("确定");
                        alertDialog.show();
                    }
                    return;
                }
                final CommonPromptWindow hintWindow = new CommonPromptWindow(context);
                hintWindow.setTitle("提示");
                hintWindow.setContinueText("查看");
                // The on-sale message takes priority over the record count. Otherwise the string
                // resource is formatted with the number of records, for example 3.
                String content = ifHasOnSaleCar ? "该VIN码已是本店在售车辆": String.format(context.getString(R.string.carlib_assess_record_by_vin), rds.size());
                hintWindow.setContent(content);
                hintWindow.showCenter(((Activity) context).getWindow().getDecorView());
                // Cancel continues to model lookup by VIN. Confirm opens the record list instead
                // and does not run that lookup.
                hintWindow.setOnResultListener(new CommonPromptWindow.OnResult() {
                    @Override
                    public void onCancel() {
                        getModelsByVin(vinCode);
                    }

                    @Override
                    public void onConfirm() {
                        try {
                            // The records are serialised to JSON with the shared Gson instance and
                            // URL-encoded as UTF-8 to fit in the route's list parameter. Any
                            // exception from encoding or routing is only printed.
                            String lisResultString = SingleInstanceUtils.getGsonInstance().toJson(rds);
                            Router.start(context, "dfc://open/AppraiserRecord?list=" + URLEncoder.encode(lisResultString,"UTF-8"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
            }
        });
    }

    /**
     * Resolves a VIN to car models. One match is posted directly as a RefreshBrandEvent. Several
     * matches open a confirmation page whose result becomes a CarlibBrandConfirmEvent. No match
     * shows a VIN-match error toast.
     */
    public void getModelsByVin(final String vinCode){
        final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
        loadingDialog.show();
        final ApiErp apiErp = CarRetrofitFactory.getErpInstance().create(ApiErp.class);
        apiErp.getModelsByVin(vinCode).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleModelsByVin((CarLibCarModelData)data);
            }

            protected void handleModelsByVin(CarLibCarModelData modelData){
                // Same lifetime and dialog handling as loadAssessRecord: nothing happens for a
                // destroyed Activity, and a null modelData only closes the dialog.
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if(modelData == null){
                    return;
                }
                List<CarLibCarModelVO> carLibCarModelVOList = modelData.getList();
                if(carLibCarModelVOList ==null || carLibCarModelVOList.size() == 0){
                    Toast.makeText(context, R.string.carlib_error_vin_match,Toast.LENGTH_SHORT).show();
                    return;
                }
                if(carLibCarModelVOList.size() == 1){
                    //只有一个车型的话直接根据车型code获取配置信息，并刷新页面
                    CarLibCarModelVO carModelVO = carLibCarModelVOList.get(0);
                    // Delivered only to subscribers on the default EventBus; nothing is returned
                    // to the caller of getModelsByVin.
                    RefreshBrandEvent event = new RefreshBrandEvent(carModelVO);
                    EventBus.getDefault().post(event);
                }else{
                    //如果该vin对应多个车型，给出多个车型选择框
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < carLibCarModelVOList.size(); i++) {
                        if (i != carLibCarModelVOList.size() - 1) {
                            stringBuilder.append(carLibCarModelVOList.get(i).getModel() + ";");
                        } else {
                            stringBuilder.append(carLibCarModelVOList.get(i).getModel());
                        }
                    }
                    // The confirmation page receives only the VIN and the enter type "2",
                    // serialised as JSON into the props query parameter.
                    CarlibBrandConfirmParams carlibBrandConfirmParams = new CarlibBrandConfirmParams();
                    carlibBrandConfirmParams.setVinCode(vinCode);
                    carlibBrandConfirmParams.setEnterType("2");
                    Router.parse("dfc://open/reactnative?module=dfc_model_confirm_rn" + "&props=" + SingleInstanceUtils.getGsonInstance().toJson(carlibBrandConfirmParams)).call(context, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> result) {
                            // 确定车辆信息修改车辆基本配置信息
                            if(result!=null && result.get("modelCode")!=null){
                                // Posted only when the page returns a non-null modelCode. A null
                                // result or a missing modelCode posts no event.
                                CarlibBrandConfirmEvent event = toBrandConfirmEvent(result);
                                EventBus.getDefault().post(event);
                            }
                        }
                    });
                }
            }

            @Override
            protected void onFailed(ResponseError originError) {
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, originError);
            }
        });
    }

    /**
     * rn返回数据类型转换
     * @param result
     * @return
     */
    private CarlibBrandConfirmEvent toBrandConfirmEvent(Map<String, Object> result){
        // Each map value goes through StringInfoUtil.objectToString. The plateTime key fills the
        // first licence plate date, and every other key fills the field of the same name.
        CarlibBrandConfirmEvent event = new CarlibBrandConfirmEvent();
        event.setBrandCode(StringInfoUtil.objectToString(result.get("brandCode")));
        event.setBrandName(StringInfoUtil.objectToString(result.get("brandName")));
        event.setSeriesCode(StringInfoUtil.objectToString(result.get("seriesCode")));
        event.setSeriesName(StringInfoUtil.objectToString(result.get("seriesName")));
        event.setModelCode(StringInfoUtil.objectToString(result.get("modelCode")));
        event.setModelName(StringInfoUtil.objectToString(result.get("modelName")));
        event.setFirstLicensePlateDate(StringInfoUtil.objectToString(result.get("plateTime")));
        return event;
    }

    /**
     * 根据车型code获取该车型的配置信息
     * @param modelCode
     * @param callback
     */
    public void getCarConfigInfoByModel(final String modelCode, final CarConfigInfoCallback callback){
         // Delivers only a non-null car parameter. A null response, a missing parameter, a failure
         // or a destroyed Activity gives the callback no call at all.
         final ApiErp apiErp = CarRetrofitFactory.getErpInstance().create(ApiErp.class);
         apiErp.recordCarGetConfig(modelCode)
            .enqueue(new StandCallback() {
                @Override
                protected void onSuccess(Object data) {
                   handleConfigInfo((CarLibConfigureInfoData)data);
                }

                protected void  handleConfigInfo(CarLibConfigureInfoData configureInfoData){
                    if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                        return;
                    }
                    if(configureInfoData!=null && configureInfoData.getCarParameter()!=null){
                        //获取到该车型的配置信息
                        CarLibCarParameter carParameter = configureInfoData.getCarParameter();
                        callback.onGotConfig(carParameter);
                    }
                }

                @Override
                protected void onFailed(ResponseError responseError) {
                    if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                        return;
                    }
                    CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
                }
            });
    }

    /**
     * 获取该车型的默认配置
     * @param brandCode
     * @param modelCode
     * @param callBack
     */
    public void loadConfigInfoByModelCode(String brandCode, String modelCode, final ConfigInfoByModelCallBack callBack){
        // Uses a raw Retrofit callback instead of StandCallback, so server-side errors are
        // detected here with StandRespS.parseResponse.
        final CarAssessApiService apiErp = CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class);
        apiErp.getCarModelDefalutConfig(brandCode,modelCode).enqueue(new retrofit2.Callback<StandRespS<CarLibDefaultModelConfigParam>>() {
            @Override
            public void onResponse(Call<StandRespS<CarLibDefaultModelConfigParam>> call, Response<StandRespS<CarLibDefaultModelConfigParam>> response) {
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                ResponseError responseError= StandRespS.parseResponse(response);
                // On success with null data, the callback is not called. On a server error or a
                // network failure, it is called with null before the error action runs, so callers
                // can treat null as failure.
                if(responseError ==null) {
                    CarLibDefaultModelConfigParam carLibDefaultModelConfigParam = response.body().getData();
                    if(carLibDefaultModelConfigParam!=null) {
                        callBack.onGotConfigByModel(carLibDefaultModelConfigParam);
                    }
                }else{
                    callBack.onGotConfigByModel(null);
                    CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarLibDefaultModelConfigParam>> call, Throwable t) {
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                callBack.onGotConfigByModel(null);
                // A transport failure is reported as a generic network error; the Throwable itself
                // is not passed on.
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, ResponseError.networkError());
            }
        });
    }

    public interface ConfigInfoByModelCallBack{
        public void onGotConfigByModel(CarLibDefaultModelConfigParam carLibDefaultModelConfigParam);
    }

    /**
     * 编辑车辆信息获取默认配置
     * @param id
     * @param callBack
     */
    public void onEditLoadConfigInfoByCacheUUID(String id, final CarInfoDefaultConfigCallBack callBack){
        // Follows the same pattern as loadConfigInfoByModelCode for the cached configuration of
        // id, with an empty string as the second query argument. Null data is likewise not
        // delivered, and errors deliver null.
        final CarAssessApiService apiErp = CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class);
        apiErp.getCacheCarConfig(id,"").enqueue(new retrofit2.Callback<StandRespS<HashMap<String, String>>>() {
            @Override
            public void onResponse(Call<StandRespS<HashMap<String, String>>> call, Response<StandRespS<HashMap<String, String>>> response) {
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                ResponseError responseError= StandRespS.parseResponse(response);
                if(responseError ==null) {
                    HashMap<String,String> defaultConfig = response.body().getData();
                    if(defaultConfig!=null) {
                        callBack.onGotDefaultConfig(defaultConfig);
                    }
                }else{
                    callBack.onGotDefaultConfig(null);
                    CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<HashMap<String, String>>> call, Throwable t) {
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                callBack.onGotDefaultConfig(null);
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, ResponseError.networkError());
            }
        });
    }

    public interface CarInfoDefaultConfigCallBack{
        public void onGotDefaultConfig(HashMap<String,String> defaultConfig);
    }

    /**
     * 系统当前登录人当前门店
     * @param callBack
     */
    public void recordCarGetCurrentShop(final Context _context, final ShopInfoCallBack callBack){
        // Unlike the configuration loaders, success passes the store to the callback even when it
        // is null, and errors never call the callback. Only the field context is checked and used;
        // the _context argument is not.
        final CarAssessApiService apiErp = CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class);
        apiErp.recordCarGetCurrentShop().enqueue(new retrofit2.Callback<StandRespS<Store>>() {
            @Override
            public void onResponse(Call<StandRespS<Store>> call, Response<StandRespS<Store>> response) {
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                ResponseError responseError= StandRespS.parseResponse(response);
                if(responseError ==null) {
                    Store store = response.body().getData();
                    callBack.onGotShop(store);
                }else{
                    CarLibAppProxy.getApiErrorAction().actionResponseError(context, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Store>> call, Throwable t) {
                if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                    return;
                }
                CarLibAppProxy.getApiErrorAction().actionResponseError(context, ResponseError.networkError());
            }
        });
    }

    public interface ShopInfoCallBack{
        public void onGotShop(Store store);
    }

    /**
     * 根据注册年份和月份计算下次年检日期
     * @param year
     * @param month
     * @return
     */
    public String caculateCarInspectionDate(int year, int month, Calendar nextYearCar){
        // Operates on the passed Calendar itself, so after the call nextYearCar points to the
        // first day of the inspection month.
        Calendar now = nextYearCar;
        int nowYear = (now.get(Calendar.YEAR));
        int nowMonth = (now.get(Calendar.MONTH)+1);
        // month0 is the car's age in months, from registration up to the Calendar's month; month
        // is 1-based, like nowMonth.
        int month0 = (nowYear-year)*12+(nowMonth-month);
        int month1=0;
        // From 72 months of age the interval is 12 months, and before that it is 24. month1 counts
        // the months until the next multiple of the interval, or a full interval when the age is
        // already a multiple. Example: registered in month 3 and now month 5, five years later,
        // gives an age of 62, so 24 - 62 % 24 = 10 months ahead. A negative age keeps its sign
        // under %, so -5 gives 29.
        if(month0>=72){
            month1 = 12 -(month0)%12;
        }else {
            month1 = 24-(month0)%24;
        }
        // Moves to day 1 of the current month. Calendar.add then rolls over the year, so month 5
        // plus 10 months lands on month 3 of the next year.
        now.set(nowYear,(nowMonth-1),1);
        now.add(Calendar.MONTH,month1);
        String inspectYear = "";
        String inspectMonth = "";
        inspectYear=(now.get(Calendar.YEAR))+"";
        inspectMonth = (now.get(Calendar.MONTH)+1)+"";
        // Pads single-digit months so the result reads year-MM, for example 3 becomes 03.
        if(Integer.valueOf(inspectMonth)<10){
            inspectMonth = "0"+inspectMonth;
        }
        return inspectYear+ "-" + inspectMonth;
    }

    public interface CarConfigInfoCallback {
        public void onGotConfig(CarLibCarParameter carParameter);
    }

}

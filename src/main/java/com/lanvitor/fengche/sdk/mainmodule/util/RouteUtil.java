package com.lanvitor.fengche.sdk.mainmodule.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.sdk.mainmodule.network.model.MainModulePAParams;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarSourceListParams;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.RNShopData;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.SelectedShopModel;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 路由跳转工具
 */
public class RouteUtil {

    /**
     * 取消云客配置更新
     */
    public static void cancelCustomerConfig() {
        IntellijCall.create("customerConfigRepoImplRouter", "cancel").call();
    }

    /**
     * 更新云客配置
     */
    public static void updateCustomerConfig() {
        IntellijCall.create("customerConfigRepoImplRouter", "update").call();
    }

    public static void loadContacts() {
        IntellijCall.create("contactsManagerRouter", "loadContacts").call();
    }

    public static int getRecommendRedNum() {
        // The route result is cast to Integer and unboxed, so the route has to return a non-null
        // integer or this throws NullPointerException.
        return (Integer) IntellijCall.create("contactsManagerRouter", "getRecommendRedNum").call();
    }

    public static void toShowSplash(Context context) {
        IntellijCall.create("newUserGuideRouter", "toShow").call(context);
    }

    public static void toGlobalSearch(Context context) {
        IntellijCall.create("globalSearch", "open.present").call(context);
    }

    /**
     * Uses the same webv open route as toCarDetail and toWebV; only the attached parameters
     * differ.
     */
    public static void toWarReport(Context context, String url, String title) {
        IntellijCall.create("webv", "open")
                .put("url", url)
                .put("title", title)
                .call(context);
    }

    /**
     * Besides url and title, passes carId and the numeric carType through to the web container.
     */
    public static void toCarDetail(Context context, String url, String title, String carId, int carType) {
        IntellijCall.create("webv", "open")
                .put("url", url)
                .put("title", title)
                .put("carId", carId)
                .put("carType", carType)
                .call(context);
    }

    public static void toWebV(Context context, String url) {
        IntellijCall.create("webv", "open")
                .put("url", url).call(context);
    }

    public static void toAddCustomer(Context context) {
        // Defaults to page 0, sent under key_page.
        toAddCustomer(context, 0);
    }

    public static void toAddCustomer(Context context, int page) {
        IntellijCall.create("addCustomer", "open")
                .put("key_page", page).call(context);
    }

    /**
     * Hands the scan operator object itself to the VIN scan route under the operator key.
     */
    public static void vinScanClicked(Context context, ScanGuySDK.IScanOperator operator) {
        IntellijCall.create("vinScanRouter", "clicked")
                .put("operator", operator)
                .call(context);
    }

    /**
     * Opens the assessment screen with open.present and reacts to its result map: with a non-empty
     * carId it either starts purchase approval or opens car detail through the protocol router;
     * with no carId it does nothing.
     */
    public static void createAssess(final Context context) {
        IntellijCall.create("createNewAssess", "open.present").call(context, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                String carId = (String) result.get("carId");
                // isPurchase is unboxed in the branch below, so the result map must contain it
                // whenever carId is non-empty.
                Boolean isPurchase = (Boolean) result.get("isPurchase");
                if (!TextUtils.isEmpty(carId)) {
                    if (isPurchase) {
                        startPurchase(context, carId);
                    } else {
                        String url = "dfc://open/dfcCarDetail?carId=" + carId;
                        RouteUtil.parseProtocol(context, url);
                        Log.d("RouteUtil", url);
                    }
                }
            }
        });
    }

    /**
     * Opens the React Native module dfc_purchaseApproval for carId and, once the module returns
     * any result, opens that car's detail page.
     */
    public static void startPurchase(final Context context, final String carId) {
        MainModulePAParams pAParams = new MainModulePAParams();
        pAParams.setCarId(carId);
        try {
            // The params object is serialized to JSON and URL-encoded so it survives as the props
            // query value; any exception while building or calling the route is caught and
            // printed, so the caller never sees it.
            Router.parse("dfc://open/reactnative?module=" +
                    "dfc_purchaseApproval" +
                    "&props=" +
                    URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(pAParams))
            ).call(context, new Callback() {
                @Override
                public void onResult(Map<String, Object> result) {
                    String url = "dfc://open/dfcCarDetail?carId=" + carId;
                    RouteUtil.parseProtocol(context, url);
                    Log.d("RouteUtil", url);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void startGuide(Context context) {
        IntellijCall.create("newUserGuideRouter", "startGuide").call(context);

    }

    public static void toChangePassword(Context context) {
        IntellijCall.create("changePassword", "open").call(context);
    }

    /**
     * Passes the URL under the protocol key to the protocol router's parseProtocol action;
     * toDFCCarDetail and the assessment flows reach car detail this way, and the overload below
     * also forwards a callback.
     */
    public static void parseProtocol(Context context, String url) {
        IntellijCall.create("protocolRouter", "parseProtocol")
                .put("protocol", url).call(context);
    }

    public static void parseProtocol(Context context, String url, Callback callback) {
        IntellijCall.create("protocolRouter", "parseProtocol")
                .put("protocol", url).call(context, callback);
    }

    public static void toRecordCar(Context context) {
        IntellijCall.create("editCarInfo", "open.present").call(context);
    }

    public static void initWalletSdk(Context context) {
        IntellijCall.create("application", "initWallet").call(context);
    }

    public static boolean isLibInit() {
        // Like getRecommendRedNum, the result is cast and unboxed, so a null result would throw.
        return (Boolean) IntellijCall.create("application", "isLibInit").call();
    }

    /**
     * Sends the exception object itself, not its message, to the bugtags route.
     */
    public static void sendException(Exception e) {
        IntellijCall.create("bugtags", "sendException")
            .put("exception", e).call();
    }

    public static void bugtagsLog(String message) {
        IntellijCall.create("bugtags", "log")
                .put("message", message).call();
    }

    public static void toast(Context context, String message) {
        IntellijCall.create("FCToast", "handle")
                .put("info", message).call(context);
    }

    /**
     * phone is sent under the name key and message under password, and the flag is converted to
     * the string "true" or "false" instead of being passed as a boolean.
     */
    public static void exitAccount(@NonNull Context context, String phone, String message, boolean isLoginAction) {
        IntellijCall.create("exitFCAccount", "handle")
                .put("name", phone)
                .put("password", message)
                .put("withLoginAction", String.valueOf(isLoginAction)).call(context);
    }

    public static boolean isNeedChangePwd() {
        return (Boolean) IntellijCall.create("passwordState", "isNeedChangePwd").call();
    }

    public static void toCarSource(Context context) {
        // Starts the car source list through Router with isHome=0 in the URL, while the other car
        // source helpers pass isHome as an integer parameter.
        Router.start(context, "dfc://open/carSourceList?isHome=0");
    }

    /**
     * Opens the React Native filter SCCCarSourceFilter, then re-serializes the map it returns to
     * JSON and passes it as params to the car source list, opened with isHome 0.
     */
    public static void toCarSourceMarket(final Context context) {
        Map<String, Object> params = new HashMap<>();
        // needClose goes out as a JSON boolean, and the whole map becomes one props string.
        params.put("route", "/Search/SearchViewController");
        params.put("needClose", true);

        IntellijCall.create("reactnative", "open")
                .put("module", "SCCCarSourceFilter")
                .put("props", new Gson().toJson(params))
                .call(context, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        IntellijCall.create("carSourceList", "open")
                                .put("isHome", 0)
                                .put("params", new Gson().toJson(map))
                                .call(context);
                    }
                });
    }

    /**
     * 统计误点等埋点
     *
     * @param buryType
     */
    public static void onBuryEvent(String buryType) {
        // Sends null params, which reach the bury route unchanged.
        onBuryEvent(buryType, null);
    }

    /**
     * 统计误点等埋点
     *
     * @param buryType
     */
    public static void onBuryEvent(String buryType, Map<String, String> params) {
        // Needs no Context, so it can be called without a screen, as BuryUtil does.
        IntellijCall.create("bury", "onEvent")
                .put("buryType", buryType)
                .put("params", params)
                .call();
    }

    /**
     * 错误处理
     *
     * @param context
     * @param responseError 数据
     */
    public static void errorHandle(Context context, ResponseError responseError) {
        // The ResponseError object is passed as-is under errorInfo.
        IntellijCall.create("errorHandler", "open")
                .put("errorInfo", responseError)
                .call(context);
    }

    /**
     * Builds the shop selector's props with both all-shop flags true, the previous selection and
     * the user's own shop, all serialized together by Gson into one JSON string; the selector's
     * result is delivered to callback.
     */
    public static void toRNShop(Context context,
                                RNShopData myShop,
                                SelectedShopModel selectedShopModel, Callback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("route", "/Search/SearchViewController");
        paramsMap.put("route", "/Index");
        paramsMap.put("allShop", true);
        paramsMap.put("allShopInCity", true);
        paramsMap.put("selected", selectedShopModel);

        paramsMap.put("myShop", myShop);

        //选择器参数
        IntellijCall.create("reactnative", "open")
                .put("module", "RNShopSelect")
                .put("props", new Gson().toJson(paramsMap))
                .call(context, callback);
    }

    /**
     * 跳转至全局搜索
     *
     * @param context
     * @param selectedShopModel
     */
    public static void toGlobalSearch(Context context, SelectedShopModel selectedShopModel) {
        // Reads all four store and city fields from selectedShopModel's data, so both the model
        // and its data must be non-null.
        IntellijCall.create("globalSearch", "open.present")
                .put("storeName", selectedShopModel.getData().getName())
                .put("store", selectedShopModel.getData().getCode())
                .put("cityCode", selectedShopModel.getData().getCityCode())
                .put("cityName", selectedShopModel.getData().getCityName())
                .put("toWhere", "1")
                .call(context);
    }

    /**
     * 跳转至联盟车源
     * @param context
     */
    public static void toUnionSourceList(Context context) {
        // Narrows the list to a single preset car_source entry, which is wrapped in a one-element
        // list and serialized to JSON as params.
        CarSourceListParams carSourceListParams = new CarSourceListParams();
        CarSourceListParams.CarSourceBean carSourceBean = new CarSourceListParams.CarSourceBean();
        carSourceBean.setCode("6");
        carSourceBean.setValue("联盟车源");
        carSourceBean.setIndex("4");
        carSourceListParams.setCar_source(Collections.singletonList(carSourceBean));
        IntellijCall.create("carSourceList","open")
                .put("isHome",0)
                .put("params", SingleInstanceUtils.getGsonInstance().toJson(carSourceListParams))
                .call(context);
    }

    /**
     * 跳转至全国车源
     * @param context
     */
    public static void toQuanGuoSourceList(Context context){
        // Same route as toUnionSourceList but without params, so no car source filter is set.
        IntellijCall.create("carSourceList","open")
                .put("isHome",0)
                .call(context);
    }

    /**
     * 跳转至车详情
     * @param context
     * @param carId
     */
    public static void toDFCCarDetail(Context context,String carId){
        // Builds the same car detail URL that createAssess and startPurchase build inline.
        parseProtocol(context,"dfc://open/dfcCarDetail?carId="+carId);
    }

    /**
     * 跳转至车源关注
     * @param context
     * @param carId
     * @param callback
     */
    public static void toFollowCar(Context context,String carId,Callback callback){
        IntellijCall.create("follow","open.present")
                .put("carId",carId)
                .call(context,callback);
    }

    /**
     * 到销售选择页面
     * @param context
     * @param carId
     */
    public static void toSellerSelect(Context context,String carId, int enterType, Callback callback){
        // Builds the route from an alternating key/value array; carId is sent as customerId and
        // enterType as an int.
        Router.parse(RouteIntent.createWithParams(
                "salerSelect",
                "open",
                new Object[]{"customerId", carId,"enterType",enterType}
        )).call(context,callback);
    }

    /**
     * 到跟进记录页面
     * @param context
     * @param carId
     */
    public static void toCustomerFollow(Context context,String carId, int enterType, Callback callback){
        // Sends the same parameters as toSellerSelect but through IntellijCall, again with carId
        // under customerId.
        IntellijCall.create("createCustomerFollowUp","open")
                .put("customerId", carId)
                .put("enterType", enterType)
                .call(context,callback);
    }

    /**
     * 到审批拒绝弹层
     * @param context
     * @param idRef
     * @param id
     * @param taskAssign
     * @param callback
     */
    public static void approvalRefuse(Context context,String idRef,String id,String taskAssign,Callback callback){
        // The IDs are renamed for the React Native task manager: id becomes auditId and taskAssign
        // becomes auditType, next to the refuse route.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("route", "/approval_refuse/refuse");
        paramsMap.put("idRef", idRef);
        paramsMap.put("auditId", id);
        paramsMap.put("auditType", taskAssign);
        IntellijCall.create("reactnative","open")
                .put("module", "dfc_rn_taskManager")
                .put("props", new Gson().toJson(paramsMap))
                .call(context,callback);
    }

    /**
     * 到审批--》客户详情
     * @param context
     * @param customerId
     */
    public static void customerDetail(Context context,String customerId){
        IntellijCall.create("customer","open")
                .put("customerId",customerId)
                .call(context);
    }

    /**
     * 跳转至报价单申请
     * @param context
     * @param carId
     * @param applyId
     * @param dataId
     */
    public static void offerPrice(Context context,String carId,String applyId,String dataId,Callback callback){
        // Parameter names do not match the keys: carId is sent as modelName and dataId as carId.
        IntellijCall.create("applyOfferPricing","open")
                .put("modelName",carId)
                .put("applyId",applyId)
                .put("carId",dataId)
                .call(context,callback);
    }

}

/*
 * Static helpers that turn web-view requests into calls on the app router, and hold no state of
 * their own. Some helpers build a dfc protocol URL with RouterUrlMaker and pass it to Router.start
 * or Router.parse. Most create an IntellijCall from a route name and an action, put key/value
 * pairs, and call it with the given context. The route reads values by key name, so the keys used
 * here must stay as they are. Several methods send a parameter under a different key than its Java
 * name, and collections or maps are sent as Gson JSON strings.
 */
package com.lanvitor.fengche.fcwebviewlibrary;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callable;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.eventlibrary.NativeCheckLoginEvent;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.List;
import java.util.Map;

public class FCWebViewRouterUtil {
    /**
     * 数据埋点
     *
     * @param typeId 类型
     * @param vals   请求数据
     */
    public static void bury(String typeId, Map<String, ?> vals) {
        // Starts through AppInstance.INSTANCE instead of a caller context. vals is flattened to
        // one JSON string parameter next to typeId.
        Router.start(AppInstance.INSTANCE, RouterUrlMaker.makeDfcProtocol("open", "DataEmbedding", new
                MapBuilder<String, String>().and("typeId", typeId).and("vals", new Gson().toJson(vals))));
    }

    /**
     * 显示一个toast
     * @param info 显示内容
     */
    public static void toast(String info) {
        // Same route style as bury, but uses the "handle" action with the FCToast target and one
        // info parameter.
        Router.start(AppInstance.INSTANCE,
                RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<String, String>().and("info", info)));
    }

    /**
     * 查看一组图片
     * @param context
     * @param index 0 开始
     * @param carPhotoDatas
     * @param jockeyHandler 处理图片的返回结果
     */
    public static void browsePicFromWebView(Context context, int index, boolean enableDelete,
                                            List<String> carPhotoDatas, Callback jockeyHandler) {
        // Every value becomes a string parameter. For example, index 2, enableDelete true and
        // ["a.jpg"] give car_pic_index "2", browse_pic_enable_delete "true" and car_pic_data
        // "[\"a.jpg\"]".
        String url = RouterUrlMaker.makeDfcProtocolOpen("browseCarPhoto", new MapBuilder<String, String>()
                .and(FCWebViewConstant.CAR_PIC_INDEX, String.valueOf(index))
                .and(FCWebViewConstant.BROWSE_PIC_ENABLE_DELETE, String.valueOf(enableDelete))
                .and(FCWebViewConstant.CAR_PIC_DATA, new Gson().toJson(carPhotoDatas)));
        Callable callable = Router.parse(url);
        // An exception from the call is printed and not rethrown, so the caller gets no error
        // signal.
        try {
            callable.call(context, jockeyHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marketing use
     */
    @SuppressWarnings("unchecked")
    public static boolean isMarketingGuideShow(Context context) {
        // The route result is cast to boolean and unboxed, so the route has to return a non-null
        // Boolean. The default of true is passed under "default".
        return (boolean) IntellijCall.create("getFirstLaunchBooleanPref", "get")
                .put("prefKey", "new_marketing_guide_shown")
                .put("default", true)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void saveMarketingGuideShow(Context context, boolean show) {
        // Uses the same prefKey as isMarketingGuideShow, with the value to store passed under
        // "default".
        IntellijCall.create("saveFirstLaunchBooleanPref", "handle")
                .put("prefKey", "new_marketing_guide_shown")
                .put("default", show)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void openBroker(Context context, boolean pagePrivacy) {
        IntellijCall.create("openBroker", "open")
                .put("pagePrivacy", pagePrivacy)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void openWXPay(Context context, String prepayid, String nonce_str, String timestamp, String packageStr, String sign) {
        // The parameters are forwarded unchanged, except that packageStr is sent under the key
        // "packageName".
        IntellijCall.create("handleWXPay", "handle")
                .put("prepayid", prepayid)
                .put("nonce_str", nonce_str)
                .put("timestamp", timestamp)
                .put("packageName", packageStr)
                .put("sign", sign)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void goQualityHome(Context context) {
        // Opens the route with no parameters.
        IntellijCall.create("qualityHome", "open").call(context);
    }

    @SuppressWarnings("unchecked")
    public static void openCarIdMatchedPage(Context context, String carId) {
        // carId is passed to the route as its car_id.
        IntellijCall.create("matchedUserPage", "open")
                .put("car_id", carId)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void openCarRecordPage(Context context, String carId) {
        // carId is passed to the route as its car_id.
        IntellijCall.create("carRecordPage", "open")
                .put("car_id", carId)
                .call(context);
    }

    /**
     * 到车辆详情
     *
     * @param ctx
     * @param carId
     */
    public static void toDfcCarDetail(Context ctx, String carId) {
        Map<String, String> param = new MapBuilder<String, String>()
                .and("carId", carId);
        // Dealer channel gets module dfb_carDetail with route "/detail", and every other channel
        // gets dfc_carDetail with "/Index". Either way the map, carId plus route, is sent as JSON
        // in props.
        if (ChannelFactory.getInstance(ctx).getChannel().equals("CHANNEL_DFC_DEALER")) {
            // 商家版
            param.put("route", "/detail");
            Router.start(ctx, "dfc://open/reactnative?module=dfb_carDetail&props="
                    + SingleInstanceUtils.getGsonInstance().toJson(param));

        } else {
            param.put("route", "/Index");
            Router.start(ctx, "dfc://open/reactnative?module=dfc_carDetail&props="
                    + SingleInstanceUtils.getGsonInstance().toJson(param));
        }
    }

    /**
     * 回到主页面
     *
     * @param context
     */
    @SuppressWarnings("unchecked")
    public static void goMainPage(Context context) {
        // After the route call, the context is cast to Activity to set the transition. A
        // non-Activity context therefore throws ClassCastException.
        IntellijCall.create("goMainPage", "open")
                .put("needNotReloadDict", true)
                .call(context);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @SuppressWarnings("unchecked")
    public static void toCarPhotoManagerPage(Activity context,
                                             String carId,
                                             String isFengXiuCar,
                                             String isNeedUploadVideo,
                                             int requestCode
    ) {

        // The route reads different key names from the Java ones: isFengXiuCar goes out as "type",
        // isNeedUploadVideo as "allowUploadVideo", and requestCode as "position".
        IntellijCall.create("carPhotoManagerPage", "open")
                .put("carId", carId)
                .put("type", isFengXiuCar)
                .put("allowUploadVideo", isNeedUploadVideo)
                .put("position", requestCode)
                .call(context);
    }


    @SuppressWarnings("unchecked")
    public static void toIMChatById(Context context, String easemobId) {
        IntellijCall.create("imChat", "open")
                .put("easemobId", easemobId)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void toDfcCarList(Context context, Map<Object, Object> payLoad) {
        // The whole payload map is sent as one JSON string under detailPayLoad.
        IntellijCall.create("detailCarListHandler", "open")
                .put("detailPayLoad", new Gson().toJson(payLoad))
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void toCustomerDetail(Context context, String customerId) {
        try {
            // Builds the intent from an alternating key/value array, the same layout that
            // ResponseError.makeRouterParam produces. Failures are printed and swallowed.
            Router.parse(RouteIntent.createWithParams("customer", "open", new Object[]{"customerId", customerId}))
                    .call(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public static void toUnMatchedUserList(Context context, String storeId) {
        // storeId is sent under the key "store".
        IntellijCall.create("unMatchedUserList", "open")
                .put("store", storeId)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void toUnMatchedCarList(Context context, String storeId, String seriesId) {
        // The IDs are sent as "store" and "series", the same names used in ReportOldParameter.
        IntellijCall.create("unMatchedCarList", "open")
                .put("store", storeId)
                .put("series", seriesId)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void toDfcUserList(Context context, Map<Object, Object> payLoad) {
        // Same shape as toDfcCarList, but it goes to the user list handler.
        IntellijCall.create("detailUserListHandler", "open")
                .put("detailPayLoad", new Gson().toJson(payLoad))
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void showH5OperationWindow(Activity activity, String carId, String code, boolean withUpdate, boolean withRelieve) {
        // code is sent as "orderId", and the two flags as isUpkeepRequery and isUpkeepRelieve.
        IntellijCall.create("showH5OperationWindow", "show")
                .put("carId", carId)
                .put("orderId", code)
                .put("isUpkeepRequery", withUpdate)
                .put("isUpkeepRelieve", withRelieve)
                .call(activity);
    }

    @SuppressWarnings("unchecked")
    public static void openReportDetailDataActivity(Context context, String dataFrom, String store, String start, String end) {
        // dataFrom is sent under the key "type", with store, start and end passed as given.
        IntellijCall.create("openReportDetailDataActivity", "open")
                .put("type", dataFrom)
                .put("store", store)
                .put("start", start)
                .put("end", end)
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void toLogin(Context context) {
        IntellijCall.create("webvToLogin", "open")
                .call(context);
    }

    @SuppressWarnings("unchecked")
    public static void nativeCheckLogin(Context context, NativeCheckLoginEvent event) {
        // The event object is passed as is, not converted to JSON like the payload maps.
        IntellijCall.create("nativeCheckLogin", "event")
                .put("event", event)
                .call(context);
    }

}

package com.lanvitor.fengche.opportunitylibrary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.opportunitylibrary.bean.CarIdParams;
import com.lanvitor.fengche.opportunitylibrary.bean.PurchaseApprovalBean;
import com.lanvitor.fengche.basiclibrary.log.FLog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

public class RouteUtil {

    /**
     * The action used by most route intents built here; commonError writes the same value as a
     * literal.
     */
    private static String defaultAction = "open";
    public final static String WEBV = "webv";

    /**
     * 处理协议跳转
     */
    public static void processProtocol(Context context, String scheme) {
        final String action = "processProtocol";
        // Params follow the target and action as key/value pairs, here the key protocol mapped to
        // scheme.
        Router.start(context, RouteIntent.createWithParams(action, defaultAction, "protocol", scheme));
    }

    /**
     * bugtags log
     */
    public static void bugtagsLog(String message) {
        // Passes a null context, with the message under the key message.
        Router.start(null, RouteIntent.createWithParams("bugtags", "log", "message", message));
    }

    /**
     * bugtags sendException
     */
    public static void bugtagsException(Exception ex) {
        Router.start(null, RouteIntent.createWithParams("bugtags", "sendException", "exception", ex));
    }


    /**
     * 跳转客户详情
     */
    public static void toCustomerDetail(Context context, String customerId){
        final String action = "customer";
        Router.start(context, RouteIntent.createWithParams(action, defaultAction, "customerId", customerId));
    }

    /**
     * 跳转风车车源详情
     */
    public static void toDfcCarDetail(Context context, String carId) {
        CarIdParams carInfo = new CarIdParams();
        carInfo.setCarId(carId);
        //detail --> 风车经销商(dfb)版    Index --> 风车(dfc)版
        if (ChannelFactory.getInstance(context).getChannel().equals("CHANNEL_DFC_DEALER")) {
            carInfo.setRoute("/detail");
            Router.start(context, "dfc://open/reactnative?module=dfb_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(carInfo));
        } else {
            carInfo.setRoute("/Index");
            Router.start(context, "dfc://open/reactnative?module=dfc_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(carInfo));
        }
    }

    /**
     * 跳转采购审批，返回结果后进入车源详情
     */
    public static void startPurchase(final Context context, final String carId) {
        PurchaseApprovalBean purchaseApprovalBean = new PurchaseApprovalBean();
        purchaseApprovalBean.setCarId(carId);

        try {
            // The props JSON is URL-encoded before it is appended; for carId "42" it encodes
            // {"route":"/Pay/PurchasePay","type":"2","carId":"42"}.
            Router.parse("dfc://open/reactnative?module=dfc_purchaseApproval&props="
                    + URLEncoder.encode(com.lanvitor.android.sdk.network.util.SingleInstanceUtils.getGsonInstance().toJson(purchaseApprovalBean))
            ).call(context, new Callback() {
                @Override
                public void onResult(Map<String, Object> map) {
                    // Whatever the map holds, returning from the purchase page opens the car
                    // detail for the same carId.
                    toDfcCarDetail(context, carId);
                }
            });
        } catch (Exception e) {
            // A failure in parsing or calling is only printed, and no page opens.
            e.printStackTrace();
        }


    }


    /**
     * 通用的错误处理
     */
    public static void commonError(Context context, ResponseError err){
        // Params come from ResponseError.makeRouterParam rather than from key/value arguments.
        Router.start(context, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(err)));
    }


    /**
     * 跳转到RN页面(参数是原生拼接好，直接传过来)
     *
     * @param context
     * @param metaData RN模块名
     * @param props    RN页面参数
     */
    public static void toRN(Context context, String metaData, String props) {
        try {
            // Routes to the reactnative target with module and props passed exactly as the caller
            // built them.
            Router.parse(RouteIntent
                    .createWithParams("reactnative", defaultAction, "module", metaData, "props", props))
                    .call(context);
        } catch (Exception e) {
            // Errors are logged here, so they never reach the caller.
            FLog.e(e);
        }
    }

    /**
     * 统计 主逻辑
     *
     * @param buryType 统计type
     */
    public static void addBury(@NonNull String buryType) {
        // Same as the two-argument form with no extra params.
        addBury(buryType, null);
    }

    /**
     * 统计 主逻辑
     *
     * @param buryType 统计type
     * @param params   扩展参数
     */
    public static void addBury(@NonNull String buryType, Map<String, String> params) {
        try {
            // params may be null. Any exception is logged and swallowed, so a tracking failure
            // can't break the caller's flow.
            IntellijCall
                    .create("bury", "onEvent")
                    .put("buryType",buryType)
                    .put("params", params)
                    .call();
        } catch (Exception e) {
            FLog.e(e);
        }
    }
    public static void toSellerSelect(Fragment fragment, ArrayList<String> singleList, int requestCode){
        // Sends the fragment, the selection list and the request code as route params with a null
        // context.
        Router.start(null, RouteIntent.createWithParams("opportunity_toSellerSelect", defaultAction, "fragment", fragment,"singleList",singleList,"requestCode",requestCode));
    }

}

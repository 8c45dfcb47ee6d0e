/*
 * Static helpers that turn screen jumps, error reports and analytics events into router calls,
 * each named by a host and an action such as "open". Most methods build a RouteIntent from
 * alternating key/value parameters and pass it to Router.start or Router.parse. The car-detail
 * jump instead builds a reactnative URL whose props are the JSON of a CarIdParams, picking the
 * target module from the app channel. The customer-detail and tracking helpers catch their
 * failures instead of passing them to the caller.
 */
package com.lanvitor.fengche.reminderlibrary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.eventlibrary.CarDetailBackEvent;
import com.lanvitor.fengche.eventlibrary.SelectOneCarEvent;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.reminderlibrary.model.CarIdParams;
import com.lanvitor.fengche.basiclibrary.log.FLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Map;

public class RouteUtil {

    /**
     * Shared action name for the navigation routes that just open a page.
     */
    private static String openAction = "open";

    public static void bugtagsException(Exception e) {
        // No Context is given here, so the route receives null for it.
        Router.start(null, RouteIntent.createWithParams("bugtags", "sendException",
                "exception", e));
    }

    /**
     * router 公共异常处理
     * @param context context
     * @param e ResponseError
     */
    public static void commonError(Context context, ResponseError e) {
        // makeRouterParam turns the error into the parameter map that the errorHandler route
        // reads.
        Router.start(context, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(e)));
    }


    /**
     * 跳转到客户详情页面
     *
     * @param customerId 用户id
     */
    public static void toCustomerDetail(Context context, String customerId) {
        // Failures while parsing or calling the route are printed and swallowed, so a bad customer
        // id does not reach the caller as an exception.
        try {
            Router.parse(RouteIntent.createWithParams("customer", openAction, "customerId", customerId))
                    .call(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 埋点工具类
     *
     * @param buryType 埋点的eventID
     */
    public static void addBury(@NonNull String buryType) {
        // Sends the event with no extra parameters, so params is put as null.
        addBury(buryType, null);
    }

    public static void addBury(@NonNull String buryType, Map<String, String> params) {
        // Tracking failures are logged through FLog and never propagate to the caller.
        try {
            IntellijCall.create("bury", "onEvent")
                    .put("buryType", buryType)
                    .put("params", params)
                    .call();
        } catch (Exception e) {
            FLog.e(e);
        }
    }


    /**
     * 客户跟进页面
     *
     * @param context context
     * @param saleId  销售Id
     */
    public static void toFollowedCustomer(Context context, String saleId) {
        Router.start(context,
                RouteIntent.createWithParams("reminder_toFollowedCustomer", openAction, "saleId", saleId));
    }

    /**
     * 跳转至销售选择页面
     *
     * @param from             context
     * @param selectedSalerIds 销售id 可为null
     * @param requestCode      requestCode
     */
    public static void toSellerSelect(Context from, ArrayList<String> selectedSalerIds, int requestCode) {
        Router.start(from, RouteIntent.createWithParams("reminder_toSellerSelect", openAction,
                "selectedUsers", selectedSalerIds,
                "requestCode", requestCode));
    }

    /**
     * 跳转到车源详情
     *
     * @param source 是评估还是在售，assess 评估 ，zaishou  在售
     * @param carId  车源id
     */
    public static void toDfcCarDetail(final Context context, String source, String carId) {
        // Only the "assess" and "zaishou" sources report a click event. Any other source,
        // including null, opens the detail without one.
        if (TextUtils.equals("assess", source)) {
            addBury("ERP_APP_APPRAISE_LIST_CLICK");//评估进入详情埋点上报
        } else if (TextUtils.equals("zaishou", source)) {
            addBury("ERP_APP_INVENTORY_LIST_ONSALE_CLICK");//在售进入详情埋点上报
        }

        // Runs when the detail page hands back a result, telling subscribers that the user has
        // returned from the car detail.
        Callback callback = new Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                EventBus.getDefault().post(new CarDetailBackEvent());
            }
        };
        CarIdParams params = new CarIdParams();
        params.setCarId(carId);
        // The channel decides the page: the dealer channel opens module dfb_carDetail at route
        // "/detail", and every other channel opens dfc_carDetail at "/Index". For car id "42" the
        // props JSON holds that id together with the chosen route.
        if (ChannelFactory.getInstance(context).getChannel().equals("CHANNEL_DFC_DEALER")) {
            params.setRoute("/detail");
            String url = "dfc://open/reactnative?module=dfb_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(params);
            Router.parse(url).call(context, callback);
        } else {
            params.setRoute("/Index");
            String url = "dfc://open/reactnative?module=dfc_carDetail&props=" + SingleInstanceUtils.getGsonInstance().toJson(params);
            Router.parse(url).call(context, callback);
        }

        // Posted right after launching rather than when the page returns, so subscribers learn of
        // the selection at once.
        EventBus.getDefault().post(new SelectOneCarEvent(carId));

    }

    /**
     * 打开商机详情
     *
     * @param context context
     * @param type    商机类型 type : 1 销售 ; type : 2 评估
     * @param phone   销售的电话号码
     * @param assess  评估的id
     * @param title   标题
     */
    public static void toOpportunity(Context context, int type, String phone, String assess, String title) {
        // Type 1 opens the sale branch keyed by phone. Any other value opens the assessor branch
        // keyed by the assess id, so the phone is ignored there and the assess id is ignored for
        // type 1.
        if (type == 1) {
            Router.start(context,
                    RouteIntent.createWithParams("reminder_toOpportunity", "sale", "salePhone", phone, "title", title));
        } else {
            Router.start(context,
                    RouteIntent.createWithParams("reminder_toOpportunity", "assessor", "assessId", assess, "title", title));
        }
    }

    /**
     * 跳转到车源tab
     *
     * @param gridFragment gridFragment
     */
    public static void toCarSource(Fragment gridFragment) {
        // The fragment itself travels as a route parameter, with a null Context.
        Router.start(null, RouteIntent.createWithParams("reminder_toCarSource", openAction, "fragment", gridFragment));
    }
}

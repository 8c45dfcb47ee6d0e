/*
 * Turns on the broker feature for the current user and then shows the sold-car page. openBroker
 * logs a tracking event and stops with a toast when the user lacks the broker permission.
 * Otherwise it calls the marketing API: a successful answer leads to openSoldCarPage, while
 * network and HTTP errors go to the "errorHandler" route. openSoldCarPage posts an
 * OpenBrokerdEvent, starts the page with the privacy flag and finishes the calling activity.
 */
package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.eventlibrary.webview.OpenBrokerdEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.fcwebviewlibrary.utils.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.allperson.allpersonsoldcar.AllPersonSoldCarActivity;
import com.lanvitor.fengche.marketing.allperson.api.BrokerApi;
import com.lanvitor.fengche.model.marketing.allperson.SuccessModel;

import de.greenrobot.event.EventBus;

public class BrokerRouter {

    /**
     * The caller must be an Activity because it is finished here after the new page starts; the
     * event is posted first, before any navigation.
     */
    private static void openSoldCarPage(Activity activity, boolean isPrivacy) {
        EventBus.getDefault().post(new OpenBrokerdEvent());

        Intent intent = new Intent(activity, AllPersonSoldCarActivity.class);
        // The open-type extra is always true on this path; the privacy extra carries the route's
        // flag.
        intent.putExtra("AllPersonSoldCarActivity.OpenType", true);
        intent.putExtra("AllPersonSoldCarActivity.Privacy", isPrivacy);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_down);
        activity.finish();
    }

    public static class OpenBrokerRouter {

        public static void openBroker(final Context context, final Boolean isPrivacy) {

            ArrayMap<String, String> params = new ArrayMap<>();
            // The tracking call is sent with an empty parameter map before the permission check,
            // so it is logged even when the user is turned away.
            FCWebViewRouterUtil.bury("TUIGUANG_BANGMAICHE_KAIQI", params);

            // Without this permission no request is made; the user only sees a toast.
            if (!FengCheAppLike.hasPermission("APP-MARKET-JINGJIREN")) {
                FCWebViewRouterUtil.toast("先联系店长，申请渠道经理角色，再来添加吧");
                return;
            }

            RetrofitFactory.getMarketingInstance()
                    .create(BrokerApi.class)
                    .openBroker()
                    .compose(RxOptionUtil.applySchedulersIO())
                    .subscribe(new RxApiCallBack() {
                        // The callback hands over the response as Object, so it is cast to the
                        // broker response type here.
                        @Override
                        public void doOnDataAction(Object o) {
                            handleOpenResult((StandRespS<SuccessModel>) o);
                        }

                        // Errors not delivered as an HTTP error are shown as a generic network
                        // error through the error route.
                        @Override
                        public void onUnCatchError(Throwable e) {
                            Router.start(context, RouteIntent.createWithParams("errorHandler",
                                    "open",
                                    ResponseError.makeRouterParam(ResponseError.networkError())
                            ));
                        }

                        @Override
                        public void onHttpError(ResponseError error) {
                            Router.start(context, RouteIntent.createWithParams("errorHandler",
                                    "open",
                                    ResponseError.makeRouterParam(error)
                            ));
                        }

                        // A missing response, missing data or a data success flag of false ends
                        // here quietly, with no toast and no navigation.
                        public void handleOpenResult(StandRespS<SuccessModel> standRespS) {
                            if (standRespS == null || standRespS.getData() == null || !standRespS.getData().isSuccess()) {
                                return;
                            }

                            // Only an Activity context can open the page, because the caller is
                            // finished afterwards; other contexts do nothing. The route's
                            // pagePrivacy is optional: none given is false.
                            if (context instanceof Activity) {
                                openSoldCarPage((Activity) context, Boolean.TRUE.equals(isPrivacy));
                            }
                        }
                    });
        }
    }
}

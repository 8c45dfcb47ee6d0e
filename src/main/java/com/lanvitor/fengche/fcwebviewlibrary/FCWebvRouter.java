/*
 * Starts the web-view activities with intents. toOpenWebv picks the full-screen activity or the
 * standard one, and toOpenPresentWebv always opens the standard one. Each intent carries the URL,
 * optional title, car ID and type, and the router ID under "__RouterId__". wechatPostBridge
 * instead forwards a string to a WeChat web-view activity that is already running.
 */
package com.lanvitor.fengche.fcwebviewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCWeChatWebViewActivity;

public class FCWebvRouter {

    /**
     * 如果caller 是 activity  则直接启动，否则添加 new task 等 flag 后启动
     *
     * @param intent
     * @param caller
     */
    private static void launchIntent(Intent intent, Context caller) {
        // Android can start an activity from a non-Activity context only with
        // FLAG_ACTIVITY_NEW_TASK. setFlags replaces any flags the intent already had.
        if (!(caller instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        caller.startActivity(intent);
    }

    public static class RouterOpenWebv {
        public static void toOpenWebv(Context context, int router_id, String url, String title,
                                      String carId, Integer carType, Boolean willFinishAfterLaunch) {
            // An empty or null URL opens nothing and gives no signal to the caller.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // A null flag counts as false and selects the standard activity.
            if (Boolean.TRUE.equals(willFinishAfterLaunch)) {
                final Intent intent = new Intent(context, FCWebView.getSCCTowerFullScreenActivity());
                intent.putExtra(FCWebViewConstant.URL, url);
                if (!TextUtils.isEmpty(title)) {
                    intent.putExtra(FCWebViewConstant.TITLE, title);
                }
                if (!TextUtils.isEmpty(carId)) {
                    intent.putExtra(FCWebViewConstant.CAR_ID, carId);
                }
                // A negative car type is left out. For example, -1 adds no extra, while 0 is
                // added.
                if (null != carType && carType >= 0) {
                    intent.putExtra(FCWebViewConstant.CAR_TYPE, carType);
                }
                // 通过router协议启动
                intent.putExtra("__RouterId__", router_id);
                // This branch and the standard one start directly from the context and do not go
                // through launchIntent, so no task flags are added.
                context.startActivity(intent);

            } else {
                final Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
                intent.putExtra(FCWebViewConstant.URL, url);
                if (!TextUtils.isEmpty(title)) {
                    intent.putExtra(FCWebViewConstant.TITLE, title);
                }
                if (!TextUtils.isEmpty(carId)) {
                    intent.putExtra(FCWebViewConstant.CAR_ID, carId);
                }
                if (null != carType && carType >= 0) {
                    intent.putExtra(FCWebViewConstant.CAR_TYPE, carType);
                }

                // 通过router协议启动
                intent.putExtra("__RouterId__", router_id);
                context.startActivity(intent);
            }

        }

        public static void toOpenPresentWebv(Context context, int router_id, String url, Integer posterEditPage) {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            final Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
            // A null posterEditPage is stored as -1, so the extra is always present.
            if (posterEditPage == null) {
                intent.putExtra("SCCTowerActivity.EXTRA_IS_POSTER_EDIT_PAGE", -1);
            } else {
                intent.putExtra("SCCTowerActivity.EXTRA_IS_POSTER_EDIT_PAGE", posterEditPage);
            }
            intent.putExtra(FCWebViewConstant.URL, url);
            // 通过router协议启动
            intent.putExtra("__RouterId__", router_id);
            launchIntent(intent, context);

        }

        public static void toOpenWebvWithCallBack(Context context, int router_id, String url, Boolean willFinishAfterLaunch) {
            // Delegates with title, carId and carType set to null, so only the URL and router ID
            // are put on the intent.
            toOpenWebv(context, router_id, url, null, null, null, willFinishAfterLaunch);
        }

        public static void wechatPostBridge(Context context, String s) {
            // When the caller is not that activity, the string goes to the static sInstance. If no
            // instance exists, it is dropped silently.
            if (context instanceof SCCWeChatWebViewActivity) {
                ((SCCWeChatWebViewActivity) context).getTower().postBridge(s);
            } else {
                if (FCWebView.getSCCWeChatWebViewActivity() == SCCWeChatWebViewActivity.class
                        && SCCWeChatWebViewActivity.sInstance != null) {
                    SCCWeChatWebViewActivity.sInstance.getTower().postBridge(s);
                }
            }
        }
    }

}

/*
 * Static entry points for the WeChat account home screen. Each opens a screen in one of three
 * ways: by starting an activity, by opening a React Native module through Router or
 * ProtocolJumpUtil, or by sending a bridge call through IntellijCall. Methods that need the
 * account receive it as JSON in value and parse it with Gson into Account. Many of them record a
 * marketing tracking event right after navigating.
 */
package com.lanvitor.fengche.marketing.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.marketing.bury.BuryManager;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.view.activity.AllFansActivity;
import com.lanvitor.fengche.marketing.view.activity.BindLoginActivity;
import com.lanvitor.fengche.marketing.view.activity.DataAnalysisActivity;
import com.lanvitor.fengche.marketing.view.activity.FairDetailActivity;
import com.lanvitor.fengche.marketing.view.activity.FairQRDetailActivity;
import com.lanvitor.fengche.marketing.view.activity.FunctionLimitedActivity;
import com.lanvitor.fengche.marketing.view.activity.NewFansActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.HashMap;
import java.util.Map;

public class WeChatMgrRouter {


    /**
     * Opens the account manager module. When that module returns a result, the caller's callbackId
     * is continued if the user is logged in or has a bound account; otherwise the calling activity
     * is finished. A context that is not an Activity is only logged, because the result handling
     * needs an Activity to finish and to post work to its UI thread.
     */
    public static void changeAccount(Context context, final int callbackId) {
        if (!(context instanceof Activity)) {
            Log.w("dfcWeChatMgrHost", "Context is not activity " + context);
            return;
        }

        final Activity activity = (Activity) context;

        Router.parse(RouteIntent.createWithParams("reactnative", "open", new Object[]{
                "module",
                "DFCWXAccountManager",
        })).call(activity, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                final Map<String, Object> res = result;
                // The result is handled on the activity's UI thread, and it is ignored if the
                // activity is already finishing.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isFinishing()) return;

                        // The result must hold Boolean values under both keys, because a missing
                        // value would throw when it is unboxed.
                        boolean isLogin = (Boolean) res.get("loginStatus");
                        boolean hasBind = (Boolean) res.get("accountExist");

                        if (hasBind || isLogin) {
                            // Either flag set to true is enough to continue, and the callback
                            // receives an empty map.
                            Router.invokeCallback(callbackId, new HashMap());
                        } else {
                            activity.finish();
                        }
                    }
                });
            }
        });

        // The event is recorded as soon as the module is opened, before any result arrives.
        BuryManager.getInstance().buryMarketing("GZH_HOME_SWITCH_ACCOUNT_BTN");
    }

    public static void openQrCode(Context context, String value) {
        Intent intent = new Intent(context, FairQRDetailActivity.class);

        // value must be JSON of an Account, which is passed whole to the detail screen under
        // key_account.
        Account account = new Gson().fromJson(value, Account.class);
        intent.putExtra("key_account", account);

        context.startActivity(intent);
    }


    public static void openLimitFunction(Context context, String value) {
        Intent intent = new Intent(context, FunctionLimitedActivity.class);

        // value picks the limit type: 17 for certification and 16 for domain configuration. Any
        // other value starts the screen with no type extra.
        if ("TYPE_CERTIFICATION".equals(value)) {
            intent.putExtra("param_function_limited_type", 17);
        }
        if ("TYPE_DOMAIN_CONFIG".equals(value)) {
            intent.putExtra("param_function_limited_type", 16);
        }

        context.startActivity(intent);
    }

    public static void openGuideDetail(Context context, String value) {
        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());

        // For any value other than the two types, the page opens with an empty url. Only the
        // domain configuration case records an event.
        String url = "";
        if ("TYPE_CERTIFICATION".equals(value)) {
            url = "https://school.example/mobile/article/5FOv2iCTRC2";
        }
        if ("TYPE_DOMAIN_CONFIG".equals(value)) {
            url = "https://school.example/mobile/article/8XQpxiCTRut";
            BuryManager.getInstance().buryMarketing("GZH_HOME_CONFIG_BTN");
        }
        intent.putExtra("url", url);

        context.startActivity(intent);
    }

    public static void openNewMass(Context context, String value) {
        // Builds single-quoted parameters holding the route and the appId of the parsed account,
        // so value must parse into an Account with account details present.
        String params =
                "{'route': '/NewMass', 'appId': '"
                        + new Gson().fromJson(value, Account.class).getAccountDetail().getAppId()
                        + "'}";
        ProtocolJumpUtil.toRN(context, "dfc_wechat_mass", params);

        BuryManager.getInstance().buryMarketing("GZH_HOME_ARTICLE_PUSH_BTN");
    }

    public static void openArticle(Context context, String value) {
        String params =
                "{'route': '/Home', 'from': 'WeChatHome'}";
        ProtocolJumpUtil.toRN(context, "dfc_article", params);

        BuryManager.getInstance().buryMarketing("GZH_HOME_ARTICLE_PUSH_BTN");
    }

    public static void openMaterial(Context context, String value) {
        // Same parameter shape as openNewMass, but with the material library route and a from
        // field, sent to the same RN module.
        String params =
                "{'route': '/MaterialLibrary'"
                        + ", 'from': 'WeChatHome'"
                        + ", 'appId': '" + new Gson().fromJson(value, Account.class).getAccountDetail().getAppId() + "'"
                        + "}";
        ProtocolJumpUtil.toRN(context, "dfc_wechat_mass", params);

        BuryManager.getInstance().buryMarketing("GZH_HOME_MATERIAL_BTN");
    }

    public static void openBaoDian(Context context) {
        // Opens a fixed article list page in the shared web view activity.
        Intent intent = new Intent(context, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", "https://school.example/mobile/list?tab=product/cookbook&theme=business");
        context.startActivity(intent);

        BuryManager.getInstance().buryMarketing("GZH_HOME_OPERATE_BTN");
    }

    public static void openDataChart(Context context) {
        Intent intent = new Intent(context, DataAnalysisActivity.class);
        context.startActivity(intent);

        BuryManager.getInstance().buryMarketing("GZH_HOME_DATA_ANALYSIS_BTN");
    }

    public static void openAccountInfo(Context context, String value) {
        Account account = new Gson().fromJson(value, Account.class);
        Intent intent = new Intent(context, FairDetailActivity.class);
        // The parsed account is handed whole to the detail screen, as in openQrCode.
        intent.putExtra("key_account", account);
        context.startActivity(intent);

        BuryManager.getInstance().buryMarketing("GZH_HOME_PROFILE_BTN");
    }

    public static void openNewFans(Context context) {
        Intent intent = new Intent(context, NewFansActivity.class);
        context.startActivity(intent);

        BuryManager.getInstance().buryMarketing("GZH_HOME_TODAY_ADD_BTN");
    }

    public static void opeAllFans(Context context) {
        Intent intent = new Intent(context, AllFansActivity.class);
        context.startActivity(intent);

        BuryManager.getInstance().buryMarketing("GZH_HOME_USER_COUNT_BTN");
    }

    public static void openBindLoginPage(Context context) {
        // Tells the user no official account is bound, then opens the bind screen for a result.
        // context must be an Activity, because it is cast here.
        FengCheAppLike.toast("您还未绑定公众号");

        //公众号绑定页面
        BindLoginActivity.startInstanceForResult((Activity) context, 16, 1);
    }

    public static void clickSelectImage(Context context) {
        // Sends a bridge call to the webv host, and the bridge parameter names the action.
        // clickSelectCar differs only in that name.
        IntellijCall.create("webv", "wechat_postbridge")
                .put("bridge", "selectImage")
                .call(context);
    }

    public static void clickSelectCar(Context context) {
        IntellijCall.create("webv", "wechat_postbridge")
                .put("bridge", "selectCar")
                .call(context);
    }
}

package com.lanvitor.InitLib;

import android.app.Application;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.model.login.User;

/**
 * Gives the libraries (Lib's host model, the base library's Sdk) their host and the logged-in
 * user when the app starts. The host is read on each use from the "fengche.backend" setting.
 */
public final class LibsInit {

    private LibsInit() {
    }

    public static void init(Application application) {
        Lib.init(new Lib.HostInitInterface() {
            @Override
            public HostModel getHostModel() {
                return new HostModel(System.getProperty("fengche.backend") + "/");
            }
        });
        // No custom domain: the base library's selector puts its paths on the same backend.
        com.lanvitor.baselib.Sdk.init(application, new com.lanvitor.baselib.Sdk.LazyInitial() {
            @Override
            public String getToken() {
                return user().getToken();
            }

            @Override
            public String getShopNo() {
                return user().getStore();
            }

            @Override
            public String getUserId() {
                return user().getId();
            }
        });
        initSysMsg();
        initThemeCart(application);
    }

    /** The theme-car library opens the app's car search and car choice pages by name. */
    private static void initThemeCart(Application application) {
        com.lanvitor.sass.themecart.ThemeCartSDK.init(application, new com.lanvitor.sass.themecart.ThemeCartSDK.ThemeSDKSupport() {
            @Override
            public void onStartActivityForResult(android.app.Activity activity, android.content.Intent intent, int requestCode, String pageName) {
                intent.setClassName(activity, "com.lanvitor.fengche.ui.activity.findcar." + pageName);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    /** The message centre opens a message's page in the app's web view. */
    private static void initSysMsg() {
        com.lanvitor.sysmsglib.SysMsgSdk.setMsgSDKListener(new com.lanvitor.sysmsglib.SysMsgSdk.MsgSDKListener() {
            @Override
            public void onHandleProtocol(android.content.Context context, String url) {
                // Named, not referenced: the web view screen is built by the screens part.
                android.content.Intent intent = new android.content.Intent()
                        .setClassName(context, "com.lanvitor.fengche.webview.SCCWebViewActivity");
                intent.putExtra("url", url);
                context.startActivity(intent);
            }

            @Override
            public void onLog(android.content.Context context, String traceId, java.util.Map<String, String> params) {
            }
        });
    }

    private static User user() {
        return FengCheAppLike.getLoginInfo();
    }
}

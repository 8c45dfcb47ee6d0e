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
        initAccount(application);
        initLibraryHooks(application);
    }

    /** The lanvitor libraries (article, pictures, car source, appraise, wallet) read the user from here. */
    private static void initAccount(Application application) {
        com.lanvitor.android.sdk.sdkbase.Sdk.init(new com.lanvitor.android.sdk.sdkbase.HostInfo(application,
                com.lanvitor.android.sdk.sdkbase.Sdk.DEFAULT_APP_NAME, com.lanvitor.android.sdk.sdkbase.Sdk.DEFAULT_SCHEME,
                com.lanvitor.android.sdk.sdkbase.BuildType.PROD), new com.lanvitor.android.sdk.sdkbase.Sdk.LazyPattern() {
            @Override
            public com.lanvitor.android.sdk.sdkbase.AccountInfo getAccountInfo() {
                User user = com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager.getLoginUser();
                if (user == null) {
                    return com.lanvitor.android.sdk.sdkbase.AccountInfo.loggedOut();
                }
                // the login name is the dealer's mobile number
                java.util.Map<String, String> extras = new java.util.HashMap<>();
                extras.put("userName", user.getNickName());
                extras.put("shopName", user.getStoreName());
                extras.put("cityCode", user.getCityCode());
                return new com.lanvitor.android.sdk.sdkbase.AccountInfo(user.getId(), user.getToken(), user.getStore(),
                        user.getLoginName(), extras);
            }
        }, null);
    }

    /** The app's pages and actions that the libraries open or call back (the classes in fengche.third and picimpl). */
    private static void initLibraryHooks(Application application) {
        com.lanvitor.fengche.lib.article.ArticleSdk.init(new com.lanvitor.fengche.lib.article.ArticleSdk.ArticleSdkListener() {
            @Override
            public com.lanvitor.fengche.lib.article.interfaces.IDoGoMainBase getGoMain() {
                return new com.lanvitor.fengche.third.ArticleLibDoGoMain();
            }
        });
        com.lanvitor.fengche.lib.price.PriceLibAppProxy.init(new com.lanvitor.fengche.lib.price.interfaces.PriceLibFengcheInit() {
            private final com.lanvitor.fengche.third.DoGoMain goMain = new com.lanvitor.fengche.third.DoGoMain();

            @Override
            public java.util.Set<String> getPermissions() {
                return new java.util.HashSet<>(user().getRawUserPermission());
            }

            @Override
            public String getToken() {
                return user().getToken();
            }

            @Override
            public String getUserId() {
                return user().getId();
            }

            @Override
            public String getStoreCode() {
                return user().getStore();
            }

            @Override
            public String getStoreName() {
                return user().getStoreName();
            }

            @Override
            public com.lanvitor.fengche.lib.price.interfaces.IGoMainBase getGoMain() {
                return goMain;
            }
        });
        com.lanvitor.fengche.lib.poster.PosterLibAppProxy.init(new com.lanvitor.fengche.lib.poster.interfaces.PosterLibBaseInit() {
            private final com.lanvitor.fengche.third.PosterDoGoMain goMain = new com.lanvitor.fengche.third.PosterDoGoMain();

            @Override
            public com.lanvitor.fengche.lib.poster.interfaces.IPosterGoMainBase getGoMain() {
                return goMain;
            }

            @Override
            public String getBaseUrl() {
                return com.lanvitor.fengche.basiclibrary.utils.host.Host.INSTANCE.getPosterServerHost() + "/";
            }

            @Override
            public String getToken() {
                return user().getToken();
            }
        });
        com.lanvitor.fengche.lib.pic.MeituEnv.getInstance().init(application, new com.lanvitor.fengche.picimpl.BuryImpl(),
                null, new com.lanvitor.fengche.picimpl.ShareListenerImpl()).setHasShop(true);
        com.lanvitor.sdk.transaction.TransactionSDK.init(
                new com.lanvitor.fengche.ui.activity.workbench.customer.order.TransactionOrderCallBack());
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
                // an app link opens its screen, as a push's does; other links open in the web view
                if ("dfc".equals(android.net.Uri.parse(url).getScheme())) {
                    com.lanvitor.fengche.util.navigator.ProtocolJumpUtil.parseProtocolLogicalUtil(context, url);
                    return;
                }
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

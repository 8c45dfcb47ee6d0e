package com.lanvitor.fengche;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import android.app.Activity;
import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.lanvitor.android.core.autoinit.Ellen;
import com.lanvitor.android.core.autoinit.ParamsProvider;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.sdk.autoinit.AutoInitSDK;
import com.lanvitor.android.sdk.library.poster.CreativePosters;
import com.lanvitor.android.sdk.location.SCLocation;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.splash.SplashConfig;
import com.lanvitor.android.sdk.splash.SplashManager;
import com.lanvitor.android.sdk.splash.SplashSDK;
import com.lanvitor.android.sdk.splash.interfaces.SplashHostInterface;
import com.lanvitor.android.webcastsdk.WebcastSDK;
import com.lanvitor.android.utils.GlobalPool;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.BasicAppInfoInjection;
import com.lanvitor.fengche.basiclibrary.BasicModuleApplication;
import com.lanvitor.fengche.basiclibrary.BasicPermission;
import com.lanvitor.fengche.basiclibrary.Bury;
import com.lanvitor.fengche.basiclibrary.retrofit.FCNetworkHeaderExtraImp;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.bugtags.BugtagsUtils;
import com.lanvitor.fengche.basiclibrary.utils.bury.BuryUtil;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcwebviewlibrary.manager.TowerActionManager;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.model.ExtraAppInfo;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.interfaces.base.BaseHttpLoadListener;
import com.lanvitor.fengche.lib.car.interfaces.base.CarLibInit;
import com.lanvitor.fengche.lib.detecting.DetectingSDK;
import com.lanvitor.fengche.lib.multipic.MultiPicSDK;
import com.lanvitor.fengche.loginlibrary.utils.WebviewConfigUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.rn.RNMangerInterfaceImp;
import com.lanvitor.fengche.rnlibrary.ReactLibraryModule;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.NewUserGuideActivity;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.third.CreativePostersDoGoMain;
import com.lanvitor.fengche.receiver.JPushActivityOpenImp;
import com.lanvitor.fengche.receiver.NiuSdkReceiver;
import com.lanvitor.fengche.sdk.scjpush.OpenClickActivity;
import com.lanvitor.fengche.third.DoHttpLoad;
import com.lanvitor.fengche.util.fc.ActivityRecordUtil;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.webview.manager.TowerBugtagActionImp;
import com.lanvitor.fengche.webview.manager.TowerOperationWindowActionImp;
import com.lanvitor.fengche.webview.manager.TowerPaymentImp;
import com.lanvitor.fengche.webview.manager.TowerPosterActionImp;
import com.lanvitor.fengche.webview.manager.TowerProtocolActionImp;
import com.lanvitor.fengche.webview.manager.VINScanActionImp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.tinker.loader.app.ApplicationLike;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import unnamed.ServiceInitializer;

/**
 * The application of the app: FengCheApp (Tinker) hands every life-cycle call to this delegate.
 * onCreate sets up what the modules need; the static methods are the app's services to them
 * (login user, permissions, prefs, toast, bury points ...).
 */
public class FengCheAppLike extends ApplicationLike {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** AutoInitSDK runs the modules' init entries once per process. */
    private static boolean modulesInitialized;

    public FengCheAppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                          long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // The modules' @InitAuto entries (host config centre, socket proxy), run at onCreate; they
        // read the app's device, name and version.
        Ellen.hookAttachBaseContext(new Ellen.ParamBuilder(getApplication()).addParamsProviders(new ParamsProvider("app_info") {
            @Override
            public Object getParam(String prefix, String key, Type type, Chain chain) {
                switch (key) {
                    case "device_id":
                        return CommonUtils.getDeviceId(getApplication());
                    case "app_name":
                        return FCAppRuntimeEnv.getENV().getEnvValue("appName");
                    case "version_name":
                        return FCAppRuntimeEnv.getENV().getEnvValue("versionName");
                    default:
                        return chain.next();
                }
            }
        }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        AppInstance.INSTANCE = application;
        AppInstance.INFO_INSTANCE = readApplicationInfo(application);

        FcPrefsWrapper.init(application);
        // the local database (number dictionaries, drafts)
        Realm.init(application);
        // the image views (SimpleDraweeView) of every screen
        Fresco.initialize(application);
        // the libraries' lists that show their pictures with universal-image-loader
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(application));
        FCAppRuntimeEnv.getENV().initCompileEnv(compileEnv(application));
        FLogConfig.configFLog();
        BasicModuleApplication.inject(new BasicAppInfoInjection() {
            @Override
            public FCAppRuntimeEnv getRuntimeAppInfo() {
                return (FCAppRuntimeEnv) FCAppRuntimeEnv.getENV();
            }
        });

        // Hosts first: the network clients are built on them.
        Host.init();
        FCNetwork.getFCNetworkConfig().fcNetworkConfig(FCNetworkHeaderExtraImp.getInstance(), null);
        com.lanvitor.InitLib.LibsInit.init(application);
        // the picker's audio upload and the licence scanner (OCR, car-use dictionary)
        ServiceInitializer.getInstance().init(this);
        // the web pages' GPS (no location request until one asks) and the car check-up's explain
        // pages and damage dictionary
        SCLocation.manager().init(application, false);
        DetectingSDK.init(new DetectingSDK.Interface() {
            @Override
            public String getH5ServerHost() {
                return Host.INSTANCE.getH5ServerHost();
            }
        });
        // The libraries' own Retrofit factories (car library, car source) take their hosts from here.
        GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).put(ExtraAppInfo.class, extraAppInfo());
        // The H5 container (Jarvis) reads its settings and the user's token from its default config.
        JarvisWebviewConfig.builder(application)
                .setAppName(FCAppRuntimeEnv.getENV().getEnvValue("appName"))
                .setUserToken(new JarvisWebviewConfig.LazyTokenCallback() {
                    @Override
                    public String getUserToken() {
                        User user = AccountInfoManager.getLoginUser();
                        return user == null ? null : user.getToken();
                    }
                })
                .installDefault();

        // The user that was logged in when the app last ran.
        AccountInfoManager.reInjectLoginUserBean();
        // The car library (record a car, assess) reads the user and does its requests through the app.
        CarLibAppProxy.init(carLibInit());
        // the poster library's share, bury points and dictionaries go through the app
        CreativePosters.init(new CreativePostersDoGoMain());
        // a notification tapped through a vendor push channel opens its protocol
        OpenClickActivity.setOpenActivityAction(new JPushActivityOpenImp());
        // the picture library (multi-picture share, its compression strategy) with its own services
        MultiPicSDK.getInstance().init(application);
        // The modules' init entries (CollectedInitializable): the channel components (main screen,
        // car list filter bars), the setting, message, reminder and opportunity libraries; and the
        // live SDK, which may be initialized once only.
        if (!modulesInitialized) {
            modulesInitialized = true;
            AutoInitSDK.getInstance()
                    .putParam("com.lanvitor.fengche.sdk.settinglibrary.appScheme",
                            FCAppRuntimeEnv.getENV().getEnvValue("appSchema"))
                    .putParam("com.lanvitor.fengche.sdk.settinglibrary.channelName", getChannelName())
                    .putParam("com.lanvitor.fengche.sdk.notificationlibrary.jpushPkgName", getSJPushPkgName())
                    .init(application);
            // the local broadcasts of the split page's order detail, a source car's detail and the
            // wallet's pay result
            NiuSdkReceiver.registerCheNiuSdkReceiver(LocalBroadcastManager.getInstance(application));
            // live rooms (dfc://open/SCCLive): the viewer's live account is fetched with the user's token
            WebcastSDK.init(application, FengCheAppUtil.readMetaValue("WEBCAST_APP_ID"),
                    FengCheAppUtil.readMetaValue("WEBCAST_APP_KEY"), !FCAppRuntimeEnv.getENV().isEnvDebugger(),
                    new WebcastSDK.TokenProvider() {
                        @Override
                        public String getToken() {
                            User user = AccountInfoManager.getLoginUser();
                            return user == null ? "" : user.getToken();
                        }
                    });
        }
        // The H5 container's (SCCTowerActivity) native actions: links, crash reports, VIN scan,
        // payment, the operation window and the poster plugin.
        TowerActionManager.getINSTANCE()
                .addTowerAction(new TowerProtocolActionImp())
                .addTowerAction(new TowerBugtagActionImp())
                .addTowerActionFactory(new VINScanActionImp())
                .addTowerActionFactory(new TowerPaymentImp())
                .addTowerActionFactory(new TowerOperationWindowActionImp())
                .addTowerActionFactory(new TowerPosterActionImp());
        // React Native pages: the app's answers to their bridges (protocols, share, constants) and
        // its packages
        ReactLibraryModule.injectRNManagerInterfaceImp(application, FCAppRuntimeEnv.getENV().isEnvDebugger(),
                RNMangerInterfaceImp.getInstance());
        // the start-up splash the main screen shows; when it ends the new user's guide may follow
        SplashSDK.setup(application, new SplashConfig.Builder()
                .setSplashManager(new SplashManager() {
                    @Override
                    public void onSplashScreenFinish(Activity activity) {
                        NewUserGuideActivity.setSplashEnd(true);
                        NewUserGuideActivity.NewUserGuideRouter.startGuide(activity);
                    }

                    @Override
                    public void onSplashScreenJump(Activity activity, String jumpLink) {
                        ProtocolJumpUtil.parseProtocolLogicalUtil(activity, jumpLink);
                    }
                })
                .setSplashHostInterface(new SplashHostInterface() {
                    @Override
                    public String getAppName() {
                        return FengCheAppUtil.readMetaValue("com.lanvitor.sdk.appName");
                    }

                    @Override
                    public String getPiebridgeHost() {
                        return Host.INSTANCE.getPiebridgeServerHost();
                    }
                })
                .build());
        Ellen.hookOnCreate();
    }

    private static CarLibInit carLibInit() {
        return new CarLibInit() {
            @Override
            public BaseHttpLoadListener getHttpLoadListener() {
                // one per screen: its requests go to the hosts set at that time
                return new DoHttpLoad();
            }

            @Override
            public String getId() {
                return getLoginInfo().getId();
            }

            @Override
            public String getLoginName() {
                return getLoginInfo().getLoginName();
            }

            @Override
            public String getNickName() {
                return getLoginInfo().getNickName();
            }

            @Override
            public String getToken() {
                return getLoginInfo().getToken();
            }

            @Override
            public String getStoreId() {
                return getLoginInfo().getStore();
            }

            @Override
            public int getStoreType() {
                return getLoginInfo().getStoreType();
            }

            @Override
            public List<String> getPermissions() {
                return getLoginInfo().getRawUserPermission();
            }
        };
    }

    private static ExtraAppInfo extraAppInfo() {
        ExtraAppInfo info = new ExtraAppInfo();
        info.setAppName(FCAppRuntimeEnv.getENV().getEnvValue("appName"));
        info.setBaseUrl(Host.INSTANCE.getServerHost() + "/");
        info.setErpUrl(Host.INSTANCE.getErpServerHost() + "/");
        info.setAuditUrl(Host.INSTANCE.getAuditServerHost() + "/");
        info.setSettingUrl(Host.INSTANCE.getSettingsServerHost() + "/");
        info.setMarketUrl(Host.INSTANCE.getMarketServerHost() + "/");
        info.setQualityUrl(Host.INSTANCE.getQualityServerHost() + "/");
        info.setUnionUrl(Host.INSTANCE.getUnionServerHost() + "/");
        return info;
    }

    private static ApplicationInfo readApplicationInfo(Application application) {
        try {
            return application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return application.getApplicationInfo();
        }
    }

    /**
     * What the build knows of the app: version, name, scheme, channel and debug state.
     */
    private static Map<String, String> compileEnv(Application application) {
        Map<String, String> env = new HashMap<>();
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            env.put("versionName", info.versionName);
            env.put("versionCode", String.valueOf(info.versionCode));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ApplicationInfo applicationInfo = application.getApplicationInfo();
        boolean debuggable = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        env.put("isAppDebug", debuggable ? "1" : "0");
        env.put("buildType", debuggable ? "debug" : "release");
        env.put("appName", FengCheAppUtil.readMetaValue("com.lanvitor.sdk.appName"));
        // the app's scheme (dfc://...) and its base channel
        env.put("appSchema", "dfc");
        env.put("channelName", "dfc");
        env.put("jPushPkgName", application.getPackageName());
        return env;
    }

    // ============================== services to the modules

    public static Context getContext() {
        return AppInstance.INSTANCE;
    }

    /**
     * The activity in front, or null when none is.
     */
    public static Activity getCurrentActivity() {
        return ActivityRecordUtil.getCurrentActivity();
    }

    public static void toast(CharSequence message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public static void toast(final CharSequence message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getContext(), message, duration).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), message, duration).show();
                }
            });
        }
    }

    /**
     * A toast of the app's kind: type 1 marks a success message, 0 a plain one.
     */
    public static void toast(final CharSequence message, final int duration, final int type) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            FCToast.toast(getContext(), message, duration, type);
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    FCToast.toast(getContext(), message, duration, type);
                }
            });
        }
    }

    // ------------------------------ account

    /**
     * The logged-in user; when nobody is logged in the exit to the login page starts and the empty
     * user is returned.
     */
    public static User getLoginInfo() {
        return AccountInfoManager.getLoginInfoWithExitAction();
    }

    public static void setLoginInfo(User user) {
        AccountInfoManager.checkLoginInfoAfterLogin(user);
    }

    public static boolean isLogin() {
        return AccountInfoManager.isLogin();
    }

    public static boolean hasPermission(String mark) {
        return BasicPermission.hasPermission(mark);
    }

    public static void exitAccount(Context context) {
        AccountInfoManager.exitAccount(context);
    }

    /**
     * Logs out and opens the login page with this account filled in.
     */
    public static void exitAccount(Context context, String loginName, String password) {
        AccountInfoManager.exitAccount(context, loginName, password);
    }

    public static void clearAccount() {
        AccountInfoManager.clearAccountInfo();
    }

    public static boolean isNeedChangePwd() {
        return AccountInfoManager.isNeedChangePwd();
    }

    public static void setIsNeedChangePwd(boolean isNeedChangePwd) {
        AccountInfoManager.setIsNeedChangePwd(isNeedChangePwd);
    }

    public static String getChannelName() {
        return FCAppRuntimeEnv.getENV().getEnvValue("channelName");
    }

    /**
     * The package whose push actions the receivers listen to.
     */
    public static String getSJPushPkgName() {
        return FCAppRuntimeEnv.getENV().getEnvValue("jPushPkgName");
    }

    // ------------------------------ stored data

    public static void putPrefData(String key, String value) {
        CacheDataUtil.putPrefData(key, value);
    }

    public static void putPrefData(String key, long value) {
        CacheDataUtil.putPrefData(key, value);
    }

    public static void putPrefData(String key, boolean value) {
        CacheDataUtil.putPrefData(key, value);
    }

    public static String getPrefData(String key, String defValue) {
        return CacheDataUtil.getPrefData(key, defValue);
    }

    public static long getPrefData(String key, long defValue) {
        return CacheDataUtil.getPrefData(key, defValue);
    }

    public static boolean getPrefData(String key, boolean defValue) {
        return CacheDataUtil.getPrefData(key, defValue);
    }

    public static void removePrefData(String key) {
        CacheDataUtil.removePrefData(key);
    }

    public static void putMemoryData(String key, String value) {
        CacheDataUtil.putMemoryData(key, value);
    }

    public static String getMemoryData(String key, String defValue) {
        return CacheDataUtil.getMemoryData(key, defValue);
    }

    public static void removeMemoryData(String key) {
        CacheDataUtil.removeMemoryData(key);
    }

    /**
     * The car and share url of the share in progress, for its bury points.
     */
    public static void setCarId(String carId) {
        CacheDataUtil.setCachedCarId(carId);
    }

    public static String getCarId() {
        return CacheDataUtil.getCachedCarId();
    }

    public static void setShareUrl(String shareUrl) {
        CacheDataUtil.setCachedShareUrl(shareUrl);
    }

    public static String getShareUrl() {
        return CacheDataUtil.getCachedShareUrl();
    }

    // ------------------------------ bury points and crash data

    public static void addBury(String buryEventId) {
        BuryUtil.addBury(buryEventId);
    }

    public static void addBury(String buryEventId, String carId) {
        BuryUtil.addBury(buryEventId, carId);
    }

    public static void addBury(String buryEventId, Map<String, String> buryMap) {
        BuryUtil.addBury(buryEventId, buryMap);
    }

    public static void addBury(String buryEventId, String carId, String shareUrl) {
        BuryUtil.addBury(buryEventId, carId, shareUrl);
    }

    public static void addBury(String buryEventId, String carId, String shareUrl, String posterId) {
        BuryUtil.addBury(buryEventId, carId, shareUrl, posterId);
    }

    /**
     * The app was opened.
     */
    public static void addTrackOpen() {
        BuryUtil.addBury(Bury.TYPE_SELLERAPP_OPEN_APP);
    }

    public static void putCrashData(String key, String value) {
        BugtagsUtils.tagCrashData(key, value);
    }

    public static void putCrashLog(String text) {
        BugtagsUtils.tagCrashLog(text);
    }

    // ------------------------------ web views

    public static void configureWebView(WebView webView) {
        configureWebView(webView, true);
    }

    public static void configureWebView(WebView webView, boolean applyUserAgent) {
        WebviewConfigUtil.configureWebView(webView, applyUserAgent);
    }

    /**
     * Modules set up on demand, through the router ("application" module).
     */
    public static final class InitModule {

        private static boolean libInitialized;

        /**
         * Points the wallet at the app's service hosts, once.
         */
        public static synchronized void initWalletSdk(Context context) {
            if (libInitialized) {
                return;
            }
            WalletSdk.edit()
                    .setWalletServerBaseUrl(Host.INSTANCE.getServerHost())
                    .setOrderCenterHost(Host.INSTANCE.getOmsServerHost())
                    .setH5Host(Host.INSTANCE.getH5PageHost());
            libInitialized = true;
        }

        public static boolean isLibInitialized() {
            return libInitialized;
        }
    }
}

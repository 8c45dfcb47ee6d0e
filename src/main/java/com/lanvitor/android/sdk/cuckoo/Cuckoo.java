package com.lanvitor.android.sdk.cuckoo;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.android.maze.Maze;
import com.lanvitor.android.maze.MazeItem;
import com.lanvitor.android.sdk.cuckoo.collect.StaticInfoCollect;
import com.lanvitor.android.sdk.cuckoo.collect.plugin.CuckooAnrHandler;
import com.lanvitor.android.sdk.cuckoo.collect.plugin.CuckooExceptionHandler;
import com.lanvitor.android.sdk.cuckoo.collect.plugin.LogPlugin;
import com.lanvitor.android.sdk.cuckoo.collect.plugin.NetworkPlugin;
import com.lanvitor.android.sdk.cuckoo.collect.plugin.StackPlugin;
import com.lanvitor.android.sdk.cuckoo.collect.plugin.UserLogPlugin;
import com.lanvitor.android.sdk.cuckoo.entity.AppInfoBean;
import com.lanvitor.android.sdk.cuckoo.entity.UploadFileBean;
import com.lanvitor.android.sdk.cuckoo.entity.UserInfoBean;
import com.lanvitor.android.sdk.cuckoo.interfaces.ExceptionUploadCallback;
import com.lanvitor.android.sdk.cuckoo.interfaces.UploadCallBack;
import com.lanvitor.android.sdk.cuckoo.net.CuckooService;
import com.lanvitor.android.sdk.cuckoo.trigger.capture.CaptureListener;
import com.lanvitor.android.sdk.cuckoo.trigger.capture.CaptureManager;
import com.lanvitor.android.sdk.cuckoo.trigger.shack.OnShakeListener;
import com.lanvitor.android.sdk.cuckoo.trigger.shack.ShakeDetector;
import com.lanvitor.android.sdk.cuckoo.ui.AnrShareDialog;
import com.lanvitor.android.sdk.cuckoo.ui.ExceptionShareDialog;
import com.lanvitor.android.sdk.cuckoo.ui.edit.EditActivity;
import com.lanvitor.android.sdk.cuckoo.utils.CommonUtils;
import com.lanvitor.android.sdk.cuckoo.utils.CuckooShakeListener;
import com.lanvitor.android.sdk.cuckoo.utils.SpManager;
import com.lanvitor.android.sdk.hototogisu.HototogisuSdk;
import com.lanvitor.android.sdk.hototogisu.interfaces.IPluginManager;
import com.lanvitor.android.sdk.network.NetworkSdk;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

import java.lang.ref.WeakReference;

import okhttp3.Interceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Static entry point for the SDK. All state lives in static fields, so it is set up once by init
 * and then shared by every caller.
 */
public final class Cuckoo {

    static public ExtraInfo extraInfo;

    private static Application mApplication;

    private static IPluginManager pluginManager;

    private static InfoProvider infoProvider;

    public static Boolean isDebug = false;
    public static Boolean isShakeEnable = true;
    public static Boolean isScreenShotEnable = true;
    public static Boolean isDebugExceptionDialog = true;

    public static Boolean isTempShakeEnable = false;//临时摇一摇打开
    public static Boolean isTempScreenShotEnable = false;//临时截屏打开

    private static ShakeDetector shakeDetector;

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static String currentActivityName;

    private static OnShakeListener onShakeListener = new CuckooShakeListener();

    /**
     *静态信息采集器
     */
    static public StaticInfoCollect staticInfoCollect;

    public static void init(Application application, InfoProvider infoProvider) {
        init(application, infoProvider, null);
    }

    public static void init(Application application, InfoProvider infoProvider, ExtraInfo extraInfo) {

        // init does nothing off the main thread or when application is null. Every later call that
        // reaches pluginManager or shakeDetector then hits a null reference, and getApplication
        // throws.
        if (!CommonUtils.isInMainThread() || application == null) {
            return;
        }

        // A null extraInfo is replaced with a default-built one, so the rest of init and later
        // callers can dereference extraInfo without a check.
        if (extraInfo == null) {
            extraInfo = new ExtraInfo.Builder().build();
        }
        Cuckoo.extraInfo = extraInfo;
        mApplication = application;
        shakeDetector = new ShakeDetector();

        Cuckoo.infoProvider = infoProvider;

        staticInfoCollect = new StaticInfoCollect(mApplication);
        // Without an InfoProvider no AppInfoBean is set and isDebug keeps its default of false.
        if (infoProvider != null) {

            AppInfoBean appInfoBean = new AppInfoBean();
            appInfoBean.setBundleId(infoProvider.provideBundleId());
            appInfoBean.setAppVersion(infoProvider.provideAppVersion());
            appInfoBean.setAppName(infoProvider.provideAppName());
            appInfoBean.setAppChannel(extraInfo.getAppChannel());
            staticInfoCollect.setAppInfoBean(appInfoBean);

            // isDebug must be assigned before setShakeEnable runs further down, because
            // setShakeEnable forces shake off in debug mode.
            isDebug = infoProvider.isDebug();
        }
        // The launch counter is incremented once for each completed init. A second init in the
        // same process counts as another launch.
        int launcherTimes = SpManager.getInstance().getAppLauncherCount();
        SpManager.getInstance().setAppLauncherCount(++launcherTimes);

        UploadManager.BASE_URL_SELECTOR = new BaseUrlSelector.Builder()
                .setProdUrl("https://cuckoo.example")
                .setPreUrl("https://cuckoo.example")
                .setTestUrl("https://cuckoo.example")
                .setDevUrl("https://cuckoo.example")
                .setCustomUrl(extraInfo.getCustomHost())
                .build();

        // The service factory is registered with the selector built just above, so the selector
        // must be assigned first.
        NetworkSdk.putServiceFactory(CuckooService.class, UploadManager.BASE_URL_SELECTOR);

        UploadManager.init();

        isDebugExceptionDialog = extraInfo.isDebugExceptionDialogEnable();

        if (extraInfo.isCrashCollectEnable()) {
            CuckooExceptionHandler exceptionCollect = CuckooExceptionHandler.getInstance(application);
            exceptionCollect.initCollect();
            exceptionCollect.uploadLogIfCrash(new ExceptionUploadCallback() {
                @Override
                public void onUploadComplete(final String trackId, boolean success, final String url) {
                    // The dialog is posted to the main looper because the upload callback may
                    // arrive on another thread. The 10000 ms delay gives the app time to bring an
                    // activity forward before the dialog is shown.
                    if (isDebug && isDebugExceptionDialog) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ExceptionShareDialog.shareExceptionDialog(trackId, url);
                            }
                        }, 10000);
                    }
                }
            });
        }
        if (extraInfo.isANRCollectEnable()) {
            CuckooAnrHandler anrHandler = CuckooAnrHandler.getInstance(application);
            anrHandler.initCollect();
            anrHandler.uploadLogIfAnr(new ExceptionUploadCallback() {
                @Override
                public void onUploadComplete(final String trackId, boolean success, final String url) {
                    if (isDebug && isDebugExceptionDialog) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AnrShareDialog.shareAnrDialog(trackId, url);
                            }
                        }, 10000);
                    }
                }
            });
        }

        // The plugin manager has to exist before lifecycle callbacks start and before
        // addIgnorePage below, since both look up the "pageTrack" plugin through it.
        initPluginManager(application);
        initLifecycleCallback(application);
        initMaze(application);

        SpManager spManager = SpManager.getInstance();
        // The persisted switches are reapplied here. This also restarts the shake detector and the
        // Maze screenshot listener to match the stored state.
        setShakeEnable(spManager.getShakeEnable());
        setScreenShotEnable(spManager.getCaptureEnable());

        //添加页面忽略
        addIgnorePage(StackPlugin.PageType.nativePage, EditActivity.class.getName());
    }

    /**
     * Counts started activities. Shake detection starts when the first activity is started and
     * stops when the last one is stopped, so it only runs while the app is in the foreground.
     */
    private static void initLifecycleCallback(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            private int mFinalCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                mFinalCount++;
                // The detector starts only if shake is enabled. Stopping at zero is unconditional,
                // which keeps the sensor off in the background even after a toggle.
                if (mFinalCount == 1) {
                    if (isShakeEnable) {
                        changeShakeStatus(true);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivityName = activity.getClass().getName();
                // The activity is held weakly so that a destroyed activity can be collected;
                // getCurrentActivity may therefore return null.
                currentActivity = new WeakReference<>(activity);
                final StackPlugin plugin = (StackPlugin) pluginManager.getPluginByCode("pageTrack");
                if (plugin != null) {
                    plugin.onPageStart(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                final StackPlugin plugin = (StackPlugin) pluginManager.getPluginByCode("pageTrack");
                if (plugin != null) {
                    plugin.onPageStop(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mFinalCount--;
                if (mFinalCount == 0) {
                    changeShakeStatus(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private static void initMaze(final Application application) {
        final Maze maze = Maze.getInstance();
        maze.init(application);
        maze.registerItem(new MazeItem() {
            @Nullable
            @Override
            public Function getFunction(@Nullable Activity activity) {
                // A temporary screenshot suppression, or an ignored context per
                // CommonUtils.isIgnore, returns null so that no feedback item is offered.
                if (isTempScreenShotEnable) {
                    return null;
                }
                if (CommonUtils.isIgnore()) {
                    return null;
                }
                Function function = new Function();
                function.setItem("反馈问题");
                function.setItemCallBack(new ItemCallBack() {
                    @Override
                    public void onItemClick(String imagePath) {
                        clickScreenShotFeedBack(imagePath);
                    }
                });
                return function;
            }
        });
    }

    private static void clickScreenShotFeedBack(String imagePath) {
        CommonUtils.onEvent("FEEDBACK_SCREEN_FEEDBACK");
        CommonUtils.log("开始反馈");
        // currentActivity.get() may be null if the last resumed activity has already been
        // collected.
        EditActivity.goEditActivity(currentActivity.get(), imagePath);
    }

    private static void initPluginManager(Application application) {
        pluginManager = HototogisuSdk.getPluginManager();
        pluginManager.registerPlugin(new StackPlugin(application));
        pluginManager.registerPlugin(new UserLogPlugin(application));
        pluginManager.registerPlugin(NetworkPlugin.getInstance(application));
        pluginManager.registerPlugin(new LogPlugin(application));
        // These two handlers are the same singletons used by the crash and ANR setup in init, so
        // collection and plugin access share one instance.
        pluginManager.registerPlugin(CuckooExceptionHandler.getInstance(application));
        pluginManager.registerPlugin(CuckooAnrHandler.getInstance(application));
    }

    public static IPluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * 忽略指定页面
     * <p>
     * 例子：1、不收集小程序DEMO页面 addIgnorePage(PageType.wxPage,"pages/components/cart/index");
     * 2、不收集App首页页面 addIgnorePage(PageType.nativePage,"com.lanvitor.app.homepageui.HomeActivity");
     *
     * @param pageType 页面类型
     * @param pageName 页面唯一标识 native:Activity Class 完整名 wx:小程序页面路径 web:以http或https开头的字符串
     */
    public static void addIgnorePage(StackPlugin.PageType pageType, String pageName) {
        // This assumes init has registered StackPlugin. Before init, getPluginManager returns null
        // and the call throws.
        final StackPlugin plugin = (StackPlugin) getPluginManager().getPluginByCode("pageTrack");
        plugin.addIgnorePage(pageType, pageName);
    }

    /**
     * 添加路由信息
     * <p>
     * 例子：1、添加小程序首页 onPageStart("pages/components/cart/index", StackPlugin.PageType.wxPage);
     * 2、添加App首页 onPageStart("com.lanvitor.app.homepageui.HomeActivity", StackPlugin.PageType.nativePage);
     * @param pageName 页面唯一标识（小程序，web均需带上参数）
     * @param pageType 页面类型
     */
    public static void onPageStart(String pageName, StackPlugin.PageType pageType) {
        ((StackPlugin) pluginManager.getPluginByCode("pageTrack")).onPageStart(pageName, pageType);
    }


    /**
     * 添加路由信息
     * <p>
     * 例子：1、离开小程序首页 onPageStop("pages/components/cart/index", StackPlugin.PageType.wxPage);
     * 2、离开App首页 onPageStop("com.lanvitor.app.homepageui.HomeActivity", StackPlugin.PageType.nativePage);
     * @param pageName 页面唯一标识（小程序，web均需带上参数）
     * @param pageType 页面类型
     */
    public static void onPageStop(String pageName, StackPlugin.PageType pageType) {
        ((StackPlugin) pluginManager.getPluginByCode("pageTrack")).onPageStop(pageName);
    }

    /**
     * start registers the listener again each time the app returns to the foreground. Stopping
     * does not unregister it.
     */
    private static void changeShakeStatus(boolean enable) {
        if (!enable) {
            shakeDetector.stop();
        } else {
            shakeDetector.start(getApplication());
            shakeDetector.registerShakeListener(onShakeListener);
        }
    }

    /**
     * 开关triggerTypes的触发方式
     * @param triggerType 摇一摇  截屏
     * @param enable       1 表示开启 0 表示关闭
     */
    public static void changeTriggerEnable(String triggerType, int enable) {
        switch (triggerType) {
            case "shake":
                setShakeEnable(enable == 1);
                break;
            case "screenshot":
                setScreenShotEnable(enable == 1);
                break;
            default:
                throw new IllegalArgumentException(" type is error ");
        }
    }

    /**
     * 临时禁止掉triggerTypes的触发方式
     * 这个API的唯一用处就是用来打压triggerType 下次启动还是会采用之前的SP配置
     * 不进行持久化
     * @param triggerType   摇一摇  截屏
     * @param enable        1 表示开启 0 表示关闭
     */
    public static void tempChangeTriggerEnable(String triggerType, int enable) {

        switch (triggerType) {
            case "shake":
                // The flag is inverted: enable == 0 sets the temp flag to true, which means
                // suppressed. The value is not persisted, so the next launch goes back to the
                // stored settings.
                isTempShakeEnable = enable == 0 ? true : false;
                break;
            case "screenshot":
                isTempScreenShotEnable = enable == 0 ? true : false;
                break;
            default:
                throw new IllegalArgumentException(" type is error ");
        }
    }

    public static boolean isTriggerEnable(String triggerType) {
        switch (triggerType) {
            case "shake":
                return isShakeEnable;
            case "screenshot":
                return isScreenShotEnable;
            default:
                throw new IllegalArgumentException(" type is error ");
        }
    }

    public static void callShakeMotion() {
        onShakeListener.onShakeStop();
    }

    private static void setShakeEnable(boolean shakeEnable) {
        // In debug builds shake is always stored and applied as false, whatever the caller passed
        // in.
        if (isDebug) {
            shakeEnable = false;
        }
        isShakeEnable = shakeEnable;
        SpManager.getInstance().setShakeEnable(shakeEnable);
        changeShakeStatus(shakeEnable);
    }

    private static void setScreenShotEnable(boolean screenShotEnable) {
        // The state is persisted before Maze is toggled, so the next launch restores this choice
        // in init.
        isScreenShotEnable = screenShotEnable;
        SpManager.getInstance().setCaptureEnable(screenShotEnable);
        if (screenShotEnable) {
            Maze.getInstance().startListen();
        } else {
            Maze.getInstance().stopListen();
        }
    }


    static public InfoProvider getInfoProvider() {
        return infoProvider;
    }

    public static Interceptor getOkHttpInterceptor() {
        return (Interceptor) pluginManager.getPluginByCode("network");
    }

    /**
     * This throws until init has succeeded. It is also reached indirectly through
     * changeShakeStatus when the detector is started.
     */
    public static Application getApplication() {
        if (mApplication == null) {
            throw new RuntimeException("Cuckoo is not init right");
        }
        return mApplication;
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static String getTopPageId() {
        final StackPlugin stackPlugin = (StackPlugin) pluginManager.getPluginByCode("pageTrack");
        if (stackPlugin != null) {
            // This resolves the page active at the current time from the StackPlugin history. The
            // last resumed activity's class name is used only when no StackPlugin is registered.
            return stackPlugin.checkTimeIsInPage(System.currentTimeMillis());
        } else {
            return currentActivityName;
        }
    }

    @Deprecated
    public static void enableSettingIsNative(Boolean enable) {
        extraInfo.getBuilder().enableSettingIsNative(enable);
    }

    /**
     * 上传日志
     *
     * @param channel        上传日志文件的原因
     * @param needScreenshot 是否需要上传截图
     * @param forceUpload    是否强制上传
     * @param callBack       上传结果回调
     */
    public synchronized static void notifyLogUpload(int channel, final boolean needScreenshot, final boolean forceUpload, final UploadCallBack callBack) {
        final UploadManager uploadManager = UploadManager.getInstance();
        // Returns without invoking callBack when init never created the collector, so callers get
        // no result at all. callBack must not be null when init has run.
        if (staticInfoCollect == null) {
            return;
        }
        staticInfoCollect.setChannel(channel);
        uploadManager.getId(staticInfoCollect.getStaticInfo(""), new UploadManager.TrackIdCallBack() {
            @Override
            public void onSuccess(final String trackId) {
                callBack.onGetTrackId(trackId);
                // The screenshot upload is fired independently and its result is ignored. The log
                // upload on the next step does not wait for it or depend on it succeeding.
                if (needScreenshot) {
                    CaptureManager captureManager = new CaptureManager();

                    captureManager.lowVersionCapture(getCurrentActivity(), new CaptureListener() {

                        @Override
                        public void onFinish(Bitmap bitmap) {
                            uploadManager.uploadScreenshot(trackId, bitmap).enqueue(new Callback<StdResponse<UploadFileBean>>() {
                                @Override
                                public void onResponse(@NonNull Call<StdResponse<UploadFileBean>> call, @NonNull Response<StdResponse<UploadFileBean>> response) {

                                }

                                @Override
                                public void onFailure(@NonNull Call<StdResponse<UploadFileBean>> call, @NonNull Throwable t) {

                                }
                            });
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                uploadManager.notifyUploadLog(forceUpload, trackId);
            }

            @Override
            public void onError(Exception e) {
                callBack.onError(e);
            }
        });
    }


    /**
     * Host-supplied app metadata. Its values are read once in init to build the AppInfoBean and
     * the debug flag; only the instance is kept for provideUserInfo.
     */
    public interface InfoProvider {
        UserInfoBean provideUserInfo();
        String provideAppName();
        String provideAppVersion();
        String provideBundleId();
        boolean isDebug();
    }
}

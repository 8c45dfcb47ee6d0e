package com.lanvitor.fengche;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.bugtags.library.Bugtags;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.log.FLog;
import com.lanvitor.fengche.basiclibrary.utils.ProcessUtils;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.bugtags.BugtagsUtils;
import com.lanvitor.fengche.basiclibrary.utils.bury.BuryUtil;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.loginlibrary.utils.WebviewConfigUtil;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.model.setting.UserInfo;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.sdk.mainmodule.interfaces.MainActivityInterface;
import com.lanvitor.sysmsglib.SysMsgSdk;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 放一些提供给下层操作BIZ的工具类,
 * <p>
 * <p>
 * 注意！！！这个类很重要！！只允许出现下层操作模块可能问到的问题
 * <p>
 * <p>
 * 如不当心掺进其它类型方法
 * 请移到Utils.java文件
 * ================================================
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class FengCheAppUtil {

    /**
     * 重新设置渠道信息
     * 主要用户用于获取用户是服务版还是企业版的信息
     */
    public static void resetChannelInfo(User user) {
        // A scSign of 0 selects the enterprise channel and 1 the dealer channel; any other value
        // leaves the current channel unchanged and only logs.
        int scSign = user.getScSign();
        if (scSign == 0) {
            ChannelFactory.getInstance(FengCheAppLike.getContext())
                    .setChannel("CHANNEL_DFC_ENTERPRISE");
        } else if (scSign == 1) {
            ChannelFactory.getInstance(FengCheAppLike.getContext())
                    .setChannel("CHANNEL_DFC_DEALER");
        } else {
            FLog.e("User has No Sign Field !!!");
        }
    }

    /* 进入主页
     * 主页可以直接从子库引用
     */
    public static void goMain(Context context, User user) {
        // A null user means login produced no account, so stored account info is cleared and the
        // main page is not opened.
        if (user != null) {
            AccountInfoManager.checkNeedChangePassWord(user);
            tagBugtagsUser(user);
            // Push registration runs on a background pool, so the main activity may start before
            // registration finishes.
            registerPush();
            startMainActivity(context);
        } else {
            AccountInfoManager.clearAccountInfo();
        }
    }

    private static void registerPush() {
        //注册极光推送
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            JPushInterface.resumePush(FengCheAppLike.getContext());
            // The registration ID is read after resumePush; an empty alias is passed when the meta
            // key is absent.
            SysMsgSdk.register(JPushInterface.getRegistrationID(FengCheAppLike.getContext()),
                    readMetaValue("APP_KEY_ALIAS"));
        });
    }

    private static void startMainActivity(Context context) {
        // A MainActivityInterface registered with the channel factory overrides the default
        // MainActivity.
        MainActivityInterface mainActivityInterface = ChannelFactory.getInstance(context).get(MainActivityInterface.class);
        Class c;
        if (mainActivityInterface != null) {
            c = mainActivityInterface.getClazz();
        } else {
            c = MainActivity.class;
        }
        Intent i = new Intent(context, c);
        // NEW_TASK lets a non-activity context start the activity; CLEAR_TOP removes any
        // activities above an existing instance.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }


    /*
     * 保存用户历史登录用户数据
     * 子库登录成功，应立即调用！！！！
     */
    public static void saveUserInfo(final User user) {
        // Runs off the calling thread, so a caller reading the history right after this call may
        // still see the old lists.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> saveLoginHistory(user));
    }

    /**
     * 保存历史登录数据
     *
     * @param user 用户数据
     */
    private static void saveLoginHistory(User user) {
        //子库登录成功进行相应的渠道设置操作
        resetChannelInfo(user);

        // 记录账号登录日期
        AccountInfoManager.checkLoginInfoAfterLogin(user);

        // Missing preferences default to "[]", so the list is empty rather than null on first
        // login.
        List<String> loginList = SingleInstanceUtils.getGsonInstance()
                .fromJson(CacheDataUtil.getPrefData("loginList", "[]"),
                        new TypeToken<List<String>>() {
                        }.getType());

        // Removing before inserting at index 0 keeps each login name once, with the most recent
        // first.
        if (loginList.contains(user.getLoginName())) {
            loginList.remove(user.getLoginName());
        }

        loginList.add(0, user.getLoginName());
        CacheDataUtil.putPrefData("loginList", SingleInstanceUtils.getGsonInstance().toJson(loginList));

        // 保存用户信息
        List<UserInfo> historyUsersInfo = SingleInstanceUtils.getGsonInstance()
                .fromJson(CacheDataUtil.getPrefData("historyUsersInfo", "[]"),
                        new TypeToken<List<UserInfo>>() {
                        }.getType());
        // The match relies on UserInfo equality; an equal entry is removed and the new one is
        // appended at the end, so this list is newest-last, unlike loginList.
        final UserInfo userInfo = new UserInfo().addUserInfo(user);
        if (historyUsersInfo.contains(userInfo)) {
            historyUsersInfo.remove(userInfo);
        }
        historyUsersInfo.add(userInfo);
        String historyUsersInfoString = SingleInstanceUtils.getGsonInstance().toJson(historyUsersInfo);
        CacheDataUtil.putPrefData("historyUsersInfo", historyUsersInfoString);
    }


    /**
     * 为WebView做基础配置（内部操作），如果想单独处理一些界面，可以在此基础上进行定制化配置（使用WebViewSetting自定义配置WebView）
     *
     * @param webView WebView
     */
    public static void configureWebView(@NonNull WebView webView) {
        applyWebViewConfig(webView, true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void applyWebViewConfig(
            @NonNull WebView webView, boolean applyUserAgent) {
        WebviewConfigUtil.configureWebView(webView, applyUserAgent);
    }


    /*
     * 添加埋点信息
     * 子库需要埋点请使用这个添加
     */
    public static void addBury(@NonNull String buryEventId) {
        BuryUtil.addBury(buryEventId);
    }

    public static void addBury(@NonNull String buryEventId, Map<String, String> buryMap) {
        BuryUtil.addBury(buryEventId, buryMap);
    }

    public static void addBury(@NonNull String buryEventId, String label) {
        addBury(buryEventId, label, null);
    }

    public static void addBury(@NonNull String buryEventId, String page, String label) {
        addBuryEvent(buryEventId, page, label, null);
    }

    private static void addBuryEvent(@NonNull String buryEventId, String page, String label, String value) {
        BuryUtil.addBury(buryEventId, page, label, value);
    }


    /*
     * 为上传的Bugtag日志添加本地数据数据
     * */
    public static void putCrashData(String key, String value) {
        BugtagsUtils.tagCrashData(key, value);
    }

    /*
     * 为上传的Bugtag日志添加日志文件
     * */
    public static void putCrashLog(String text) {
        BugtagsUtils.tagCrashLog(text);
    }


    public static String readMetaValue(String key) {
        String value = null;
        try {
            // Any failure reading the meta data, including a missing bundle, is logged and treated
            // as an absent key.
            Object value_obj = AppInstance.INFO_INSTANCE.metaData.get(key);
            if (value_obj != null) {
                value = value_obj.toString();
            }
        } catch (Exception e) {
            FLog.e(e);
        }
        // Callers always get a non-null string; an absent or null value becomes "".
        if (value == null) {
            value = "";
        }
        return value;
    }

    /*
     * 向Bugtags发送日志
     */
    private static void tagBugtagsUser(User user) {
        BugtagsUtils.tagCrashData("build_stamp", FCAppRuntimeEnv.getENV().getEnvValue("buildStamp") +
                "_" + FCAppRuntimeEnv.getENV().getEnvValue("versionCode"));
        BugtagsUtils.tagCrashData("username", user.getLoginName());
        BugtagsUtils.tagCrashData("token", user.getToken());
    }

    /**
     * realm 过期处理
     *
     * @param context context
     */
    public static void realmThrowableCatcher(Context context) {
        // Both instances are closed in finally, so this call only probes that the databases open
        // and holds no instance afterwards.
        Realm defaultInstance = null;
        Realm detectingRealm = null;
        try {
            defaultInstance = Realm.getDefaultInstance();
            detectingRealm = DetectingHelper.getDetectingRealm();
        } catch (Throwable throwable) {
            // clearApplicationUserData is only available for API level >= 19.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    // Clearing user data wipes all app data and ends the process.
                    am.clearApplicationUserData();
                }
            }
            Bugtags.sendException(throwable);
        } finally {
            if (defaultInstance != null) {
                defaultInstance.close();
            }
            if (detectingRealm != null) {
                detectingRealm.close();
            }
        }
    }

    /**
     * 是否主进程
     */
    public static boolean isMainProcessEx(Context context) {
        // A non-Application context is replaced by the application context before querying.
        if(!(context instanceof Application)){
            context = context.getApplicationContext();
        }
        int pid = android.os.Process.myPid();
        String processName = ProcessUtils.getProcessName(context, pid);
        String packageName = context.getPackageName();
        // True only when the package name is non-null and equals the current process name,
        // ignoring case.
        if (!(packageName == null || !packageName.equalsIgnoreCase(processName))) {
            return true;
        }
        return false;
    }
}

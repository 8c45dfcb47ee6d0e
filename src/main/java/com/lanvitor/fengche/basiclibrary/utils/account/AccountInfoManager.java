/*
 * Helps manage login state around the shared user context. A logged-in user is bound into the user
 * holder and the DFC or DFB user and permission centers, recorded for upload and MobStat, and
 * cached as JSON so reInjectLoginUserBean can restore it later. Logout and account clearing are
 * not done here; they are requested by starting router URLs. Login checks read the user holder's
 * extension object, which counts as logged out when it reports nil.
 */
package com.lanvitor.fengche.basiclibrary.utils.account;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bugtags.library.Bugtags;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.dataupload.collect.entity.LoginCollectInfo;
import com.lanvitor.android.sdk.dataupload.upload.UploadManager;
import com.lanvitor.android.sdk.mobstat.lib.MobStat;
import com.lanvitor.android.sdk.permissioncenter.PermissionCenter;
import com.lanvitor.android.sdk.usercenter.UserCenter;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.PermissionHolderIMP;
import com.lanvitor.fengche.envtype.UserDfcHolderIMP;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.DfcUserEnv;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.io.FileUtils;
import com.lanvitor.fengche.sdk.userlibrary.IPermissionHolder;
import com.lanvitor.fengche.sdk.userlibrary.IUserEnv;
import com.lanvitor.fengche.sdk.userlibrary.UserContext;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.Collections;

public class AccountInfoManager {
    private static final String moduleTag = "AccountInfoManager";

    private static final String runtimeAppInfoKey = moduleTag + "_RunTimeAppInfo";

    static {
        // Touches both singletons when the class is first used, so they exist before injectUserEnv
        // registers into them.
        UserCenter.getInstance();
        PermissionCenter.getInstance();
    }

    @NonNull
    public static User getLoginInfoWithExitAction() {
        User user;
        if (isLogin()) { // 登录状态下
            user = getLoginUser();
            return user;
        } else {
            exitAccount(AppInstance.INSTANCE);
        }
        // Reached only when not logged in, after the exit flow is requested. It returns the
        // holder's current user, the same read as getLoginUser.
        user = (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
        return user;
    }

    public static void checkLoginInfoAfterLogin(@Nullable User user) {
        if (user == null) {
            exitAccount(AppInstance.INSTANCE);
        } else {
            // injectUserEnv runs first so the user passed to reInjectUserExt is in place before
            // addLoginStatus reads it through getLoginUser on a background thread.
            injectUserEnv(user);
            addLoginStatus(user);
        }
    }

    public static void addLoginStatus(User user) {
        // Returns at once, and the prefs and debug files are written later on AsyncTask's thread
        // pool.
        saveRuntimeInfoAsync();
        try {
            UploadManager.submit(new LoginCollectInfo(String.valueOf(user.getIid()), true));
        } catch (Exception e) {
            // A failed upload is reported to Bugtags and does not stop the MobStat update.
            Bugtags.sendException(e);
        }
        updateMobstatPlatform(user);
    }

    /**
     * 获取登录的user,此方法只会拿到值，而不会做其他业务的逻辑操作
     */
    public static User getLoginUser() {
        User user = (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
        return user;
    }


    public static void exitAccount(@NonNull Context context, boolean withLoginAction) {
        startExitAccount(context, "", "", withLoginAction);
    }

    public static void exitAccount(@NonNull Context context) {
        exitAccount(context, "", "");
    }

    public static void exitAccount(@NonNull Context context, String loginName, String password) {
        startExitAccount(context, loginName, password, true);
    }


    /**
     * All exit overloads end here, and the no-flag forms pass withLoginAction true. The flag is
     * sent as the string "true" or "false", with empty strings for an unset name and password.
     */
    private static void startExitAccount(@NonNull Context context, String loginName, String password, boolean withLoginAction) {
        Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "exitFCAccount",
                new MapBuilder<String, String>().and("name", loginName).and("password", password)
                        .and("withLoginAction", String.valueOf(withLoginAction))));
    }


    public static void clearAccountInfo() {
        // Passes a null context to Router, unlike the exit flow.
        Router.start(null, RouterUrlMaker.makeDfcProtocol("handle", "clearFCAccountInfo", Collections.emptyMap()));
    }


    public static void reInjectLoginUserBean() {
        // Reads the JSON stored under "loginInfo" by saveRuntimeInfoAsync. An empty or missing
        // entry leaves the user context untouched.
        String loginInfo = CacheDataUtil.getPrefData("loginInfo", "");
        if (!TextUtils.isEmpty(loginInfo)) {
            parseLoginUser(loginInfo);
        }
    }

    /**
     * 判断是否登录的判断条件
     */
    public static boolean isLogin() {
        User user = (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
        // Logged-in status is only the holder user's isNil flag, negated.
        return !user.isNil();
    }


    /**
     * A process-wide flag set by checkNeedChangePassWord and mirrored to the passwordState module
     * through IntellijCall on every set.
     */
    private static boolean needChangePwd;

    public static boolean isNeedChangePwd() {
        return needChangePwd;
    }

    public static void setIsNeedChangePwd(boolean isNeedChangePwd) {
        AccountInfoManager.needChangePwd = isNeedChangePwd;
        IntellijCall.create("passwordState", "setIsNeedChangePwd").put("isNeedChangePwd", isNeedChangePwd).call();
    }


///======================================================inner method below

    private static FCAppRuntimeEnv updateAppRuntimeEnv() {
        // Asks the router handler to refresh the app info, then returns the shared env, which the
        // caller serialises right after.
        Router.start(null, RouterUrlMaker.makeDfcProtocol("handle", "updateFcUserAppInfo", Collections.emptyMap()));
        return (FCAppRuntimeEnv) FCAppRuntimeEnv.getENV();
    }

    private static void saveRuntimeInfoAsync() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Gson gson = SingleInstanceUtils.getGsonInstance();
            // Key "AccountInfoManager_RunTimeAppInfo" holds the env JSON and "loginInfo" holds the
            // user JSON, which reInjectLoginUserBean reads back.
            String envJson = gson.toJson(updateAppRuntimeEnv());
            String loginInfoJson = gson.toJson(getLoginUser());
            CacheDataUtil.putPrefData(runtimeAppInfoKey, envJson);
            CacheDataUtil.putPrefData("loginInfo", loginInfoJson);
            saveDebugRuntimeFiles(gson, envJson, loginInfoJson);
        });
    }

    private static void saveDebugRuntimeFiles(Gson gson, String envJson, String loginInfoJson) {
        // Only in a debugger environment, writes the Host, env and user JSON to files named
        // "Host", "FCAppRuntimeEnv" and "User" in the debug runtime directory.
        if (FCAppRuntimeEnv.getENV().isEnvDebugger()) {
            FileUtils.saveFile(gson.toJson(Host.INSTANCE), FileUtils.getFcDebugRuntimeDir() + Host.class.getSimpleName(), false);
            FileUtils.saveFile(envJson, FileUtils.getFcDebugRuntimeDir() + FCAppRuntimeEnv.class.getSimpleName(), false);
            FileUtils.saveFile(loginInfoJson, FileUtils.getFcDebugRuntimeDir() + User.class.getSimpleName(), false);
        }
    }

    private static void injectUserEnv(User user) {
        UserContext userContext = UserContextImp.getInstance();
        IUserEnv userHolderIMP = userContext.getUserIMP(UserHolderIMP.class.getSimpleName());
        IPermissionHolder iPermissionHolder = userContext.getPermissionIMP(PermissionHolderIMP.class.getSimpleName());

        userHolderIMP.reInjectUserExt(user);//重新绑定用户
        iPermissionHolder.generatorUserPermissions(user);
        DfcUserEnv dfcUserEnv = (DfcUserEnv) UserContextImp.getInstance().getUserIMP(UserDfcHolderIMP.class.getSimpleName()).getUserExt();
        int scSign = user.getScSign();
        // scSign 0 registers under "DFC" and 1 under "DFB", both with the same DfcUserEnv and
        // permission holder. Any other value registers nothing.
        if (scSign == 0) {
            //dfc 登录
            UserCenter.getInstance().registerUser("DFC", dfcUserEnv);
            PermissionCenter.getInstance().registerPermission("DFC", iPermissionHolder);
        } else if (scSign == 1) {
            //dfb 登录
            UserCenter.getInstance().registerUser("DFB", dfcUserEnv);
            PermissionCenter.getInstance().registerPermission("DFB", iPermissionHolder);
        }
    }

    private static User parseLoginUser(String loginInfoJson) {
        Gson gson = SingleInstanceUtils.getGsonInstance();
        User loginUser = gson.fromJson(loginInfoJson, User.class);
        injectUserEnv(loginUser);
        return loginUser;
    }

    public static void checkNeedChangePassWord(User user) {
        String loginName = user.getLoginName();
        // Compares the last 6 characters of the login name with the password; a name shorter than
        // 6 characters is compared whole.
        String subPwd = loginName.substring(Math.max(0, loginName.length() - 6));
        // For login name "13800138000" the last six characters are "138000", so a password of
        // "138000" sets the flag true and any other password sets it false.
        AccountInfoManager.setIsNeedChangePwd(TextUtils.equals(subPwd, user.getPassword()));
    }

    public static void updateMobstatPlatform(User user) {
        // A null or nil user sets no id or tag and leaves the platform as "PLATFORM_SELLERAPP".
        // Only scSign 1 selects the merchant edition.
        boolean isLogin = user != null && !user.isNil();
        if (isLogin) {
            MobStat.setUserId(String.valueOf(user.getIid()));
            MobStat.setUserTag(user.getLoginName());
        }
        int platformNumber = 0;
        if (isLogin && 1 == user.getScSign()) {
            platformNumber = 1;
        }
        MobStat.setPlatform(platformNumber != 0 ? "PLATFORM_DFCAPP_MERCHANT_EDITION" : "PLATFORM_SELLERAPP");
    }

}

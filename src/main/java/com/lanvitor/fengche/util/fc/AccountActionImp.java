package com.lanvitor.fengche.util.fc;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.sdk.usercenter.UserCenter;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.account.IAccountAction;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.PermissionHolderIMP;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.IPermissionHolder;
import com.lanvitor.fengche.sdk.userlibrary.IUserEnv;
import com.lanvitor.fengche.sdk.userlibrary.UserContext;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's account actions: log out (clear what is kept of the user), refresh the runtime user
 * info, back to the login page.
 */
public class AccountActionImp implements IAccountAction {

    private static final AccountActionImp INSTANCE = new AccountActionImp();

    /** The login page, opened by name (loginlibrary). */
    private static final String LOGIN_PAGE = "com.lanvitor.fengche.loginlibrary.page.LoginActivity";

    public static AccountActionImp getInstance() {
        return INSTANCE;
    }

    @Override
    public void exitAccount(Context context, String loginName, String password, boolean withLoginAction) {
        closeJPush();
        clearAccountInfo();
        if (withLoginAction) {
            go2LoginPage(context, loginName, password);
        }
    }

    /**
     * Puts the logged-in user's info into the runtime env again.
     */
    @Override
    public void updateRuntimeUserInfo() {
        User user = AccountInfoManager.getLoginUser();
        if (user != null && !user.isNil()) {
            FCAppRuntimeEnv.getStandardEnv().addScStandardInfoOfScUser(user);
        }
        FCAppRuntimeEnv.getENV().addEnv("jPushId", JPushInterface.getRegistrationID(AppInstance.INSTANCE));
    }

    /**
     * Forgets the logged-in user: holders, permissions, the kept login and the memory data.
     */
    @Override
    public void clearAccountInfo() {
        UserContext userContext = UserContextImp.getInstance();
        IUserEnv userEnv = userContext.getUserIMP(UserHolderIMP.class.getSimpleName());
        if (userEnv != null) {
            userEnv.clearUserExt();
        }
        IPermissionHolder permissionHolder = userContext.getPermissionIMP(PermissionHolderIMP.class.getSimpleName());
        if (permissionHolder != null) {
            permissionHolder.clearOldPermissionResource();
        }
        UserCenter.getInstance().clearUser("DFC");
        UserCenter.getInstance().clearUser("DFB");
        CacheDataUtil.removePrefData("loginInfo");
        CacheDataUtil.clearMemoryCache();
    }

    /**
     * No pushes for a logged-out device.
     */
    public void closeJPush() {
        JPushInterface.stopPush(AppInstance.INSTANCE);
    }

    /**
     * Opens the login page on a new task, with the account to fill in (may be empty).
     */
    public static void go2LoginPage(Context context, String loginName, String password) {
        Context from = context != null ? context : AppInstance.INSTANCE;
        Intent intent = new Intent().setClassName(from, LOGIN_PAGE);
        intent.putExtra("name", loginName);
        intent.putExtra("password", password);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
    }
}

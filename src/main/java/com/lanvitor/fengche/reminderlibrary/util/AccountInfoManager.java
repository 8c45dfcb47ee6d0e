/*
 * Reads the signed-in user from the shared user context and sends logout requests through the
 * router. Each read asks UserContextImp for the holder keyed by UserHolderIMP's simple class name
 * and casts its extension object to User; login state is decided only by that user's isNil. Logout
 * is not done here directly: the exitAccount overloads build a "handle/exitFCAccount" router URL
 * carrying name, password and a withLoginAction flag, and Router.start dispatches it.
 */
package com.lanvitor.fengche.reminderlibrary.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.permissioncenter.PermissionCenter;
import com.lanvitor.android.sdk.usercenter.UserCenter;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

/**
 * 注册,登录账号信息管理器
 */

public class AccountInfoManager {

    private static final String logTag = "AccountInfoManager";

    private static final String runTimeAppInfoTag = logTag + "_RunTimeAppInfo";

    static {
        // Calling both singletons in a static initializer creates them when this class loads,
        // before any of its methods runs.
        UserCenter.getInstance();
        PermissionCenter.getInstance();
    }

    /**
     * 获取当前登录的用户信息,若未登录则跳转至登录页
     */
    @NonNull
    public static User getLoginInfoWithExitAction() {
        if (isLogin()) {
            return getLoginUser();
        } else {
            // When not logged in, the exit route is started with the application instance as
            // context, and the stored user is still returned. Since isLogin has just found it nil,
            // the caller gets that nil user rather than null.
            exitAccount(AppInstance.INSTANCE);
            return (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
        }
    }

    /**
     * 获取当前登录的用户信息
     */
    public static User getLoginUser() {
        return (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
    }


    /**
     * 通知退出登录
     *
     * @param context 发起退出账号操作的Activity
     */
    public static void exitAccount(@NonNull Context context) {
        // Passes empty strings for name and password.
        exitAccount(context, "", "");
    }

    public static void exitAccount(@NonNull Context context, String name, String password) {
        startExitAccount(context, name, password, true);
    }

    private static void startExitAccount(@NonNull Context context, String name, String password, boolean withLoginAction) {
        // String.valueOf turns withLoginAction into "true" or "false" for the route; both public
        // overloads pass true.
        Router.start(context,
                RouterUrlMaker.makeDfcProtocol("handle", "exitFCAccount", new MapBuilder<String, String>()
                        .and("name", name)
                        .and("password", password)
                        .and("withLoginAction", String.valueOf(withLoginAction))));
    }

    public static boolean isLogin() {
        boolean isLogin = true;
        // The result is false only when the user object reports isNil; any user that is not nil
        // counts as logged in.
        if (((User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt()).isNil()) {
            isLogin = false;
        }
        return isLogin;
    }

}

/*
 * Gives routed callers static entry points for account work: refreshing or clearing stored account
 * data, reading login state, logging out, and handling the JSON of a new or refreshed login. Most
 * entries hand straight off to AccountActionImp or AccountInfoManager and ignore the Context they
 * receive. On logout, account data is cleared on a background pool while the login page opens on
 * the calling thread.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.util.fc.AccountActionImp;
import com.lanvitor.fengche.util.fc.ActivityRecordUtil;

public class AccountRouter {

    public static class UpdateAppUserInfo{
        public static void updateAccountInfo(Context context) {
            AccountActionImp.getInstance().updateRuntimeUserInfo();
        }
    }

    public static class ClearAccount{
        public static void clearAccountInfo(Context context) {
            AccountActionImp.getInstance().clearAccountInfo();
        }
    }

    public static final class PasswordState{
        /**
         * Held only in this static field, so it is shared process-wide, starts false and is lost
         * when the process restarts.
         */
        private static boolean needChangePwd = false;
        public static boolean isNeedChangePwd() {
            return needChangePwd;
        }

        public static void setIsNeedChangePwd(boolean isNeedChange) {
            PasswordState.needChangePwd = isNeedChange;
        }
    }

    public static class LoginState{
        public static boolean isCurrentAccountLogin(Context context) {
            return AccountInfoManager.isLogin();
        }
    }


    public static class ExitAccount{
        public static void exitAccount(Context context, String lastPageName, String lastPageParam, Boolean enterUnlogin) {
            // Push shutdown and data clearing run in this order on AsyncTask's shared pool, so the
            // login page below may open before they finish.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                AccountActionImp.getInstance().closeJPush();
                AccountActionImp.getInstance().clearAccountInfo();
            });

            // Opens the login page only when asked and only when login is not already the current
            // screen, which avoids stacking a second one.
            if (enterUnlogin && !ActivityRecordUtil.isCurrentInLogin()) {
                AccountActionImp.go2LoginPage(context, lastPageName, lastPageParam);
            }
        }
    }

    public static class LoginSuccess{
        public static void onLoginSuccess(Context context, String loginData) {
            // Null or empty login data does nothing: no user is saved and no navigation happens.
            if (!TextUtils.isEmpty(loginData)) {
                User user = SingleInstanceUtils.getGsonInstance().fromJson(loginData, User.class);

                // Channel info is reset and the user is saved before goMain runs with the same
                // parsed User.
                FengCheAppUtil.resetChannelInfo(user);
                // 保存登陆信息
                FengCheAppUtil.saveUserInfo(user);
                FengCheAppUtil.goMain(context, user);
            }
        }
    }

    public static final class RefreshLoginState{
        public static void refreshLoginUser(Context context, String loginData){
            User user = SingleInstanceUtils.getGsonInstance().fromJson(loginData, User.class);
            AccountInfoManager.checkLoginInfoAfterLogin(user);
        }
    }

    public static final class AddLoginState{
        public static void addLoginStatus(Context context){
            AccountInfoManager.addLoginStatus(AccountInfoManager.getLoginUser());
        }
    }
}

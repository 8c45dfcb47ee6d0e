/*
 * Reads the logged-in user from the user context and starts logout through the router. Login state
 * comes from whether the user object held under the UserHolderIMP key reports isNil. Logout builds
 * a "handle/exitFCAccount" router URL carrying name, password and a withLoginAction flag.
 * getLoginInfoWithExitAction combines the two: it starts a logout when no one is logged in, yet
 * still returns the current user object.
 */
package com.lanvitor.fengche.opportunitylibrary.util;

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
 * 帐户信息管理类
 *
 */
public class AccountInfoManager {

  private static final String TAG = "AccountInfoManager";

  private static final String RUN_TIME_APP_INFO_TAG = TAG + "_RunTimeAppInfo";

  static {
    UserCenter.getInstance();
    PermissionCenter.getInstance();
  }

  @NonNull
  public static User getLoginInfoWithExitAction() {
    if (isLogin()) {
      return getLoginUser();
    }
    // The method does not wait for logout to finish; it returns the user object as it is now,
    // which just reported isNil, rather than null.
    exitAccount(AppInstance.INSTANCE);
    return (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName())
        .getUserExt();
  }

  /**
   * 获取登录用户信息
   *
   * @return 登录用户信息
   */
  public static User getLoginUser() {
    return (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName())
        .getUserExt();
  }

  /**
   * 退出帐户
   *
   * @param context 上下文
   */
  public static void exitAccount(@NonNull Context context) {
    // Empty name and password; the three-argument form always passes withLoginAction as true.
    exitAccount(context, "", "");
  }

  /**
   * 退出帐号
   *
   * @param context 上下文
   * @param memberName 需要自动登录的帐号的商户姓名
   * @param password 需要自动登录的帐号的商户密码
   */
  public static void exitAccount(@NonNull Context context, String memberName, String password) {
    startExitAccount(context, memberName, password, true);
  }

  private static void startExitAccount(@NonNull Context context,
      String name, String password, boolean withLoginAction) {
    // All values enter the URL as strings, so the boolean becomes "true" or "false".
    Router.start(context,
        RouterUrlMaker.makeDfcProtocol(
            "handle",
            "exitFCAccount",
            new MapBuilder<String, String>()
                .and("name", name)
                .and("password", password)
                .and("withLoginAction", String.valueOf(withLoginAction)))
    );
  }

  /**
   * 是否已登录
   *
   * @return true:已登录 false:未登录
   */
  public static boolean isLogin() {
    // The user extension is cast to User, so a value of another type throws ClassCastException.
    return !((User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName())
        .getUserExt()).isNil();
  }

}

/*
 * Turns a ResponseError into a toast chosen by its error code and, for certain server codes while
 * logged in, also signs the user out; a null context or an unlisted error code shows nothing.
 */
package com.lanvitor.fengche.retrofit;

import android.content.Context;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

public class ErrorHandler {

  /**
   * 通用处理错误，比如token失效，网络错误...
   */
  public static void commonError(Context context, ResponseError e) {
    if (context != null) {
      if (e.errorCode == 2) {
        // A nonzero server code outside these four only shows the server message; a zero or listed
        // code shows it and exits the account, but only while logged in.
        if (e.serveErrorCode != 0
            && e.serveErrorCode != 10001
            && e.serveErrorCode != 9104
            && e.serveErrorCode != 10086) {
          FCToast.toast(context, e.serveErrorMsg, 0, 0);
        } else if (FengCheAppLike.isLogin()) {
          FCToast.toast(context, e.serveErrorMsg, 0, 0);
          FengCheAppLike.exitAccount(context);
        }
      } else if (e.errorCode == 1) {
        FCToast.toast(context, "网络异常，操作失败，请重试", 0, 0);
      } else if (e.errorCode == -1) {
        FCToast.toast(context, "未知错误，请重试", 0, 0);
      }
    }
  }
}

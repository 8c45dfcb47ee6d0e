/*
 * Turns a ResponseError into a short toast whose text depends on errorCode. Code 2 shows the
 * server's own message, and codes 1 and -1 show fixed texts. Any other code, or a null context,
 * shows nothing.
 */
package com.lanvitor.fengche.lib.price.util;

import android.content.Context;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

public class PriceErrorHandler {
  /**
   * error must be non-null, because errorCode is read without a check.
   */
  public static void commonError(Context context, ResponseError error){
    if (null == context) {
      return;
    }
    // 错误码：2 服务端业务错误，1 网络错误，-1 未知错误
    if (error.errorCode == 2) {
      FCToast.toast(context, error.serveErrorMsg , Toast.LENGTH_SHORT,0);
    } else if (error.errorCode == 1) {
      FCToast.toast(context, "网络异常，操作失败，请重试" , Toast.LENGTH_SHORT,0);
    } else if (error.errorCode == -1) {
      FCToast.toast(context,"未知错误，请重试" , Toast.LENGTH_SHORT,0);
    }
  }

}

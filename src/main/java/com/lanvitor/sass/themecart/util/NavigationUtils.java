/*
 * Opens the phone dialer with a number already filled in, and shows a toast instead of throwing
 * when no dialer app exists or permission is denied.
 */
package com.lanvitor.sass.themecart.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;

public class NavigationUtils {

    public static void dial(Context mContext, String mobile) {
        try {
            // ACTION_DIAL only fills in the dialer with "tel:" plus the number; the user still
            // places the call.
            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        } catch (ActivityNotFoundException ex) {
            FCToast.toast(mContext, "未安装拨号程序，无法拨打电话", 0, 0);
        } catch (SecurityException e) {
            FCToast.toast(mContext, "暂无拨号权限，无法拨打电话", 0, 0);
        }
    }
}

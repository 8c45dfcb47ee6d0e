/*
 * Reports through a router callback whether a fixed app package is installed on the device.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanvitor.android.router.core.Router;

import java.util.HashMap;

public class CYPInstalled {
    public static void checkAppInstalled(Context context, int callbackId) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.cheyipai.ui", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A missing package throws NameNotFoundException, which leaves packageInfo null, so the
        // callback gets result 0; an installed package gives 1.
        int result = packageInfo == null ? 0 : 1;

        HashMap<String, Integer> param = new HashMap<String, Integer>();
        param.put("result", result);
        Router.invokeCallback(callbackId, param);
    }
}

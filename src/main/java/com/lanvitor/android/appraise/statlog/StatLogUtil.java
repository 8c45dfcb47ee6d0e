/*
 * Forwards statistics events to the StatLogCallBack that the SDK's default group supplies, looked
 * up again on each call. If none is registered, logging does nothing. The two-argument overload
 * passes null for params.
 */
package com.lanvitor.android.appraise.statlog;

import android.content.Context;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.statlog.StatLogCallBack;

import java.util.Map;

public final class StatLogUtil {
    public static void log(Context context, String action, Map<String,String> params) {
        StatLogCallBack statLogCallBack= Sdk.defaultGroup().get(StatLogCallBack.class);
        if(statLogCallBack!=null){
            statLogCallBack.onLog(context, action,params);
        }
    }

    public static void log(Context context, String action) {
        log(context, action,null);
    }

}

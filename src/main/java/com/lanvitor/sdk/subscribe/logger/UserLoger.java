/*
 * Forwards statistics events to the StatLogCallBack registered in Sdk.defaultGroup(), and silently
 * drops them when none is registered. The string constants are the event codes passed as code.
 */
package com.lanvitor.sdk.subscribe.logger;

import android.content.Context;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.statlog.StatLogCallBack;

import java.util.Map;

public final class UserLoger {
    /**
     * The callback is looked up twice, once to check it and once to call it; params are handed
     * over as given, with the code as the second argument.
     */
    public static void Logger(Context activity, Map<String,String> params, String code) {
        if(Sdk.defaultGroup().get(StatLogCallBack.class)!=null){
            Sdk.defaultGroup().get(StatLogCallBack.class).onLog(activity,code, params);
        }
    }
    /**
     * Same forwarding as the overload above, but with no parameter map (null is passed).
     */
    public static void Logger(Context activity,String code) {
        if(Sdk.defaultGroup().get(StatLogCallBack.class)!=null){
            Sdk.defaultGroup().get(StatLogCallBack.class).onLog(activity,code, null);
        }
    }
    //订阅图标-进入页面
    public static final String CHENIU_DINGYUE_ENTER = "CHENIU_DINGYUE_ENTER";
    //订阅图标-一键添加后
    public static final String  CHENIU_DINGYUE_CLICKADD= "CHENIU_DINGYUE_CLICKADD";
    //订阅图标-单条订阅结果
    public static final String CHENIU_DINGYUE_DANTIAODJIEGUO= "CHENIU_DINGYUE_DANTIAODJIEGUO";
    //订阅图标-更多
    public static final String CHENIU_DINGYUE_MORE = "CHENIU_DINGYUE_MORE";
    //订阅详情-删除
    public static final String CHENIU_DINGYUE_DELETE = "CHENIU_DINGYUE_DELETE";
}

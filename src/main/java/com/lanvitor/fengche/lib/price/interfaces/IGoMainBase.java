package com.lanvitor.fengche.lib.price.interfaces;

import android.content.Context;

import java.util.Map;

//疯车主应用跳转的一些公用页面
public interface IGoMainBase {

    /**
     * 跳转到HTML车源详情
     */
    void goH5CarDetail(Context context, String url);

    /**
     * 跳转到native车源详情
     */
    void goNativeCarDetail(Context context, String carId);

    /**
     * 跳转到车牛全国车源列表
     */
    void goCheNiuQuanGuo(Context context, String url);

    /**
     * 跳转Protocol跳转
     */
    void goProtocol(Context context, String protocol);

    /**
     * 埋点
     */
    void addBury(String eventKey);

    /**
     * 埋点
     */
    void addBury(String eventKey, Map<String, String> bMap);
}

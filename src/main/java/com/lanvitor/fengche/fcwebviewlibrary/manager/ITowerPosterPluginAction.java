package com.lanvitor.fengche.fcwebviewlibrary.manager;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

/**
 * poster插件
 */
public interface ITowerPosterPluginAction extends ITowerActionDestroy {
    /**
     * 插件构建
     *
     * @param activity   Activity
     * @param fragment   fragment
     * @param titleView  titleView
     * @param closeView  closeView
     * @param webView    webView
     * @param backView   backView
     * @param dataIntent 原始的创建的Intent，带数据的
     */
    void posterPluginCreate(Context activity,
                            Fragment fragment,
                            View titleView,
                            View closeView,
                            @NonNull WebView webView,
                            @NonNull View backView,
                            Intent dataIntent);

    /**
     * 处理poster 协议
     *
     * @param url url
     * @return 处理结果
     */
    boolean protocolOfPosterBridge(String url);
}

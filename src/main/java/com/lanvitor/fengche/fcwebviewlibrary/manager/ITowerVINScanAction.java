package com.lanvitor.fengche.fcwebviewlibrary.manager;

import android.content.Context;

import com.lanvitor.android.webview.Tower;

import java.util.Map;

/**
 * Vin扫描相关的
 */
public interface ITowerVINScanAction extends ITowerActionDestroy {
    /**
     * 扫描
     *
     * @param activity Activity
     * @param tower    tower
     */
    void startVinScan(Context activity, Tower<Map, Object> tower);
}

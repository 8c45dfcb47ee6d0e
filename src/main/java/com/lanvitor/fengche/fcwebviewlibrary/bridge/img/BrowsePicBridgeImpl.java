/*
 * Sends a picture-browsing request from the web view to SCCTowerActivity.actionBrowserPicTower. It
 * goes through the activity given at construction, not through the context passed in.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.img;

import android.content.Context;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.BrowseImageItem;
import com.lanvitor.android.webview.bean.ResultBrowseImageItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.img.BrowsePicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;

import java.util.List;

/**
 * 文件描述  BridgeBox 浏览图片
 *
 */
public class BrowsePicBridgeImpl implements BrowsePicBridge {


    /**
     * Stored once in the constructor and used for every browse request.
     */
    private SCCTowerActivity activity ;
    public BrowsePicBridgeImpl(SCCTowerActivity activity ) {
        this.activity = activity;
    }

    /**
     * Ignores the context and the list arguments. Only the tower is passed on, together with the
     * stored activity.
     */
    @Override
    public void browsePicBridge(Context context, Tower<BrowseImageItem, ResultBrowseImageItem> tower, List<Integer> list) {
        // TODO Tower 对象用抽象类封装
        SCCTowerActivity.actionBrowserPicTower(activity, tower);

    }

}

/*
 * Registers the "shareLongImage" JS bridge. It captures the fragment's web view as an image, saves
 * it to the gallery and returns the saved file path to the page. The capture runs through
 * RxTowerHelper. Its returned disposable is added to the composite passed in at construction, so
 * disposing that composite disposes every capture subscription started here. The page gets its
 * result only when the helper's callback fires, as a map with a single "path" entry. Exceptions
 * thrown while starting the capture go to the bug-report action when TowerActionManager has one;
 * otherwise they are dropped.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.ui;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.fcwebviewlibrary.manager.TowerActionManager;
import com.lanvitor.fengche.fcwebviewlibrary.utils.FCHybridTowerHelper;
import com.lanvitor.fengche.fcwebviewlibrary.utils.RxTowerHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享长图
 */
public class ShareLongImageBridgeImpl implements LogicBridge {

    private final SCCTowerActivity activity;
    private final FCHybridTowerHelper towerHelper;
    private final BasicWebViewFragment fragment;
    /**
     * This composite is owned by the caller and shared with it. This class only adds to it and
     * never disposes it.
     */
    private final CompositeDisposable disposables;

    public ShareLongImageBridgeImpl(SCCTowerActivity activity,
                                    FCHybridTowerHelper towerHelper,
                                    BasicWebViewFragment fragment,
                                    CompositeDisposable disposables) {

        this.activity = activity;
        this.towerHelper = towerHelper;
        this.fragment = fragment;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "shareLongImage";
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map>() {
            @Override
            public void call(final Tower<Map, Object> tower) {

                try {

                    Disposable disposable = RxTowerHelper.getInstance(towerHelper)
                        .captureWebViewAndsaveToGallery(activity,
                            fragment.getTowerWebView(activity),
                            fragment.getLoadUrl(activity),
                            new FCHybridTowerHelper.Callback() {
                                @SuppressWarnings("unchecked")
                                @Override
                                public void call(String imgPath) {
                                    Map map = new HashMap();
                                    map.put("path", imgPath);
                                    // This runs inside the helper's callback, so the page's reply
                                    // can arrive after call() has already returned.
                                    tower.setResult(map);
                                }
                            });
                    // The helper can return null, and then there is no subscription to track.
                    if (null != disposable) {
                        disposables.add(disposable);
                    }
                } catch (Exception e) {
                    //hybrid对接协议遇到异常，需要上报bugTag
                    if (null != TowerActionManager.getINSTANCE().getITowerBugtagAction()) {
                        TowerActionManager.getINSTANCE().getITowerBugtagAction().sendException(e);
                    }
                }
            }
        };
    }
}

package com.lanvitor.fengche.fcwebviewlibrary.activity;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.towerwebview.TowerWebView;

/**
 * Called during WebView setup before the default bridges are subscribed.
 */
public interface OnConfigTower {
    void configBridge(final BasicWebViewFragment towerFragment, final TowerWebView towerWebView);
}

/*
 * Hook called with the fragment and its web view to subscribe bridges; the default does nothing.
 */
package com.lanvitor.fengche.fcwebviewlibrary.activity;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.towerwebview.TowerWebView;

public interface OnConfigTower {
    default void configBridge(final BasicWebViewFragment towerFragment, final TowerWebView towerWebView) {
    }
}

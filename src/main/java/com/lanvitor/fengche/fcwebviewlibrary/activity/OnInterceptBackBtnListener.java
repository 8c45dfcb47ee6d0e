/*
 * Hook for handling a back press on the fragment; the default does nothing.
 */
package com.lanvitor.fengche.fcwebviewlibrary.activity;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;

public interface OnInterceptBackBtnListener {
    default void executeIntercept(BasicWebViewFragment towerFragment) {
    }
}

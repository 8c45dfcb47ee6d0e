package com.lanvitor.fengche.fcwebviewlibrary.activity;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;

/**
 * Receives the fragment so the implementer decides how back is handled.
 */
public interface OnInterceptBackBtnListener {
    void executeIntercept(BasicWebViewFragment towerFragment);
}

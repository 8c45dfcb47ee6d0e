/*
 * Starts two activities in one call: the main activity with NEW_TASK and CLEAR_TOP, then the
 * quality H5 home page in the web view activity on top of it. Going back from the H5 page
 * therefore lands on the main screen.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;

/**
 * 返回首页
 */
public class QualityRouter {
    public static  void goMainFromQuality( Context __sccContext) {
        /// 创建堆栈：首页 + 质检 H5 首页
        Intent intent1 = new Intent(__sccContext, MainActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The web view activity class is supplied by FCWebView.getSCCTowerActivity, and the page
        // is given through the "url" extra.
        Intent intent2 = new Intent(__sccContext, FCWebView.getSCCTowerActivity());
        intent2.putExtra("url", FengCheH5PageHost.URLS_QUALITY.QUALITY_H5_HOME);
        __sccContext.startActivities(new Intent[]{intent1,intent2});

    }
}

/*
 * Handles requests that the WeChat SDK delivers to this entry activity. Each request goes to the
 * base class first. A request of type 4 also launches the app's welcome screen as a launcher-style
 * MAIN intent in a new task, and a missing target activity is caught so the callback still returns
 * normally.
 */
package com.lanvitor.fengche.wxapi;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;

import com.lanvitor.android.sdk.shareaction.activity.BaseWXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXEntryActivity extends BaseWXEntryActivity {
    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
        if (baseReq.getType() == 4) {
            try {
                Intent intent = new Intent();
                String className = "com.lanvitor.fengche.loginlibrary.page.WelcomeActivity";
                ComponentName componentName = new ComponentName("com.lanvitor.fengche", className);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // The new-task flag is needed to start an activity into its own task as the
                // launcher would.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {

            }
        }
    }
}

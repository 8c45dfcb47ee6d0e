// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule, not served by the registry).
// Like the real API it hands a share to the DingTalk app by an intent carrying the message, and
// reads DingTalk's answer (the error code) from the intent that comes back.
package com.android.dingtalk.share.ddsharemodule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public class DDShareApiFactory {
    static final String DD_PACKAGE = "com.alibaba.android.rimet";
    static final String ACTION_SHARE = "com.alibaba.android.rimet.share";

    public static IDDShareApi createDDShareApi(final Context context, final String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext();
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(DD_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Bundle bundle = new Bundle();
                req.toBundle(bundle);
                Intent intent = new Intent(ACTION_SHARE);
                intent.setPackage(DD_PACKAGE);
                intent.putExtras(bundle);
                intent.putExtra("_dd_app_id", appId);
                intent.putExtra("_dd_caller_package", app.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    app.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(BaseResp.KEY_ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.mErrCode = intent.getIntExtra(BaseResp.KEY_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                resp.mErrStr = intent.getStringExtra(BaseResp.KEY_ERR_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}

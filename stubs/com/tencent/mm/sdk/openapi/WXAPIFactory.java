// Stand-in for the older WeChat SDK (com.tencent.mm.sdk, not served): WeChat is not installed here,
// so requests are refused (nothing is paid) unless a test says it is installed (setWeChatInstalled);
// the requests sent are kept for tests to read (sentRequests).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WXAPIFactory {
    private static volatile boolean installed;
    private static final List<BaseReq> SENT = new CopyOnWriteArrayList<>();

    private WXAPIFactory() {
    }

    public static void setWeChatInstalled(boolean isInstalled) {
        installed = isInstalled;
    }

    public static List<BaseReq> sentRequests() {
        return SENT;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered = appId;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return installed;
            }

            @Override
            public void unregisterApp() {
                registered = null;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installed || registered == null || !req.checkArgs()) {
                    return false;
                }
                SENT.add(req);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}

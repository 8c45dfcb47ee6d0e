/*
 * Handles the "weixin" scheme when the url's authority is "scanqrcode". It asks JumpAction to save
 * a QR picture for that uri to the local gallery. On success it shows a toast and launches an
 * external scanner screen by explicit component; on failure it only shows a toast.
 */
package com.lanvitor.fengche.util.navigator;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Callback;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.fengche.FengCheAppLike;

import java.util.Map;

class WeixinSchemeParser implements ParserAction {

    @Override
    public boolean parseProtocolLogical(Context activityContext, String scheme, String url, Callback fetchCallback, Tower<Map, Object> sendCallback) {
        // Any other scheme or authority returns false, so the chain moves on to the next parser.
        if (scheme.equals("weixin")) {
            Uri uri = Uri.parse(url);
            if (uri.getAuthority().equals("scanqrcode")) {
                JumpAction.saveQRToLocalPictures(activityContext, uri, new JumpAction.SaveImgCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("已保存至相册\n请在微信中扫描", 512);
                        openWeChatScaner(activityContext);
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.show("保存图片失败", 512);
                    }
                });
                // Returns true as soon as the save has started and before either callback runs, so
                // the chain stops here even if the save later fails.
                return true;
            }
        }
        return false;
    }


    /**
     * Targets a fixed package and activity with a shortcut extra and NEW_TASK|CLEAR_TOP. Any
     * exception, such as the target not being installed, is caught, printed and reported with a
     * toast.
     */
    private static void openWeChatScaner(Context context) {
        try {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            FengCheAppLike.toast("打开微信失败");
        }
    }
}

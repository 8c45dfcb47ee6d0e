/*
 * Static helpers that share an image to WeChat Moments, a WeChat friend, QZone or QQ through
 * ShareSDK. Each method builds that platform's ShareParams and treats a string beginning with
 * "http" as a remote image URL and anything else as a local file path. It then marks the share as
 * an image and starts it with one shared listener. The listener turns the completion, error or
 * cancel result into a toast, so callers get no result back themselves.
 */
package com.lanvitor.fengche.marketing.widget;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lanvitor.fengche.FengCheAppLike;

import java.util.HashMap;

public class ShareTools {
    /**
     * Private so the class is used only through its static methods.
     */
    private ShareTools() {
    }

    /**
     * One instance is shared by all four platforms; it keeps no state, so each share reports only
     * through toasts.
     */
    private static final PlatformActionListener actionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Only success uses the long toast duration; error and cancel use the toast overload
            // that takes no duration.
            FengCheAppLike.toast("分享成功", Toast.LENGTH_LONG);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            FengCheAppLike.toast("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            FengCheAppLike.toast("取消分享");
        }
    };

    public static void shareToWxCircle(String url) {
        WechatMoments.ShareParams params = new WechatMoments.ShareParams();
        // The check is a prefix match, so https addresses also go to setImageUrl; a null url
        // throws NullPointerException here.
        if (url.startsWith("http")) {
            params.setImageUrl(url);
        } else {
            params.setImagePath(url);
        }
        params.setShareType(Platform.SHARE_IMAGE);
        Platform weChatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
        weChatMoment.setPlatformActionListener(actionListener);
        weChatMoment.share(params);
    }

    public static void shareToWxFriend(String url) {
        Wechat.ShareParams params = new Wechat.ShareParams();
        if (url.startsWith("http")) {
            params.setImageUrl(url);
        } else {
            params.setImagePath(url);
        }
        params.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(actionListener);
        wechat.share(params);
    }

    public static void shareToQqZone(String url) {
        QZone.ShareParams params = new QZone.ShareParams();
        if (url.startsWith("http")) {
            params.setImageUrl(url);
        } else {
            params.setImagePath(url);
        }
        params.setShareType(Platform.SHARE_IMAGE);
        Platform qq = ShareSDK.getPlatform(QZone.NAME);
        qq.setPlatformActionListener(actionListener);
        qq.share(params);
    }

    public static void shareToQQ(String url) {
        QQ.ShareParams params = new QQ.ShareParams();
        if (url.startsWith("http")) {
            params.setImageUrl(url);
        } else {
            params.setImagePath(url);
        }
        params.setShareType(Platform.SHARE_IMAGE);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(actionListener);
        qq.share(params);
    }


}

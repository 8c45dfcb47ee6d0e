// Stand-in for the chat apps a share goes to (WeChat, its Moments, QQ, QZone), here installed on the
// device: each share they are given is kept, newest last, with the platform's name and the share's
// parameters as they were sent. The share SDK's platforms hand it their shares; on the device it is
// the packages com.tencent.mm and com.tencent.mobileqq with the activities below (the tests' set-up
// installs them on Robolectric's device), and what the app starts there reaches it through
// monitor(): WeChat's open SDK messages (to a friend or moments), the moments picture share, and
// QQ's mqqapi:// shares (to a friend or QZone).
package com.lanvitor.stub.chat;

import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatApp {

    public static final String WECHAT = "com.tencent.mm";
    /** WeChat's activities that take what is sent: the open SDK's entry, moments, its start. */
    public static final String[] WECHAT_ACTIVITIES = {"com.tencent.mm.plugin.base.stub.WXEntryActivity",
            "com.tencent.mm.ui.tools.ShareToTimeLineUI", "com.tencent.mm.ui.LauncherUI"};
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /** QQ's activity that takes the mqqapi:// addresses. */
    public static final String QQ_ACTIVITY = "com.tencent.mobileqq.activity.JumpActivity";

    /** One share the app received. */
    public static final class Share {
        public final String platform;
        public final Platform.ShareParams params;

        Share(String platform, Platform.ShareParams params) {
            this.platform = platform;
            this.params = params;
        }
    }

    private static final List<Share> RECEIVED = new CopyOnWriteArrayList<>();

    private ChatApp() {
    }

    public static void receive(String platform, Platform.ShareParams params) {
        RECEIVED.add(new Share(platform, params));
    }

    public static List<Share> received() {
        return RECEIVED;
    }

    /** Takes each activity start aimed at a chat app, as that app receives it; the start goes on. */
    public static Instrumentation.ActivityMonitor monitor() {
        return new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                receive(intent);
                return null;
            }
        };
    }

    /** What a chat app is started with, kept as a share of its platform; other starts are not its. */
    public static void receive(Intent intent) {
        ComponentName component = intent.getComponent();
        String target = component != null ? component.getPackageName() : intent.getPackage();
        Platform.ShareParams params = new Platform.ShareParams();
        Uri uri = intent.getData();
        if (WECHAT.equals(target) && intent.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            SendMessageToWX.Req req = new SendMessageToWX.Req(intent.getExtras());
            WXMediaMessage message = req.message;
            params.setTitle(message.title);
            params.setText(message.mediaObject instanceof WXTextObject ? ((WXTextObject) message.mediaObject).text : message.description);
            if (message.mediaObject instanceof WXWebpageObject) {
                params.setUrl(((WXWebpageObject) message.mediaObject).webpageUrl);
            } else if (message.mediaObject instanceof WXMiniProgramObject) {
                params.setUrl(((WXMiniProgramObject) message.mediaObject).webpageUrl);
            } else if (message.mediaObject instanceof WXImageObject) {
                params.setImagePath(((WXImageObject) message.mediaObject).imagePath);
            }
            if (message.thumbData != null) {
                params.setImageData(BitmapFactory.decodeByteArray(message.thumbData, 0, message.thumbData.length));
            }
            receive(req.scene == SendMessageToWX.Req.WXSceneTimeline ? WechatMoments.NAME : Wechat.NAME, params);
        } else if (WECHAT.equals(target) && Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            params.setText(intent.getStringExtra("Kdescription"));
            ArrayList<Uri> pictures = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            List<String> paths = new ArrayList<>();
            for (Uri picture : pictures == null ? new ArrayList<Uri>() : pictures) {
                paths.add(picture.getPath());
            }
            params.setImageArray(paths.toArray(new String[0]));
            receive(WechatMoments.NAME, params);
        } else if (QQ_PACKAGE.equals(target) && uri != null && "mqqapi".equals(uri.getScheme())) {
            params.setTitle(decoded(uri, "title"));
            params.setText(decoded(uri, "summary"));
            params.setUrl(decoded(uri, "targetUrl"));
            params.setImageUrl(decoded(uri, "imageUrl"));
            params.setImagePath(decoded(uri, "imageLocalUrl"));
            receive(uri.getPath() != null && uri.getPath().contains("qzone") ? QZone.NAME : QQ.NAME, params);
        }
    }

    private static String decoded(Uri uri, String key) {
        String value = uri.getQueryParameter(key);
        return value == null ? null : new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}

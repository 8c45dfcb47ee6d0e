package com.lanvitor.fengche.lib.pic.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Shares pictures with a caption to the WeChat moments screen.
 */
public class ShareToWeixinZone {

    private static final String WECHAT = "com.tencent.mm";
    private static final String TIMELINE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    public static void share(Context context, String title, ArrayList<Uri> picUris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(new ComponentName(WECHAT, TIMELINE));
        intent.putExtra("Kdescription", title);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, picUris);
        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            Toast.makeText(context, "您还没有安装微信！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "分享失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}

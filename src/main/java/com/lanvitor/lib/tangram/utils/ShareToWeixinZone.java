/*
 * Sends one image file with a caption to a fixed share activity of another app through an explicit
 * ACTION_SEND_MULTIPLE intent. It first checks that the package manager can resolve that activity.
 * Outcomes are reported through ShareListener and a toast. Failure comes when the activity cannot
 * be resolved or starting it throws.
 */
package com.lanvitor.lib.tangram.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareToWeixinZone{

    public static void share(final Context context, String title, File pic, ShareListener listener) {

        Log.i("PicLib", "Old => " +pic);
        if (isIntentResolvable(context, "com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
            try {
                // Success is reported once the activity has started; if startActivity throws,
                // only onFailure is sent.
                Intent linght = new Intent();
                linght.setAction(Intent.ACTION_SEND_MULTIPLE);
                linght.putExtra("Kdescription", title);
                //需要一个MIME type
                linght.setType("image/*");
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                imageUris.add(Uri.fromFile(pic));
                // ACTION_SEND_MULTIPLE expects EXTRA_STREAM as an ArrayList, so the single file
                // Uri is wrapped in a list.
                linght.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                ComponentName comp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                linght.setComponent(comp);
                context.startActivity(linght);
                listener.onSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailure("分享失败，请重试！");
                Toast.makeText(context, "分享失败，请重试！", Toast.LENGTH_SHORT).show();
            }

        } else {
            listener.onFailure("您还没有安装微信");
            Toast.makeText(context, "您还没有安装微信！", Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isIntentResolvable(Context context, String targetPackageName, String targetActivity) {
        Intent intent = new Intent();
        intent.setClassName(targetPackageName, targetActivity);
        // Flags 0 means no extra filtering, so a match means the package and class are installed
        // and visible to this app.
        List<ResolveInfo> rtnList = context.getPackageManager().queryIntentActivities(
                intent,
                0
        );
        return rtnList.size() > 0;
    }

    /**
     * Uses the same package and activity as share, so callers can check availability before
     * sharing.
     */
    public static boolean isInstalled(Context context) {
        return isIntentResolvable(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    public interface ShareListener{
        void onStart();

        void onSuccess();

        void onFailure(String message);
    }
}

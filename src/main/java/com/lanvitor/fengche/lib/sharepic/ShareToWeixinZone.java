/*
 * Shares a set of image URIs to one fixed external share activity in a single multi-image send.
 * share first checks that the activity can be resolved. It then hands the URIs to
 * PictureCompression, which calls onStart right away and later reports success or failure on the
 * main thread. The send intent is built and launched only on success. Every failure path ends in
 * listener.onFailure plus a short toast: a missing activity, compression producing nothing, or a
 * launch that threw.
 */
package com.lanvitor.fengche.lib.sharepic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.lanvitor.fengche.lib.sharepic.listener.PictureCompressedListener;
import com.lanvitor.fengche.lib.sharepic.listener.ShareListener;
import com.lanvitor.fengche.lib.sharepic.utils.PictureCompression;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信朋友圈分享图片
 */
public class ShareToWeixinZone {

    /**
     * 分享图片到微信朋友圈
     *
     * @param context 上下文
     * @param title 分享标题
     * @param picUris 图片uris
     * @param width 压缩后的最大宽度
     * @param size 压缩后的最大大小(KB)
     * @param listener share listener
     */
    public static void share(final Context context, final String title, final ArrayList<Uri> picUris, final int width, final int size, final ShareListener listener) {
        Log.i("PicLib", "Old => " + picUris);
        // Checked before any compression, so when the target is absent no file work is done and
        // onStart is never called.
        if (canResolveActivity(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
            PictureCompression.compressPictures(picUris
                    , width
                    , size, new PictureCompressedListener() {

                @Override
                public void onStart(ArrayList<Uri> uris) {
                    // Runs synchronously on the caller's thread, with a copy of the incoming URI
                    // list, before compression starts.
                    listener.onStart(uris);
                }

                // Delivered on the main thread; uris holds only the pictures that compression
                // returned, so it can be shorter than picUris.
                @Override
                public void onSuccess(ArrayList<Uri> uris) {
                    Log.i("PicLib", "New => " + uris);
                    try {
                        // The listener hears success after startActivity, so a launch failure
                        // below reaches it only as onFailure.
                        Intent shareIntent = new Intent();
                        ComponentName comp;

                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        // The title travels under this custom extra key, not a standard Intent
                        // extra.
                        shareIntent.putExtra("Kdescription", title);
                        shareIntent.setType("image/*");

                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

                        // An explicit component bypasses the chooser and targets the same activity
                        // that canResolveActivity checked.
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        shareIntent.setComponent(comp);
                        context.startActivity(shareIntent);
                        listener.onSuccess(uris);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailure("\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
                        Toast.makeText(context, "\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(String info, Throwable e) {
                    // The compression detail in info and e is dropped; the listener only gets the
                    // fixed retry message.
                    listener.onFailure("\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
                    Toast.makeText(context, "\u5206\u4eab\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            listener.onFailure("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1");
            Toast.makeText(context, "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff01", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the package manager finds at least one activity for an explicit intent
     * naming that component.
     */
    private static boolean canResolveActivity(Context context, String packageName, String activityName) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(packageName, activityName);
        intent.setComponent(comp);
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        return list.size() > 0;
    }

    /**
     * 判断是否安装
     */
    public static boolean isInstalled(Context context) {
        return canResolveActivity(context, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }
}

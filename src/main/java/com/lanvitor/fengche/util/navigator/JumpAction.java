package com.lanvitor.fengche.util.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.lanvitor.fengche.ui.activity.notice.PromptUpdateActicity;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The navigator's ways of opening a page: from any context, for a result when the context is an
 * activity, the update prompt for a protocol this version does not know, and saving a QR picture
 * to the album.
 */
class JumpAction {

    interface SaveImgCallback {
        void onSuccess();

        void onFail();
    }

    private JumpAction() {
    }

    /** Opens the page; a context that is not an activity starts it in a new task. */
    static void startActivitySafe(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the page for a result when the context is an activity, else just opens it. */
    static void startActivityForResult(Intent intent, int requestCode, Context context) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startActivitySafe(intent, context);
        }
    }

    /** A protocol no parser handled: the page that asks to update the app. */
    static void protocolJumpFail(Context context, String protocol) {
        startActivitySafe(new Intent(context, PromptUpdateActicity.class), context);
    }

    /** Downloads the picture named by the protocol's url parameter into the album. */
    static void saveQRToLocalPictures(final Context context, Uri uri, final SaveImgCallback callback) {
        final String imageUrl = uri.getQueryParameter("url");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(imageUrl).build()).execute();
                    InputStream in = response.body().byteStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    response.close();
                    saved = bitmap != null && MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            bitmap, "qrcode", "qrcode") != null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean success = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess();
                        } else {
                            callback.onFail();
                        }
                    }
                });
            }
        }).start();
    }
}

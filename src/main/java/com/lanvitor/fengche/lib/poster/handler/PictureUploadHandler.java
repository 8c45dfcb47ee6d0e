/*
 * Shows a save-failure toast when it gets a message whose what is PICTURE_UPLOAD_FAILURE.
 * PosterSaveHandler sends that from its upload failure callback, and the message is handled on the
 * thread whose Looper was current when the handler was built.
 */
package com.lanvitor.fengche.lib.poster.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.poster.common.PosterLibConstant;

public class PictureUploadHandler extends Handler {
    public static final int PICTURE_UPLOAD_FAILURE = 1;
    private Context context;

    public PictureUploadHandler(Context context){
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case PICTURE_UPLOAD_FAILURE:
                FCToast.toast(context, PosterLibConstant.POSTER_PIC_SAVE_FAILURE, Toast.LENGTH_LONG, 0);break;
            // Any other code is ignored.
            default:break;
        }
    }
}

/*
 * Shows the outcome of a poster picture save. The message's arg1 picks a failure toast, a success
 * toast or a not-writable dialog. Every message, whatever its arg1, also records an event with
 * arg2 as its value. The event key comes from BuryFengche when the app's package is
 * PROJECT_PAKAGE_NAME, and from BuryCheniu otherwise.
 */
package com.lanvitor.fengche.lib.poster.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.poster.PosterLibAppProxy;
import com.lanvitor.fengche.lib.poster.common.PosterLibConstant;
import com.lanvitor.fengche.lib.poster.widget.dialog.NotWritableDialog;

public class PictureSaveHandler extends Handler{
    public static final int MSG_POSTER_PIC_SAVE_FAILURE = 0;
    public static final int MSG_POSTER_PIC_SAVE_SUCCESS = 1;
    public static final int MSG_POSTER_PIC_NOT_WRITABLE = 2;

    private Context context;

    public PictureSaveHandler(Context context){
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // This switches on arg1, not what, so senders must put the result code in arg1. An unknown
        // code shows nothing but still records the event below.
        switch (msg.arg1){
            case MSG_POSTER_PIC_SAVE_FAILURE:
                FCToast.toast(context, PosterLibConstant.POSTER_PIC_SAVE_FAILURE, Toast.LENGTH_LONG, 0);break;
            case MSG_POSTER_PIC_SAVE_SUCCESS:
                FCToast.toast(context, PosterLibConstant.POSTER_PIC_SAVE_SUCCESS, Toast.LENGTH_LONG, 1);break;
            case MSG_POSTER_PIC_NOT_WRITABLE:
                new NotWritableDialog(context,PosterLibConstant.POSTER_PIC_SAVE_FAILURE).show(); break;
        }

        // This relies on PosterLibAppProxy.init having set mPslInit before any message arrives.
        if (PosterLibConstant.PROJECT_PAKAGE_NAME.equals(context.getPackageName())){
            PosterLibAppProxy.mPslInit.getGoMain().addBury(PosterLibConstant.BuryFengche.YXGJ_YLHB_BCZXC, String.valueOf(msg.arg2));
        } else {
            PosterLibAppProxy.mPslInit.getGoMain().addBury(PosterLibConstant.BuryCheniu.YXGJ_YLHB_BCZXC, String.valueOf(msg.arg2));
        }
    }
}

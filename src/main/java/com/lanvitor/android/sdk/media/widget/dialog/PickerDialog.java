package com.lanvitor.android.sdk.media.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.zeus.Zeus;

/**
 * The bottom sheet that asks where pictures come from: take photo, pick from the album, cancel.
 * The click listener gets the dialog through getCallerContext.
 */
public class PickerDialog {

    public static void createAndShowPicDialog(Context context, final CustomClickListener<Dialog> listener) {
        final Dialog dialog = new Dialog(context, R.style.PhotoDialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.lanvitor_photo_dialog_photo_choose, null);
        view.findViewById(R.id.baselib_take_photo).setOnClickListener(Zeus.newEventDelegate(listener));
        view.findViewById(R.id.baselib_pick_photo).setOnClickListener(Zeus.newEventDelegate(listener));
        view.findViewById(R.id.baselib_cancel_photo).setOnClickListener(Zeus.newEventDelegate(listener));
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        listener.setCallerContext(dialog);
        dialog.show();
    }

    public abstract static class CustomClickListener<T> implements View.OnClickListener {
        private T mCallerContext;

        public void setCallerContext(T callerContext) {
            mCallerContext = callerContext;
        }

        public T getCallerContext() {
            return mCallerContext;
        }
    }
}

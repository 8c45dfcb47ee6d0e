/*
 * Shows a bottom-anchored, full-width dialog with camera, gallery and cancel buttons. Camera and
 * gallery are forwarded to the OnSelectPhotoListener given at construction, and cancel dismisses
 * the dialog. Forwarding does not close the dialog, so the listener is left to dismiss it.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class SelectPhotoDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnSelectPhotoListener listener;

    public SelectPhotoDialog(Context context, OnSelectPhotoListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The title feature is removed before setContentView, because Android requires window
        // features to be requested before content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.setting_perinfo_dialog_select_photo);
        // Decor padding is cleared so the MATCH_PARENT width reaches the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.dialog;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        bindButtons();
    }

    private void bindButtons() {
        findViewById(R.id.btn_camera).setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.btn_gallery).setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.btn_cancel).setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_camera) {
            // With a null listener, camera and gallery do nothing.
            if (listener != null) {
                listener.onCamera();
            }
        } else if (id == R.id.btn_gallery) {
            if (listener != null) {
                listener.onGallery();
            }
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public interface OnSelectPhotoListener {
        void onCamera();

        void onGallery();
    }
}

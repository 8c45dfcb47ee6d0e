/*
 * Shows a bottom-anchored, full-width dialog with camera, gallery and cancel buttons and forwards
 * the choice to an OnSelectPhotoListener. onCreate styles the window, then binds each button
 * through Zeus.newEventDelegate to onClick, which dispatches on the view id. Cancel dismisses the
 * dialog itself, while camera and gallery leave dismissal to the listener.
 */
package com.lanvitor.android.appraise.image;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.appraise.R;
import com.lanvitor.android.zeus.Zeus;

public class SelectPhotoDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnSelectPhotoListener listener;

    public SelectPhotoDialog(Context context, OnSelectPhotoListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Window features must be requested before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_photo);
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.windowAnimations = R.style.appraise_dialog;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        // Runs after setContentView, since findViewById needs the inflated layout.
        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.btn_camera).setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.btn_gallery).setOnClickListener(Zeus.newEventDelegate(this));
        findViewById(R.id.btn_cancel).setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_camera) {
            // With a null listener, camera and gallery taps do nothing.
            if (listener != null) listener.onCamera();
        } else if (id == R.id.btn_gallery) {
            if (listener != null) listener.onGallery();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public interface OnSelectPhotoListener {
        void onCamera();
        void onGallery();
    }

}

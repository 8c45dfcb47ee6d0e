/*
 * Lets the user add pictures by taking a photo or picking from the gallery, then returns their
 * online paths to the caller as ExternalPic entries. OnAddPics opens a bottom sheet chooser, and
 * each option hands off to SCPhotoUtils with an OnUploadListener. That listener shows a loading
 * dialog when the upload starts, hides it on success or failure, and posts the outcome to the
 * caller's callback through a Handler. Both flows share the loadingDialog field, so a second start
 * while a dialog is showing does not add another.
 */
package com.lanvitor.fengche.lib.multipic.defaultimpl;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.photo.R;
import com.lanvitor.android.sdk.photo.SCPhotoUtils;
import com.lanvitor.android.sdk.photo.listener.OnUploadListener;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.entity.ExternalPic;
import com.lanvitor.fengche.lib.multipic.external.AddExtPicsListener;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.takephoto.imagepicker.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class DefaultAddExtPicsListener implements AddExtPicsListener {

    /**
     * The one loading dialog shared by the camera and gallery flows; it is replaced by a new
     * instance whenever showLoading finds none showing.
     */
    private FCLoadingDialog loadingDialog;

    /**
     * A no-argument Handler binds to the looper of the thread that builds this listener, so every
     * callback result is delivered on that thread.
     */
    private Handler handler = new Handler();

    @Override
    public void OnAddPics(final Context context, List<String> originalPicUrls, final DataCallback<List<ExternalPic>> callback) {
        // The callback is passed along to whichever option the user taps; Cancel or a touch
        // outside closes the chooser without ever calling it.
        showPhotoChooser(context, callback);
    }

    /**
     * 拍照 or 相册选择
     *
     * @param context context
     */
    private void showPhotoChooser(final Context context, final DataCallback<List<ExternalPic>> callback) {
        final Dialog dialog = new Dialog(context, R.style.PhotoDialog);
        // A touch outside dismisses the chooser like Cancel does, and the callback is never
        // called.
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = factory.inflate(R.layout.lanvitor_photo_dialog_photo_choose, null);
        content.findViewById(R.id.baselib_take_photo).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The camera flow starts before the chooser is dismissed, using the caller's
                // context rather than the dialog's.
                takePhoto2(context, callback);
                dialog.dismiss();
            }
        }));
        content.findViewById(R.id.baselib_pick_photo).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pickPhoto2(context, callback);
                dialog.dismiss();
            }
        }));
        content.findViewById(R.id.baselib_cancel_photo).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        // The content view must be set before the window attributes are changed. Bottom gravity
        // with MATCH_PARENT width then turns the dialog into a full-width sheet.
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // getWindow can return null; in that case the dialog still shows, with its default
        // placement.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        dialog.show();
    }

    /**
     * 直接调用相机拍照后保存
     *
     * @param context context
     */
    private void takePhoto2(final Context context, final DataCallback<List<ExternalPic>> callback) {
        SCPhotoUtils.getInstance().takePhoto(context, 0, Integer.MAX_VALUE, null, new OnUploadListener() {

            @Override
            public void onStart(List<ImageItem> selImageList) {
                // The selection passed to onStart is ignored; this hook only puts up the loading
                // dialog.
                showLoading(context);
            }

            @Override
            public void onSuccess(final List<ImageItem> items) {
                // The loading dialog is hidden on the upload thread before the result is posted,
                // so it is already gone when the callback runs.
                hideLoading();
                // On a null or empty result neither onSuccess nor onFailure reaches the caller.
                if (items != null && !items.isEmpty()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<ExternalPic> externalPics = new ArrayList<>();
                            for (ImageItem item : items) {
                                // Each item becomes one ExternalPic built from its onlinePath,
                                // kept in upload order; for example, three uploaded items yield a
                                // list of three.
                                externalPics.add(new ExternalPic(2, item.onlinePath));
                            }
                            callback.onSuccess(externalPics);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final String message) {
                hideLoading();
                // Only the message is forwarded; the throwable argument is always null on this
                // path.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(message, null);
                    }
                });
            }
        });
    }

    /**
     * 打开相册选择图片
     *
     * @param context context
     */
    private void pickPhoto2(final Context context, final DataCallback<List<ExternalPic>> callback) {
        // Same handling as takePhoto2, but the images come from the gallery picker.
        SCPhotoUtils.getInstance().pickPhoto(context, 0, Integer.MAX_VALUE, false, 0L, null, new OnUploadListener() {

            @Override
            public void onStart(List<ImageItem> selImageList) {
                showLoading(context);
            }

            @Override
            public void onSuccess(final List<ImageItem> items) {
                hideLoading();
                if (items != null && !items.isEmpty()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            List<ExternalPic> externalPics = new ArrayList<>();
                            for (ImageItem item : items) {
                                externalPics.add(new ExternalPic(2, item.onlinePath));
                            }
                            callback.onSuccess(externalPics);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final String message) {
                hideLoading();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(message, null);
                    }
                });
            }
        });
    }

    /**
     * Returns early while a dialog is showing, so repeated onStart calls show one spinner, not a
     * stack of them.
     */
    private void showLoading(Context context) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new FCLoadingDialog(context);
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog was created or it has already closed.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean isSupportAddPics() {
        // Always true, so the add-pictures entry is always offered.
        return true;
    }

}

/*
 * Lets the user take a photo or pick one from the album, then reports the uploaded image URLs back
 * through a Callback. capturePic turns null counts into 0 and builds one OnUploadListener that
 * turns each uploaded ImageItem into its onlinePath and passes the list or the failure message to
 * the callback. The photoSource value "camera" goes straight to takePhoto and "album" to
 * pickPhoto. Any other value, null included, shows a bottom dialog whose button clicks choose
 * between the two. The dialog is handed to the click listener through CustomClickListener before
 * it is shown, so onClick can dismiss it.
 */
package com.lanvitor.fengche.lib.pic.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.sdk.photo.R;
import com.lanvitor.android.sdk.photo.SCPhotoUtils;
import com.lanvitor.android.sdk.photo.listener.OnUploadListener;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.takephoto.imagepicker.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照、选择图片，并实现上传流程
 */
public class PhotoUploader {

    public interface Callback {
        /**
         * 上传成功
         *
         * @param picUrls 图片地址
         */
        void onSuccess(List<String> picUrls);

        /**
         * 上传失败
         *
         * @param msg 失败提示
         */
        void onFailure(String msg);
    }

    /*
     * 外部手动调用, 进入拍照或者选择拍照界面
     */
    public static void capturePic(Integer maxPicCount,
                                  Integer startNum,
                                  String waterTypeName,
                                  final String photoSource,
                                  Integer maxVideoDuration,
                                  final String waterMark,
                                  final Callback callback,
                                  final Context context) {

        // A null count or start number becomes 0 before it reaches SCPhotoUtils.
        final Integer finalMaxPicCount = maxPicCount == null ? 0 : maxPicCount;
        final Integer finalStartNum = startNum == null ? 0 : startNum;

        // Album picking is always passed these constants: video support off and a duration of 0.
        final Long finalVideoMaxDuration = 0L;
        final Boolean finalSupportVideo = false;

        // 上传监听
        final OnUploadListener onUploadListener = new OnUploadListener() {
            // Nothing is reported to the Callback when an upload starts; it hears only success or
            // failure.
            @Override
            public void onStart(List<ImageItem> imageItemList) {

            }

            @Override
            public void onSuccess(List<ImageItem> imageItemList) {
                // URLs keep the order of imageItemList, and a null onlinePath is added as null.
                List<String> urlList = new ArrayList<>();
                for (ImageItem item : imageItemList) {
                    urlList.add(item.onlinePath);
                }

                // With a null callback the upload still runs, but its result is dropped.
                if (callback != null) {
                    callback.onSuccess(urlList);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        };

        // TextUtils.equals accepts null, so a null photoSource falls through to the chooser
        // dialog.
        if (TextUtils.equals(photoSource, "camera")) {
            SCPhotoUtils.getInstance().takePhoto(context, finalStartNum, finalMaxPicCount, waterMark, onUploadListener);
        } else if (TextUtils.equals(photoSource, "album")) {
            SCPhotoUtils.getInstance().pickPhoto(context, finalStartNum, finalMaxPicCount, finalSupportVideo, finalVideoMaxDuration, waterMark, onUploadListener);
        } else {
            createAndShowPicDialog(context, new CustomClickListener<Dialog>() {

                @Override
                public void onClick(View view) {
                    // The id is read before the dialog is dismissed. The cancel button matches
                    // neither branch, so it only closes the dialog and the Callback is never
                    // called.
                    final int clickId = view.getId();
                    getCallerContext().dismiss();
                    if (clickId == R.id.baselib_take_photo) {
                        SCPhotoUtils.getInstance().takePhoto(context, finalStartNum, finalMaxPicCount, waterMark, onUploadListener);
                    } else if (clickId == R.id.baselib_pick_photo) {
                        SCPhotoUtils.getInstance().pickPhoto(context, finalStartNum, finalMaxPicCount, finalSupportVideo, finalVideoMaxDuration, waterMark, onUploadListener);
                    }
                }

            });
        }

    }

    /**
     * Builds a dialog with three buttons (take, pick, cancel), all sharing one listener, and shows
     * it anchored to the bottom of the screen.
     */
    private static void createAndShowPicDialog(final Context context, final CustomClickListener<Dialog> listener) {
        final Dialog picDialog = new Dialog(context, R.style.PhotoDialog);
        picDialog.setCanceledOnTouchOutside(true);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // window width is set below instead.
        final View picDialogView = inflater.inflate(R.layout.lanvitor_photo_dialog_photo_choose, null);
        final View takePhoto = picDialogView.findViewById(R.id.baselib_take_photo);
        takePhoto.setOnClickListener(Zeus.newEventDelegate(listener));
        final View pickPhoto = picDialogView.findViewById(R.id.baselib_pick_photo);
        pickPhoto.setOnClickListener(Zeus.newEventDelegate(listener));
        final View cancelPickPhoto = picDialogView.findViewById(R.id.baselib_cancel_photo);
        cancelPickPhoto.setOnClickListener(Zeus.newEventDelegate(listener));
        picDialog.setContentView(picDialogView);
        final Window window = picDialog.getWindow();
        // Makes the dialog a full-width sheet at the bottom of the screen when a window is
        // available.
        if (window != null) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // This must come before show(): onClick calls getCallerContext().dismiss(), which would
        // fail on null if the dialog were not set yet.
        listener.setCallerContext(picDialog);
        picDialog.show();
    }

    /**
     * A click listener that carries one object of type T, here the Dialog it belongs to, so the
     * click code can reach the dialog that holds the buttons.
     */
    abstract static class CustomClickListener<T> implements View.OnClickListener {
        private T mContext;

        private CustomClickListener() {
        }

        public void setCallerContext(final T context) {
            mContext = context;
        }

        public T getCallerContext() {
            return mContext;
        }

    }
}

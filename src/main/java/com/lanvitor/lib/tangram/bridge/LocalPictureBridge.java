/*
 * Shows a bottom dialog with take-photo, pick-photos and cancel buttons. Each choice closes the
 * dialog. The two photo choices start the media picker with compression and upload on and cropping
 * off. On success the picked entities are turned into their online paths and passed to the
 * callback. Both success and failure results are posted through a Handler, so the callback runs on
 * the thread whose Looper that Handler uses.
 */
package com.lanvitor.lib.tangram.bridge;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.photo.R;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.lib.tangram.base.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class LocalPictureBridge {

  /**
   * Handler() binds to the Looper of the thread that constructs this bridge. That thread must have
   * a Looper, or construction throws.
   */
  private Handler handler = new Handler();

  /**
   * Always true, so callers can always offer adding pictures.
   */
  public boolean isSupportAddPics() {
    return true;
  }

  public void OnAddPics(final Context context, final DataCallback<List<String>> callback) {
    showPhotoDialog(context, callback);
  }


  private void showPhotoDialog(final Context context,final DataCallback<List<String>> callback) {
    final Dialog dialog = new Dialog(context, R.style.PhotoDialog);
    dialog.setCanceledOnTouchOutside(true);
    View view = LayoutInflater.from(context).inflate(R.layout.lanvitor_photo_dialog_photo_choose, null);
    view.findViewById(R.id.baselib_take_photo).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        takePhoto(context, callback);
        dialog.dismiss();
      }
    }));

    view.findViewById(R.id.baselib_pick_photo).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pickPhotos(context, callback);
        dialog.dismiss();
      }
    }));

    view.findViewById(R.id.baselib_cancel_photo).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    }));

    dialog.setContentView(view);

    // The window is placed at the bottom of the screen at full width. The layout is skipped if the
    // dialog has no window.
    Window window = dialog.getWindow();
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.gravity = Gravity.BOTTOM;
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      window.setAttributes(layoutParams);
    }

    dialog.show();
  }

  /**
   * Camera capture limited to a single picture.
   */
  private void takePhoto(final Context context, final DataCallback<List<String>> callback) {
    SCPicker.with()
      .theme("dafengche")
      .maxPictureNumber(1)
      .enableCompress(true)
      .enableCrop(false)
      .enableUpload(true)
      .onPickerListener(new OnPickerListener() {
        @Override
        public void onPickSuccess(final List<MediaEntity> list) {
          // A null or empty result returns without calling the callback, so the caller hears
          // neither success nor failure.
          if (list == null || list.isEmpty()) {
            return;
          }

          handler.post(new Runnable() {
            @Override
            public void run() {
              List<String> result = new ArrayList<>();
              for (MediaEntity mediaEntity : list) {
                // Paths are taken from getOnlinePath, not from local files.
                result.add(mediaEntity.getOnlinePath());
              }
              callback.onSuccess(result);
            }
          });

        }

        @Override
        public void onPickFailed(final String message) {
          handler.post(new Runnable() {
            @Override
            public void run() {
              callback.onFailure(message, null);
            }
          });
        }
      })
      .start(context, 2);
  }

  /**
   * Picking from the gallery, up to nine pictures, with the click sound turned off.
   */
  private void pickPhotos(final Context context, final DataCallback<List<String>> callback) {
    SCPicker.with()
      .theme("dafengche")
      .maxPictureNumber(9)
      .enableCompress(true)
      .enableCrop(false)
      .enableUpload(true)
      .openClickSound(false)
      .onPickerListener(new OnPickerListener() {
        @Override
        public void onPickSuccess(final List<MediaEntity> list) {
          // As in takePhoto, an empty pick ends silently with no callback.
          if (list == null || list.isEmpty()) {
            return;
          }

          handler.post(new Runnable() {
            @Override
            public void run() {
              List<String> result = new ArrayList<>();
              for (MediaEntity mediaEntity : list) {
                result.add(mediaEntity.getOnlinePath());
              }
              callback.onSuccess(result);
            }
          });

        }

        @Override
        public void onPickFailed(final String message) {
          handler.post(new Runnable() {
            @Override
            public void run() {
              callback.onFailure(message, null);
            }
          });
        }
      })
      .start(context, 1);
  }
}

package com.lanvitor.fengche.lib.base.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.takephoto.camera.CameraActivity;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

/**
 * The add-photo choice shared by the libraries: take a photo or choose from the album.
 */
public class NavigationUtils {

    /** What the add-photo dialog's user chose. */
    public interface DialogActionListener {
        void onTakePhoto();

        void onChoosePhoto();

        void onCancel();
    }

    /** Offers taking a photo or choosing from the album; the listener is told the choice. */
    public static void showAddCarPicDialog(Context context, final DialogActionListener listener) {
        new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            listener.onTakePhoto();
                        } else {
                            listener.onChoosePhoto();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /**
     * Offers taking a photo or choosing from the album for a list that holds currentNum of at most
     * maxNum photos; the photos' local paths go to completeInf.
     */
    public static void showAddCarPicDialog(final Context context, final int currentNum, final int maxNum,
                                           final OperaterCompleteInf completeInf) {
        showAddCarPicDialog(context, new DialogActionListener() {
            @Override
            public void onTakePhoto() {
                ConfigManager.getInstence().setOperaterCompleteInf(completeInf);
                ConfigManager.getInstence().setPicIndex(currentNum);
                Intent intent = new Intent(context, CameraActivity.class);
                intent.putExtra("takephoto_max_num", maxNum - currentNum);
                context.startActivity(intent);
            }

            @Override
            public void onChoosePhoto() {
                pickPhoto(context, currentNum, maxNum, completeInf);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /** Opens the album for the photos still free of maxNum; their local paths go to completeInf. */
    public static void pickPhoto(Context context, int currentNum, int maxNum, OperaterCompleteInf completeInf) {
        ConfigManager.getInstence().setOperaterCompleteInf(completeInf);
        ConfigManager.getInstence().setMaxPhotoNum(maxNum - currentNum);
        ConfigManager.getInstence().setPicIndex(currentNum);
        context.startActivity(new Intent(context, ImagePickerActivity.class));
    }
}

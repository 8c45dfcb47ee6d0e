/*
 * Launches the camera, image picker and image preview screens of the photo library. Picture index,
 * car guide flag and the picker's photo limit are set on the shared ConfigManager singleton before
 * each activity starts. The camera's max count and the preview's position and path list travel as
 * intent extras instead.
 */
package com.lanvitor.android.appraise.utils;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.camera.CameraActivity;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;
import com.lanvitor.takephoto.imagepicker.ImagePreviewActivity;

import java.util.ArrayList;

public class CameraUtils {
    /**
     * This overload sets index and guide flag but adds no takephoto_max_num extra.
     */
    public static void openCamera(Context context, int picIndex, boolean showCarGuide) {
        ConfigManager.getInstence().setPicIndex(picIndex);
        ConfigManager.getInstence().setShowCarGuide(showCarGuide);
        Intent intent = new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }
    /**
     * Sets the picture index and then delegates, so the camera gets index, guide flag and max
     * count together.
     */
    public static void openCamera(Context context, boolean showCarGuide, int maxNum, int picIndex) {
        ConfigManager.getInstence().setPicIndex(picIndex);
        openCamera(context,showCarGuide,maxNum);
    }
    public static void openCamera(Context context, boolean showCarGuide,  int maxNum) {
        ConfigManager.getInstence().setShowCarGuide(showCarGuide);
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("takephoto_max_num", maxNum);
        context.startActivity(intent);
    }

    /**
     * The picker's limit goes through ConfigManager rather than an intent extra, unlike the camera
     * overloads.
     */
    public static void openPhotoSelect(Context context, int maxNum, int picIndex){
        Intent intent = new Intent(context, ImagePickerActivity.class);
        ConfigManager.getInstence().setPicIndex(picIndex);
        ConfigManager.getInstence().setMaxPhotoNum(maxNum);
        context.startActivity(intent);
    }

    public static void openImagePreview(Context context, int position, ArrayList<String> pathList){
        Intent intentPreView = new Intent(context, ImagePreviewActivity.class);
        intentPreView.putExtra("position", position); //当前显示图片在总List中的位置
        // Passes the fixed value 18 under key_from; the preview activity decides what it means.
        intentPreView.putExtra("key_from", 18);
        intentPreView.putStringArrayListExtra("KEY_OUT_PATHLIST", pathList);
        context.startActivity(intentPreView);
    }
}

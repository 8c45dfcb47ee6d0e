/*
 * Launches the take-photo library's camera, album picker and preview screens. Settings reach those
 * screens two ways. The picture index, car-guide flag and album maximum are written to the
 * ConfigManager singleton before startActivity. The camera maximum and the preview options travel
 * as Intent extras.
 */
package com.lanvitor.fengche.trademarket.utils;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.camera.CameraActivity;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;
import com.lanvitor.takephoto.imagepicker.ImagePreviewActivity;

import java.util.ArrayList;

/**
 * 拍照、相册、预览工具类
 */
public class PbCameraUtil {
    /**
     * 调用相机，指定拍照后插入的序号
     * @param context
     * @param isShowCarTip 是否显示拍车引导
     * @param maxNum
     * @param picIndex
     */
    public static void openCamera(Context context, boolean isShowCarTip, int maxNum, int picIndex) {
        // The index goes on the singleton before delegating, because the three-argument overload
        // does not touch it. Calling that overload directly leaves the index as this class last
        // set it.
        ConfigManager.getInstence().setPicIndex(picIndex);
        openCamera(context, isShowCarTip, maxNum);
    }

    /**
     * 调用相机
     * @param context
     * @param isShowCarTip 是否显示拍车引导
     * @param maxNum
     */
    public static void openCamera(Context context, boolean isShowCarTip, int maxNum) {
        final ConfigManager configManager = ConfigManager.getInstence();
        configManager.setShowCarGuide(isShowCarTip);
        Intent intent = new Intent(context, CameraActivity.class);
        // The camera takes its maximum from this extra, while the album picker gets its maximum
        // from the singleton in openPhotoSelect.
        intent.putExtra("takephoto_max_num", maxNum);
        context.startActivity(intent);
    }

    /**
     * 打开相册
     * @param context
     * @param maxNum
     * @param picIndex
     */
    public static void openPhotoSelect(Context context, int maxNum, int picIndex) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        // Both values are set before startActivity, so they are in place when the picker is
        // launched.
        ConfigManager.getInstence().setPicIndex(picIndex);
        ConfigManager.getInstence().setMaxPhotoNum(maxNum);
        context.startActivity(intent);
    }

    /**
     * 打开照片预览页面
     * @param context
     * @param position
     * @param pathList
     */
    public static void openImagePreview(Context context, int position, ArrayList<String> pathList) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("position", position);
        // The fixed source value and the three SHOW_ flags below are passed as they stand. Each
        // flag is false, which switches that option off for this preview.
        intent.putExtra("key_from", 18);
        // position is the index into this list of the image to show first.
        intent.putStringArrayListExtra("KEY_OUT_PATHLIST", pathList);
        intent.putExtra("SHOW_TUMO", false);
        intent.putExtra("SHOW_TAG", false);
        intent.putExtra("SHOW_ROTATE", false);
        context.startActivity(intent);
    }
}

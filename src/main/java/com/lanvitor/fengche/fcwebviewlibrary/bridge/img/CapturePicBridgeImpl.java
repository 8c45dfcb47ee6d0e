/*
 * Turns an image-pick request from the web view into one of three native flows, chosen by the
 * tower's picker type: the camera screen, the image picker, or a dialog from NavigationUtils. The
 * tower is first stored on the activity. The camera and album branches then register the activity
 * with the ConfigManager singleton as the completion handler before starting their screen.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.img;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.img.CapturePicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.camera.CameraActivity;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

import java.util.List;

public class CapturePicBridgeImpl implements CapturePicBridge {

    private SCCTowerActivity activity;

    public CapturePicBridgeImpl(SCCTowerActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the context and navigationFlags arguments in every branch, and all launching goes
     * through the stored activity.
     */
    @Override
    public void capturePicBridge(Context context, Tower<PickImageItem, ResultPickImageItem> tower, List<Integer> navigationFlags) {
        // Done before the switch, so every branch, including the dialog, leaves the activity
        // holding this request's tower.
        activity.setPickImageTower(tower);
        // This is a String switch, so a null picker type throws NullPointerException. Matching is
        // exact, so a value such as "Camera" or "both" falls through to the dialog.
        switch (tower.getData().getPickerType()) {
            case "camera": {
                // For the camera, the maximum count is sent as the takephoto_max_num intent extra.
                // The start index and the car-guide flag go into ConfigManager.
                ConfigManager.getInstence().setOperaterCompleteInf(activity);
                ConfigManager.getInstence().setPicIndex(tower.getData().getStartNum());
                ConfigManager.getInstence().setShowCarGuide(false);
                Intent intent = new Intent(activity, CameraActivity.class);
                intent.putExtra("takephoto_max_num", tower.getData().getMaxPicCount());
                activity.startActivity(intent);
                break;
            }
            case "album": {
                ConfigManager.getInstence().setOperaterCompleteInf(activity);
                // For the album, the maximum count is set on ConfigManager instead of being put in
                // the intent.
                ConfigManager.getInstence().setMaxPhotoNum(tower.getData().getMaxPicCount());
                ConfigManager.getInstence().setPicIndex(tower.getData().getStartNum());
                Intent intent = new Intent(activity, ImagePickerActivity.class);
                activity.startActivity(intent);
                break;
            }
            default:
                // Receives the start number and the maximum count, and the activity is passed both
                // as the first argument and as the last.
                NavigationUtils.showAddCarPicDialog(activity, tower.getData().getStartNum(), tower.getData().getMaxPicCount(), activity);
                break;
        }
    }
}

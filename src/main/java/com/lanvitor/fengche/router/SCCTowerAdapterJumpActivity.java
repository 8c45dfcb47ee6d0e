package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;
import com.lanvitor.fengche.fcwebviewlibrary.utils.FCHybridTowerHelper;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.takephoto.camera.CameraActivity;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The native side of a Jarvis page's "capture picture" bridge (JarvisWebViewRouter
 * .CapturePicBridgeRouter): opens the camera, the album or the choice of both, as the tower
 * pages' CapturePicBridgeImpl does, uploads what was picked and answers the waiting page with the
 * pictures' addresses, then closes.
 */
public class SCCTowerAdapterJumpActivity extends Activity implements OperaterCompleteInf {

    private static final String EXTRA_PICKER_TYPE = "SCCTowerAdapterJump.pickerType";
    private static final String EXTRA_START_NUM = "SCCTowerAdapterJump.startNum";
    private static final String EXTRA_MAX_PIC_COUNT = "SCCTowerAdapterJump.maxPicCount";

    private boolean uploading;

    public static void startCapturePicBridge(Context context, String pickerType, int startNum, int maxPicCount) {
        Intent intent = new Intent(context, SCCTowerAdapterJumpActivity.class);
        intent.putExtra(EXTRA_PICKER_TYPE, pickerType);
        intent.putExtra(EXTRA_START_NUM, startNum);
        intent.putExtra(EXTRA_MAX_PIC_COUNT, maxPicCount);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pickerType = getIntent().getStringExtra(EXTRA_PICKER_TYPE);
        int startNum = getIntent().getIntExtra(EXTRA_START_NUM, 0);
        int maxPicCount = getIntent().getIntExtra(EXTRA_MAX_PIC_COUNT, 0);
        if ("camera".equals(pickerType)) {
            ConfigManager.getInstence().setOperaterCompleteInf(this);
            ConfigManager.getInstence().setPicIndex(startNum);
            ConfigManager.getInstence().setShowCarGuide(false);
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("takephoto_max_num", maxPicCount);
            startActivity(intent);
        } else if ("album".equals(pickerType)) {
            ConfigManager.getInstence().setOperaterCompleteInf(this);
            ConfigManager.getInstence().setMaxPhotoNum(maxPicCount);
            ConfigManager.getInstence().setPicIndex(startNum);
            startActivity(new Intent(this, ImagePickerActivity.class));
        } else {
            NavigationUtils.showAddCarPicDialog(this, startNum, maxPicCount, this);
        }
    }

    /** Back from the picker without pictures: nothing to answer, the page is closed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!uploading) {
            finish();
        }
    }

    @Override
    public void operateSucess(final List<String> images) {
        uploading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String[] urls = new FCHybridTowerHelper().getRemoteUrls(new ArrayList<>(images));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JarvisWebviewData<PickImageItem, ResultPickImageItem> data =
                                JarvisWebViewRouter.CapturePicBridgeRouter.S_CUR_WEB_VIEW_DATA;
                        if (data != null) {
                            data.setResult(new ResultPickImageItem(urls.length, Arrays.asList(urls)));
                        }
                        finish();
                    }
                });
            }
        }).start();
    }

    @Override
    public void editSucces(List<String> images) {
    }
}

// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given: a
// device-bound camera with its plugin screens): the multi-photo plugin, one picture per slot of
// getModelItemList; the action button hands the slots to actionClick.
package com.lanvitor.android.sdk.camera.plugin.multiphoto;

import android.graphics.Bitmap;

import com.lanvitor.android.sdk.camera.CameraContext;
import com.lanvitor.android.sdk.camera.enums.MainType;
import com.lanvitor.android.sdk.camera.plugin.CameraPlugin;
import com.lanvitor.android.sdk.camera.plugin.ILandScapePluginFactory;
import com.lanvitor.android.sdk.camera.plugin.utils.CameraFileUtils;

import java.util.List;

public abstract class MultiPhotoCameraPluginFactory implements ILandScapePluginFactory {

    public abstract List<PhotoItem> getModelItemList();

    protected abstract void actionClick(CameraContext cameraContext, List<PhotoItem> allData);

    public abstract String getPluginName();

    @Override
    public CameraPlugin newInstance(CameraContext context) {
        final List<PhotoItem> items = getModelItemList();
        return new CameraPlugin.Builder()
                .setMainType(MainType.TYPE_TAKE_PICTURE)
                .setPluginType(getPluginName(), getPluginName())
                .setOnTakePictureListener(new CameraPlugin.OnTakePictureListener() {
                    @Override
                    public void onTakePicture(CameraContext context, CameraPlugin plugin, Bitmap bitmap) {
                        for (PhotoItem item : items) {
                            if (item.photoPath == null) {
                                item.photoPath = CameraFileUtils.savePhoto(bitmap);
                                return;
                            }
                        }
                    }
                })
                .setOnActionClickListener(new CameraPlugin.OnActionClickListener() {
                    @Override
                    public void onActionClick(CameraContext context, CameraPlugin plugin) {
                        actionClick(context, items);
                    }
                })
                .build();
    }
}

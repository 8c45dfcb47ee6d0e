/*
 * Defines a multi-photo camera plugin with 18 fixed slots, each a label paired with a guide
 * drawable, and reports the captured photos through the camera context. getModelItemList supplies
 * the slots. actionClick matches the captured items against them by name and sends a map with
 * success, data.imagePath and plug. These are the keys KirinRouterWrapper.goTakePhotoWithTemplate
 * reads for its multiPhotoAuth branch.
 */
package com.lanvitor.fengche.lib.car.kirin;

import android.text.TextUtils;

import com.lanvitor.android.sdk.camera.CameraContext;
import com.lanvitor.android.sdk.camera.plugin.multiphoto.MultiPhotoCameraPluginFactory;
import com.lanvitor.android.sdk.camera.plugin.multiphoto.PhotoItem;
import com.lanvitor.fengche.lib.car.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 拍摄实车照片
 */
public class TemplatePhotoAuthPluginFactory extends MultiPhotoCameraPluginFactory {
    /**
     * Sent as plug in the result and matched by goTakePhotoWithTemplate; it is also the plug[]
     * value in TEMPLATE_PHOTO_AUTH, so all three must agree.
     */
    public static final String PLUGIN_MULTI_PHOTO_AUTH = "multiPhotoAuth";

    @Override
    public List<PhotoItem> getModelItemList() {
        // A new list is built on every call. Its photoName values are the keys actionClick matches
        // on and writes into the result, so renaming a label changes the key callers receive.
        List<PhotoItem> modelList = new ArrayList<>();
        modelList.add(new PhotoItem("左前方45度", R.drawable.car_left_front_45));
        modelList.add(new PhotoItem("主驾前排座椅", R.drawable.car_front_seat));
        modelList.add(new PhotoItem("左前门螺丝", R.drawable.car_hinge_door_left_front));
        modelList.add(new PhotoItem("仪表盘", R.drawable.car_panel));
        modelList.add(new PhotoItem("后排座椅", R.drawable.car_rear_seat));
        modelList.add(new PhotoItem("中控台", R.drawable.car_center_console));
        modelList.add(new PhotoItem("左后门螺丝", R.drawable.car_hinge_door_left_back));
        modelList.add(new PhotoItem("左后翼子板封边", R.drawable.car_yzbfb_left_back));
        modelList.add(new PhotoItem("后备箱", R.drawable.car_trunk));
        modelList.add(new PhotoItem("右后翼子板封边", R.drawable.car_yzbfb_right_back));
        modelList.add(new PhotoItem("行李箱底板下", R.drawable.car_trunk_bottom));
        modelList.add(new PhotoItem("右后门螺丝", R.drawable.car_hinge_door_right_back));
        modelList.add(new PhotoItem("右前门螺丝", R.drawable.car_hinge_door_right_front));
        modelList.add(new PhotoItem("车身铭牌", R.drawable.car_vin));
        modelList.add(new PhotoItem("发动机舱左侧", R.drawable.car_engine_nacelle_left));
        modelList.add(new PhotoItem("发动机舱", R.drawable.car_engine_nacelle));
        modelList.add(new PhotoItem("发动机舱右侧", R.drawable.car_engine_nacelle_right));
        modelList.add(new PhotoItem("车身底板", R.drawable.car_bottom));
        return modelList;
    }

    @Override
    protected void actionClick(CameraContext cameraContext, List<PhotoItem> allData) {
        
        Map<String, Object> map = new HashMap<>();
        map.put("success", true);
        Map<String, String> imagePaths = new LinkedHashMap<>();
        // The outer loop over the template, together with the LinkedHashMap, keeps the result in
        // slot order. Items with an empty path, or with a name outside the template, are dropped.
        // If two items share a name, the later one in allData wins. For example, items 仪表盘→/a.jpg
        // and X→/b.jpg yield only {仪表盘=/a.jpg}.
        for (PhotoItem model : getModelItemList()) {
            for (PhotoItem item: allData){
                if (!TextUtils.isEmpty(item.photoPath) && model.photoName.equals(item.photoName)){
                    imagePaths.put(item.photoName, item.photoPath);
                }
            }
        }

        Map<String, Object> data = new HashMap<>();
        data.put("imagePath", imagePaths);
        map.put("data", data);
        // Uses getPluginName rather than the constant, so a subclass that overrides the name
        // reports its own.
        map.put("plug", getPluginName());

        cameraContext.invokeCallback(map, true);
    }

    @Override
    public String getPluginName() {
        return PLUGIN_MULTI_PHOTO_AUTH;
    }
}

/*
 * Works like TemplatePhotoAuthPluginFactory, but with 15 exterior and interior slots and the
 * plugin name multiPhoto. getModelItemList defines the slots. actionClick reports the non-empty
 * photo paths, keyed by slot name and in slot order, in the map that
 * KirinRouterWrapper.goTakePhotoWithTemplate parses.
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
public class TemplatePhotoPluginFactory extends MultiPhotoCameraPluginFactory {
    /**
     * Also appears as the plug[] value in TEMPLATE_PHOTO and as the plug key in the result map.
     */
    public static final String PLUGIN_MULTI_PHOTO = "multiPhoto";

    @Override
    public List<PhotoItem> getModelItemList() {
        List<PhotoItem> modelList = new ArrayList<>();
        modelList.add(new PhotoItem("左前方45度", R.drawable.car_left_front_45));
        modelList.add(new PhotoItem("正前", R.drawable.car_forward));
        modelList.add(new PhotoItem("右前方45度", R.drawable.car_right_front_45));
        modelList.add(new PhotoItem("正左侧", R.drawable.car_left));
        modelList.add(new PhotoItem("右后45度", R.drawable.car_right_back_45));
        modelList.add(new PhotoItem("正后", R.drawable.car_behind));
        modelList.add(new PhotoItem("左后45度", R.drawable.car_left_back_45));
        modelList.add(new PhotoItem("正右侧", R.drawable.car_right));
        modelList.add(new PhotoItem("主副驾座位", R.drawable.car_front_seat_));
        modelList.add(new PhotoItem("后排座椅", R.drawable.car_rear_seat));
        modelList.add(new PhotoItem("中控台", R.drawable.car_center_console));
        modelList.add(new PhotoItem("档位", R.drawable.car_gear));
        modelList.add(new PhotoItem("仪表盘", R.drawable.car_panel));
        modelList.add(new PhotoItem("发动机舱", R.drawable.car_engine_nacelle));
        modelList.add(new PhotoItem("车顶", R.drawable.car_top));
        return modelList;
    }

    @Override
    protected void actionClick(CameraContext cameraContext, List<PhotoItem> allData) {
        
        Map<String, Object> map = new HashMap<>();
        // Always true; an untaken slot shows up only as a missing key in imagePaths.
        map.put("success", true);
        Map<String, String> imagePaths = new LinkedHashMap<>();
        // The nested scan costs slots × items comparisons, for example 15 × 15 = 225. An item with
        // a null or empty path leaves its slot out of the result.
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
        map.put("plug", getPluginName());

        cameraContext.invokeCallback(map, true);
    }

    @Override
    public String getPluginName() {
        return PLUGIN_MULTI_PHOTO;
    }
}

/*
 * Callback interface for share events. Its five methods take image paths, share-data maps, car ids
 * and template ids, and only onShare returns a value.
 */
package com.lanvitor.fengche.lib.pic;

import java.util.List;
import java.util.Map;

public interface ShareListener {

    boolean onShare(String imgPath, String desc,String shareName);

    void onShareDuoTu(Map<String,String> shareData);

    void onShareDuoTuComplete(String carId,String carIds);

    void onShareDuotuMultiCar(List<String> carIds, Map<String, String> carMap);

    void onSaveOnlineTpl(String carId,String templateId);
}

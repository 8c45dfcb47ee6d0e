package com.lanvitor.fengche.lib.multipic.defaultimpl;

import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.lib.multipic.network.CarPicClient;
import com.lanvitor.fengche.lib.multipic.network.Tgc2bCarPicClient;
import com.lanvitor.lib.maket.copydialog.CopyDialogService;

/**
 * Keeps the custom share text a user wrote in the copy dialog for the car being shared, on the
 * car service of the car's kind (Tangeche or the dealer's own).
 */
public class DefaultCopyDialogImpl implements CopyDialogService {
    @Override
    public void onUploadCarCustomText(String content) {
        CarInfo car = MultiPicManager.getInstance().getSingleCarInfo();
        if (car == null) {
            return;
        }
        if (MultiPicManager.getInstance().isTangeche()) {
            Tgc2bCarPicClient.saveCustomText(car.getCarId(), content);
        } else {
            CarPicClient.saveCustomText(car.getCarId(), content);
        }
    }
}

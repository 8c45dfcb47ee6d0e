/*
 * Share payload holding cars, shop logo, QR code, share URL and copy text. Both car accessors cap
 * results at MAX_SHARE_CAR and return an empty list instead of null.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareModel {
    public static final int MAX_SHARE_CAR = 8;
    public List<CarModel> carList;
    public String shopLogo;
    public String qrCodeUrl;
    public String shareUrl;
    public String copywriting;

    public List<String> getCarImages() {
        List<String> result = new ArrayList<>();

        if (carList == null || carList.isEmpty()) {
            return result;
        }

        for (CarModel carModel : carList) {
            // The cap counts collected URLs, not cars scanned, so cars with an empty picUrl take
            // no slot. With ten cars where the second has no picture, the eight URLs come from the
            // first nine cars.
            if (result.size() >= MAX_SHARE_CAR) {
                break;
            }
            if (!TextUtils.isEmpty(carModel.picUrl)) {
                result.add(carModel.picUrl);
            }
        }

        return result;
    }
    public List<CarModel> getCarList() {
        if (carList != null) {
            if (carList.size() > MAX_SHARE_CAR) {
                // subList is a view backed by carList, not a copy, so changes made through it
                // reach the model.
                return carList.subList(0, MAX_SHARE_CAR);
            } else {
                return carList;
            }
        } else {
            return new ArrayList<>();
        }
    }

}

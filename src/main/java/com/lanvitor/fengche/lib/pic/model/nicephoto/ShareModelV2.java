/*
 * Share payload that accepts several server field layouts. Cars may arrive in carList or
 * carInfoList, copy text in copywritingList, copyWritingDTO or copyWritingInfo, and QR codes in
 * plain or beauty variants. Each getter picks the first populated source in a fixed order, so
 * callers get one consistent view whichever fields were filled. getMatchCarIds and getMatchUrls
 * map chosen picture URLs back to cars, using the same list precedence.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("SpellCheckingInspection")
public class ShareModelV2 implements Serializable {
    public List<CarInfo> carList;
    public List<CarInfo> carInfoList;
    public List<CopyWritingModel> copyWritingInfo;
    public CopyWritingDTO copywritingList;
    public CopyWritingDTO copyWritingDTO;
    public String qrCodeUrl;
    public String beautyQrCodeUrl;
    public String blurQrCodeUrl;
    public String beautyBlurQrCodeUrl;
    public String shareUrl;
    public String blurShareUrl;
    public String shopLogo;
    public String price;
    public String carId;
    public List<String> carImgs;
    public int isTangeche;
    public boolean showPriceBlur = false;

    /**
     * A non-empty beauty QR code wins. Otherwise the plain one is returned, even if it is null.
     */
    public String getQRCodeUrl() {
        if (!TextUtils.isEmpty(beautyQrCodeUrl)) {
            return beautyQrCodeUrl;
        } else {
            return qrCodeUrl;
        }
    }

    public String getBlurQRCodeUrl() {
        if (!TextUtils.isEmpty(beautyBlurQrCodeUrl)) {
            return beautyBlurQrCodeUrl;
        } else {
            return blurQrCodeUrl;
        }
    }

    public List<String> getPicUrls() {
        // A non-null carImgs is returned as is, even when empty, with no filtering and no look at
        // the car lists.
        if(carImgs != null) {
            return carImgs;
        }

        List<String> ret = new ArrayList<>();
        // A non-null carList takes precedence even when empty, and then carInfoList is not
        // consulted.
        if (carList != null) {
            for (CarInfo carInfo : carList) {
                if (!TextUtils.isEmpty(carInfo.picUrl)) {
                    ret.add(carInfo.picUrl);
                }
            }
        } else if (carInfoList != null) {
            for (CarInfo carInfo : carInfoList) {
                if (!TextUtils.isEmpty(carInfo.picUrl)) {
                    ret.add(carInfo.picUrl);
                }
            }
        }
        return ret;
    }

    public List<String> getMatchCarIds(List<String> picUrls) {
        List<String> ret = new ArrayList<>();
        Map<String, String> picMap = new HashMap<>();
        if (carList != null) {
            for (CarInfo carInfo : carList) {
                // Only cars with both a car id and a picture URL are indexed. A repeated URL keeps
                // the car id of its last occurrence.
                if(!TextUtils.isEmpty(carInfo.carId) && !TextUtils.isEmpty(carInfo.picUrl)) {
                    picMap.put(carInfo.picUrl, carInfo.carId);
                }
            }
        } else if (carInfoList != null) {
            for (CarInfo carInfo : carInfoList) {
                if(!TextUtils.isEmpty(carInfo.carId) && !TextUtils.isEmpty(carInfo.picUrl)) {
                    picMap.put(carInfo.picUrl, carInfo.carId);
                }
            }
        } else {
            return ret;
        }

        // Output follows the order of picUrls, and URLs with no matching car are dropped. For
        // inputs [a, x, b] where a and b map to cars 1 and 2, the result is [1, 2]. A URL given
        // twice yields its car id twice.
        for (String picUrl : picUrls) {
            String carId = picMap.get(picUrl);
            if (carId != null) {
                ret.add(carId);
            }
        }
        return ret;
    }

    /**
     * Same lookup as getMatchCarIds, but it keeps the matching URLs themselves, so for the same
     * input the two results line up index by index.
     */
    public List<String> getMatchUrls(List<String> picUrls) {
        List<String> ret = new ArrayList<>();
        Map<String, String> picMap = new HashMap<>();
        if (carList != null) {
            for (CarInfo carInfo : carList) {
                if(!TextUtils.isEmpty(carInfo.carId) && !TextUtils.isEmpty(carInfo.picUrl)) {
                    picMap.put(carInfo.picUrl, carInfo.carId);
                }
            }
        } else if (carInfoList != null) {
            for (CarInfo carInfo : carInfoList) {
                if(!TextUtils.isEmpty(carInfo.carId) && !TextUtils.isEmpty(carInfo.picUrl)) {
                    picMap.put(carInfo.picUrl, carInfo.carId);
                }
            }
        } else {
            return ret;
        }

        for (String picUrl : picUrls) {
            String carId = picMap.get(picUrl);
            if (carId != null) {
                ret.add(picUrl);
            }
        }
        return ret;
    }

    public CopyWritingDTO getCopyWritingDTO() {
        if(copywritingList != null){
            return copywritingList;
        }

        if(copyWritingDTO != null) {
            return copyWritingDTO;
        }

        // The DTO built from copyWritingInfo is stored in copyWritingDTO, so later calls return
        // that same object. Both its price and blurryPrice take the price field.
        if(copyWritingInfo != null) {
            CopyWritingDTO dto = new CopyWritingDTO();
            dto.copyInfo = copyWritingInfo;
            dto.blurryPrice = price;
            dto.price = price;
            copyWritingDTO = dto;
            return copyWritingDTO;
        }

        // Null when none of the three copy-writing sources is present.
        return null;
    }

    /**
     * Picture URL and car id pair used by the list lookups above.
     */
    public static class CarInfo implements Serializable {
        public String picUrl;
        public String carId;
    }
}

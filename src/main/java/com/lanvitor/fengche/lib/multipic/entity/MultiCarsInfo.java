package com.lanvitor.fengche.lib.multipic.entity;

import java.io.Serializable;
import java.util.List;

public class MultiCarsInfo implements Serializable {
    private String beautyQrCodeUrl;
    private List<MultiCarsInfo.CarPic> carList;
    private CopyWriting copyWritingDTO;
    private String shareUrl;
    public String getBeautyQrCodeUrl() {
        return beautyQrCodeUrl;
    }
    public List<MultiCarsInfo.CarPic> getCarList() {
        return carList;
    }
    public CopyWriting getCopyWritingDTO() {
        return copyWritingDTO;
    }
    public String getShareUrl() {
        return shareUrl;
    }

    public static class CarPic {
        private String carId;
        private String description;
        private String picUrl;
        public String getCarId() {
            return carId;
        }
        public String getDescription() {
            return description;
        }
        public String getPicUrl() {
            return picUrl;
        }
    }
}

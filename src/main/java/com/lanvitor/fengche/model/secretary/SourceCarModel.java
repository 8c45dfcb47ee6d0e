package com.lanvitor.fengche.model.secretary;

import java.util.List;

/**
 * A page of the cars customers showed interest in (getCarList.json).
 */
public class SourceCarModel {
    private int totalNumber;
    private List<ItemsBean> items;

    public int getTotalNumber() {
        return totalNumber;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /** One car card: the texts and prices are shown as the server formats them. */
    public static class ItemsBean {
        private String id;
        private String name;
        private String carPic;
        private String identityPic;
        private String displayName;
        private String displayTime;
        private String salePrice;
        private String wholesalePrice;
        private String wholesaleMark;
        private String cityName;
        private String plateTime;
        private String mile;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCarPic() {
            return carPic;
        }

        public String getIdentityPic() {
            return identityPic;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayTime() {
            return displayTime;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getWholesalePrice() {
            return wholesalePrice;
        }

        public String getWholesaleMark() {
            return wholesaleMark;
        }

        public String getCityName() {
            return cityName;
        }

        public String getPlateTime() {
            return plateTime;
        }

        public String getMile() {
            return mile;
        }
    }
}

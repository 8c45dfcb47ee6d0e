package com.lanvitor.fengche.lib.detecting.model;

import java.io.Serializable;
import java.util.List;

public class DamageRecordModel implements Serializable {

    /** The recorded damages of the area, one row per part (damageCode) with its level pictures. */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String address;
        private boolean alike;
        private String damageCode;
        private String detail;
        private String differencesPrice;
        private boolean different;
        private String imageBig;
        private boolean increase;
        private String itemName;
        private String mileageStr;
        private String modelName;
        private String moduleName;
        private String name;
        private List<DamageRecordModel.ItemsBean.OptionsBean> options;
        private String plateDate;
        private String price;
        private String salePriceStr;
        private String siteUrl;
        private String storeFullName;
        private String title;
        private String upShelfDate;
        private String value;
        private List<String> values;
        public String getAddress() {
            return address;
        }
        public String getDamageCode() {
            return damageCode;
        }
        public String getDetail() {
            return detail;
        }
        public String getDifferencesPrice() {
            return differencesPrice;
        }
        public String getImageBig() {
            return imageBig;
        }
        public String getItemName() {
            return itemName;
        }
        public String getMileageStr() {
            return mileageStr;
        }
        public String getModelName() {
            return modelName;
        }
        public String getModuleName() {
            return moduleName;
        }
        public String getName() {
            return name;
        }
        public List<DamageRecordModel.ItemsBean.OptionsBean> getOptions() {
            return options;
        }
        public String getPlateDate() {
            return plateDate;
        }
        public String getPrice() {
            return price;
        }
        public String getSalePriceStr() {
            return salePriceStr;
        }
        public String getSiteUrl() {
            return siteUrl;
        }
        public String getStoreFullName() {
            return storeFullName;
        }
        public String getTitle() {
            return title;
        }
        public String getUpShelfDate() {
            return upShelfDate;
        }
        public String getValue() {
            return value;
        }
        public List<String> getValues() {
            return values;
        }
        public boolean isAlike() {
            return alike;
        }
        public boolean isDifferent() {
            return different;
        }
        public boolean isIncrease() {
            return increase;
        }

        public static class OptionsBean {
            private String levelImg;
            public String getLevelImg() {
                return levelImg;
            }
        }
    }
}

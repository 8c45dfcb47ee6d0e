package com.lanvitor.fengche.lib.price.model.carlist;

import java.io.Serializable;
import java.util.List;

public class PeerPriceData implements Serializable {
    private List<ItemsBean> items;
    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String imageBig;
        private String mileageStr;
        private String modelName;
        private String plateDate;
        private String salePriceStr;
        private String siteUrl;
        private String storeFullName;
        private String upShelfDate;
        public String getImageBig() {
            return imageBig;
        }
        public String getMileageStr() {
            return mileageStr;
        }
        public String getModelName() {
            return modelName;
        }
        public String getPlateDate() {
            return plateDate;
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
        public String getUpShelfDate() {
            return upShelfDate;
        }
    }
}

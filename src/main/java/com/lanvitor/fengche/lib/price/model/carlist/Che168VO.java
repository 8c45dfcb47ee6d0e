package com.lanvitor.fengche.lib.price.model.carlist;

import java.io.Serializable;
import java.util.List;

public class Che168VO implements Serializable {
    private List<ItemsBean> items;
    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String address;
        private String detail;
        private String differencesPrice;
        private boolean increase;
        private String name;
        private String price;
        public String getAddress() {
            return address;
        }
        public String getDetail() {
            return detail;
        }
        public String getDifferencesPrice() {
            return differencesPrice;
        }
        public String getName() {
            return name;
        }
        public String getPrice() {
            return price;
        }
        public boolean isIncrease() {
            return increase;
        }
    }
}

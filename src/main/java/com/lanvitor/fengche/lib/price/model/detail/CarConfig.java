package com.lanvitor.fengche.lib.price.model.detail;

import java.util.List;

public class CarConfig {
    private List<CarConfig.ItemsBean> items;
    private String title;
    public List<CarConfig.ItemsBean> getItems() {
        return items;
    }
    public String getTitle() {
        return title;
    }

    public static class ItemsBean {
        private String title;
        private String value;
        public String getTitle() {
            return title;
        }
        public String getValue() {
            return value;
        }
    }
}

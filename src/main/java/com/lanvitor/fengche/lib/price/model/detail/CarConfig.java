package com.lanvitor.fengche.lib.price.model.detail;

public class CarConfig {
    private String items;
    private String title;
    public String getItems() {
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

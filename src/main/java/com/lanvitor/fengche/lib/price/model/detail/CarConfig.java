package com.lanvitor.fengche.lib.price.model.detail;

import com.lanvitor.fengche.lib.multipic.entity.Label;
import java.util.List;

public class CarConfig {
    private List<Label> items;
    private String title;
    public List<Label> getItems() {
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

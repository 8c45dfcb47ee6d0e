package com.lanvitor.fengche.lib.hscroll.model;

import java.io.Serializable;
import java.util.List;

public class HsModelConfigBean implements Serializable {
    private List<HeadersBean> header;
    private List<HsModelConfigBean.ItemsBean> items;
    public List<HeadersBean> getHeader() {
        return header;
    }
    public List<HsModelConfigBean.ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private boolean alike;
        private boolean different;
        private String itemName;
        private String moduleName;
        private List<String> values;
        public String getItemName() {
            return itemName;
        }
        public String getModuleName() {
            return moduleName;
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
    }

    public static class HeadersBean implements Serializable {
        private String brandCode;
        private String brandName;
        private boolean isSelected;
        private String modelCode;
        private String modelName;
        private boolean selected;
        private String seriesCode;
        private String seriesName;
        public String getBrandCode() {
            return brandCode;
        }
        public String getBrandName() {
            return brandName;
        }
        public String getModelCode() {
            return modelCode;
        }
        public String getModelName() {
            return modelName;
        }
        public String getSeriesCode() {
            return seriesCode;
        }
        public String getSeriesName() {
            return seriesName;
        }
        public boolean isSelected() {
            return selected;
        }
        public void setIsSelected(boolean p0) {
            this.isSelected = this.selected = p0;
        }
    }
}

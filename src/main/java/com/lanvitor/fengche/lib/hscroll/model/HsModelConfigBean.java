package com.lanvitor.fengche.lib.hscroll.model;

import java.io.Serializable;

public class HsModelConfigBean implements Serializable {
    private String header;
    private String items;
    public String getHeader() {
        return header;
    }
    public String getItems() {
        return items;
    }

    public static class ItemsBean {
    }

    public static class HeadersBean {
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
            this.isSelected = p0;
        }
    }
}

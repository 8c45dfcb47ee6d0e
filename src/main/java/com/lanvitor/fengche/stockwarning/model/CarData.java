package com.lanvitor.fengche.stockwarning.model;

import java.io.Serializable;
import java.util.List;

/** One page of the cars a stock warning lists. */
public class CarData implements Serializable {
    private int total;
    private List<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private String id;
        private String userDefinedNumber;
        private String modelName;
        private String imageBig;
        private String plateDate;
        private String mileageStr;
        private String carStockDay;
        private String enterStockDate;
        private String statusLabel;
        private String label;
        private String salePriceStr;
        private String purchasePriceStr;
        private String strikePriceStr;
        private boolean stockWarnStatus;
        private boolean linkToWholeSaleMarket;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getUserDefinedNumber() { return userDefinedNumber; }
        public void setUserDefinedNumber(String userDefinedNumber) { this.userDefinedNumber = userDefinedNumber; }
        public String getModelName() { return modelName; }
        public void setModelName(String modelName) { this.modelName = modelName; }
        public String getImageBig() { return imageBig; }
        public void setImageBig(String imageBig) { this.imageBig = imageBig; }
        public String getPlateDate() { return plateDate; }
        public void setPlateDate(String plateDate) { this.plateDate = plateDate; }
        public String getMileageStr() { return mileageStr; }
        public void setMileageStr(String mileageStr) { this.mileageStr = mileageStr; }
        public String getCarStockDay() { return carStockDay; }
        public void setCarStockDay(String carStockDay) { this.carStockDay = carStockDay; }
        public String getEnterStockDate() { return enterStockDate; }
        public void setEnterStockDate(String enterStockDate) { this.enterStockDate = enterStockDate; }
        public String getStatusLabel() { return statusLabel; }
        public void setStatusLabel(String statusLabel) { this.statusLabel = statusLabel; }
        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public String getSalePriceStr() { return salePriceStr; }
        public void setSalePriceStr(String salePriceStr) { this.salePriceStr = salePriceStr; }
        public String getPurchasePriceStr() { return purchasePriceStr; }
        public void setPurchasePriceStr(String purchasePriceStr) { this.purchasePriceStr = purchasePriceStr; }
        public String getStrikePriceStr() { return strikePriceStr; }
        public void setStrikePriceStr(String strikePriceStr) { this.strikePriceStr = strikePriceStr; }
        public boolean isStockWarnStatus() { return stockWarnStatus; }
        public void setStockWarnStatus(boolean stockWarnStatus) { this.stockWarnStatus = stockWarnStatus; }
        public boolean isLinkToWholeSaleMarket() { return linkToWholeSaleMarket; }
        public void setLinkToWholeSaleMarket(boolean linkToWholeSaleMarket) { this.linkToWholeSaleMarket = linkToWholeSaleMarket; }
    }
}

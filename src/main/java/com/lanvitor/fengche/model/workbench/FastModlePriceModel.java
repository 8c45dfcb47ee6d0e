/*
 * Data model for a model's price and lease offer: the guide price as a number and as formatted
 * text, a brief leasing plan, the shop's lease model, a detail link and a stock list. The three
 * nested static classes hold the sub-objects, each with plain accessors. Only getLeaseShopModelDTO
 * differs: it creates an empty LeaseShopModelDTOBean when none is set, so callers can read its
 * fields without a null check. The other getters, including getBriefLeasingPlanVO and
 * getStockStatusList, return null until their setters are called.
 */
package com.lanvitor.fengche.model.workbench;

import java.util.List;

public class FastModlePriceModel {

    private String detailUrl;
    private BriefLeasingPlanVOBean briefLeasingPlanVO;
    private LeaseShopModelDTOBean leaseShopModelDTO;
    /**
     * Numeric guide price; priceGuideFormat holds the display text, and setting one never updates
     * the other.
     */
    private int priceGuide;
    private String priceGuideFormat;
    /**
     * The formatted lease texts sit beside the integer amounts in BriefLeasingPlanVOBean, and
     * nothing here derives one from the other.
     */
    private String installmentPaymentFormat;
    private String prepaidLeaseAmountFormat;
    /**
     * The getter returns this same list, so changes made through it are seen by the model.
     */
    private List<StockStatusDtoBean> stockStatusList;


    public List<StockStatusDtoBean> getStockStatusList() {
        return stockStatusList;
    }

    public void setStockStatusList(List<StockStatusDtoBean> stockStatusList) {
        this.stockStatusList = stockStatusList;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public BriefLeasingPlanVOBean getBriefLeasingPlanVO() {
        return briefLeasingPlanVO;
    }

    public void setBriefLeasingPlanVO(BriefLeasingPlanVOBean briefLeasingPlanVO) {
        this.briefLeasingPlanVO = briefLeasingPlanVO;
    }

    public String getInstallmentPaymentFormat() {
        return installmentPaymentFormat;
    }

    public void setInstallmentPaymentFormat(String installmentPaymentFormat) {
        this.installmentPaymentFormat = installmentPaymentFormat;
    }

    public FastModlePriceModel.LeaseShopModelDTOBean getLeaseShopModelDTO() {
        // The new bean is stored in the field, so later calls return the same instance; after
        // setLeaseShopModelDTO(null) the next get makes a fresh one with null strings and
        // guidePrice 0.
        if (leaseShopModelDTO == null)
            leaseShopModelDTO = new LeaseShopModelDTOBean();
        return leaseShopModelDTO;
    }

    public void setLeaseShopModelDTO(LeaseShopModelDTOBean leaseShopModelDTO) {
        this.leaseShopModelDTO = leaseShopModelDTO;
    }

    public String getPrepaidLeaseAmountFormat() {
        return prepaidLeaseAmountFormat;
    }

    public void setPrepaidLeaseAmountFormat(String prepaidLeaseAmountFormat) {
        this.prepaidLeaseAmountFormat = prepaidLeaseAmountFormat;
    }

    public int getPriceGuide() {
        return priceGuide;
    }

    public void setPriceGuide(int priceGuide) {
        this.priceGuide = priceGuide;
    }

    public String getPriceGuideFormat() {
        return priceGuideFormat;
    }

    public void setPriceGuideFormat(String priceGuideFormat) {
        this.priceGuideFormat = priceGuideFormat;
    }

    /**
     * Stock entry with sale city code, model code and color, a color hex string, an integer count,
     * predicted days and two description texts.
     */
    public static class StockStatusDtoBean {

        private String saleCityCode;
        private String modelCode;
        private String modelColor;
        private String colorHexValue;
        private int stockNum;
        private int predictCostDays;
        private String stockDesc;
        private String subStockDesc;
        /**
         * Its accessors are isStockWaring and setStockWaring, keeping the same spelling.
         */
        private boolean isStockWaring;

        public String getSaleCityCode() {
            return saleCityCode;
        }

        public void setSaleCityCode(String saleCityCode) {
            this.saleCityCode = saleCityCode;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getModelColor() {
            return modelColor;
        }

        public void setModelColor(String modelColor) {
            this.modelColor = modelColor;
        }

        public String getColorHexValue() {
            return colorHexValue;
        }

        public void setColorHexValue(String colorHexValue) {
            this.colorHexValue = colorHexValue;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public int getPredictCostDays() {
            return predictCostDays;
        }

        public void setPredictCostDays(int predictCostDays) {
            this.predictCostDays = predictCostDays;
        }

        public String getStockDesc() {
            return stockDesc;
        }

        public void setStockDesc(String stockDesc) {
            this.stockDesc = stockDesc;
        }

        public boolean isStockWaring() {
            return isStockWaring;
        }

        public void setStockWaring(boolean stockWaring) {
            isStockWaring = stockWaring;
        }

        public String getSubStockDesc() {
            return subStockDesc;
        }

        public void setSubStockDesc(String subStockDesc) {
            this.subStockDesc = subStockDesc;
        }
    }

    /**
     * Integer amounts of the leasing plan; their display texts live in the outer class's format
     * fields.
     */
    public static class BriefLeasingPlanVOBean {

        private int installmentPayment;
        private int prepaidLeaseAmount;

        public int getInstallmentPayment() {
            return installmentPayment;
        }

        public void setInstallmentPayment(int installmentPayment) {
            this.installmentPayment = installmentPayment;
        }

        public int getPrepaidLeaseAmount() {
            return prepaidLeaseAmount;
        }

        public void setPrepaidLeaseAmount(int prepaidLeaseAmount) {
            this.prepaidLeaseAmount = prepaidLeaseAmount;
        }
    }

    /**
     * Shop lease model with car id, integer guide price, model and series codes and shop code; the
     * outer getter returns an empty one when unset.
     */
    public static class LeaseShopModelDTOBean {

        private String carId;
        private int guidePrice;
        private String modelCode;
        private String modelName;
        private String seriesCode;
        private String shopCode;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public int getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(int guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getSeriesCode() {
            return seriesCode;
        }

        public void setSeriesCode(String seriesCode) {
            this.seriesCode = seriesCode;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }
    }
}

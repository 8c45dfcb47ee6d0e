package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import java.util.List;

/**
 * A customer's details as the follow-up page reads them.
 */
public class CustomerDetailDTO {

    private CustomerViewBean customerView;
    private IncreasedMatchCarBean increasedMatchCar;
    private String customerAuditStatus;
    private SellCarDemandViewBean sellCarDemandView;
    private List<NewIntantionCar> intentionCarViews;

    public CustomerViewBean getCustomerView() {
        return customerView;
    }

    public void setCustomerView(CustomerViewBean customerView) {
        this.customerView = customerView;
    }

    public IncreasedMatchCarBean getIncreasedMatchCar() {
        return increasedMatchCar;
    }

    public void setIncreasedMatchCar(IncreasedMatchCarBean increasedMatchCar) {
        this.increasedMatchCar = increasedMatchCar;
    }

    public String getCustomerAuditStatus() {
        return customerAuditStatus;
    }

    public void setCustomerAuditStatus(String customerAuditStatus) {
        this.customerAuditStatus = customerAuditStatus;
    }

    public SellCarDemandViewBean getSellCarDemandView() {
        return sellCarDemandView;
    }

    public void setSellCarDemandView(SellCarDemandViewBean sellCarDemandView) {
        this.sellCarDemandView = sellCarDemandView;
    }

    public List<NewIntantionCar> getIntentionCarViews() {
        return intentionCarViews;
    }

    public void setIntentionCarViews(List<NewIntantionCar> intentionCarViews) {
        this.intentionCarViews = intentionCarViews;
    }

    /**
     * The customer.
     */
    public static class CustomerViewBean {

        private String id;
        private String belongSales;
        private String level;
        private String levelName;
        private int vip;
        private String qq;
        private String remark;
        private String alipayAccount;
        private String taobaoAccount;
        private String shopCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBelongSales() {
            return belongSales;
        }

        public void setBelongSales(String belongSales) {
            this.belongSales = belongSales;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getTaobaoAccount() {
            return taobaoAccount;
        }

        public void setTaobaoAccount(String taobaoAccount) {
            this.taobaoAccount = taobaoAccount;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }
    }

    /**
     * The buy demand with its matching cars.
     */
    public static class IncreasedMatchCarBean {

        private BuyCarDemandViewBean buyCarDemandView;

        public BuyCarDemandViewBean getBuyCarDemandView() {
            return buyCarDemandView;
        }

        public void setBuyCarDemandView(BuyCarDemandViewBean buyCarDemandView) {
            this.buyCarDemandView = buyCarDemandView;
        }

        /**
         * The buy demand.
         */
        public static class BuyCarDemandViewBean {

            private String id;
            private String customerId;
            private Integer budgetFrom;
            private Integer budgetTo;
            private String carUse;
            private List<String> color;
            private List<String> concerns;
            private List<String> cusLabels;
            private String decidedPeople;
            private int decidedPeopleHere;
            private List<String> emission;
            private String financialConditions;
            private String gearboxName;
            private List<String> intentionBrandLabels;
            private String licensePlateDateFrom;
            private String licensePlateDateTo;
            private String licensePlateYears;
            private String licensePlateYearsCn;
            private String mileage;
            private List<String> model;
            private List<String> modelName;
            private int mortgage;
            private String operator;
            private String operatorName;
            private long predictBuyDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public Integer getBudgetFrom() {
                return budgetFrom;
            }

            public void setBudgetFrom(Integer budgetFrom) {
                this.budgetFrom = budgetFrom;
            }

            public Integer getBudgetTo() {
                return budgetTo;
            }

            public void setBudgetTo(Integer budgetTo) {
                this.budgetTo = budgetTo;
            }

            public String getCarUse() {
                return carUse;
            }

            public void setCarUse(String carUse) {
                this.carUse = carUse;
            }

            public List<String> getColor() {
                return color;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }

            public List<String> getConcerns() {
                return concerns;
            }

            public void setConcerns(List<String> concerns) {
                this.concerns = concerns;
            }

            public List<String> getCusLabels() {
                return cusLabels;
            }

            public void setCusLabels(List<String> cusLabels) {
                this.cusLabels = cusLabels;
            }

            public String getDecidedPeople() {
                return decidedPeople;
            }

            public void setDecidedPeople(String decidedPeople) {
                this.decidedPeople = decidedPeople;
            }

            public int getDecidedPeopleHere() {
                return decidedPeopleHere;
            }

            public void setDecidedPeopleHere(int decidedPeopleHere) {
                this.decidedPeopleHere = decidedPeopleHere;
            }

            public List<String> getEmission() {
                return emission;
            }

            public void setEmission(List<String> emission) {
                this.emission = emission;
            }

            public String getFinancialConditions() {
                return financialConditions;
            }

            public void setFinancialConditions(String financialConditions) {
                this.financialConditions = financialConditions;
            }

            public String getGearboxName() {
                return gearboxName;
            }

            public void setGearboxName(String gearboxName) {
                this.gearboxName = gearboxName;
            }

            public List<String> getIntentionBrandLabels() {
                return intentionBrandLabels;
            }

            public void setIntentionBrandLabels(List<String> intentionBrandLabels) {
                this.intentionBrandLabels = intentionBrandLabels;
            }

            public String getLicensePlateDateFrom() {
                return licensePlateDateFrom;
            }

            public void setLicensePlateDateFrom(String licensePlateDateFrom) {
                this.licensePlateDateFrom = licensePlateDateFrom;
            }

            public String getLicensePlateDateTo() {
                return licensePlateDateTo;
            }

            public void setLicensePlateDateTo(String licensePlateDateTo) {
                this.licensePlateDateTo = licensePlateDateTo;
            }

            public String getLicensePlateYears() {
                return licensePlateYears;
            }

            public void setLicensePlateYears(String licensePlateYears) {
                this.licensePlateYears = licensePlateYears;
            }

            public String getLicensePlateYearsCn() {
                return licensePlateYearsCn;
            }

            public void setLicensePlateYearsCn(String licensePlateYearsCn) {
                this.licensePlateYearsCn = licensePlateYearsCn;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public List<String> getModel() {
                return model;
            }

            public void setModel(List<String> model) {
                this.model = model;
            }

            public List<String> getModelName() {
                return modelName;
            }

            public void setModelName(List<String> modelName) {
                this.modelName = modelName;
            }

            public int getMortgage() {
                return mortgage;
            }

            public void setMortgage(int mortgage) {
                this.mortgage = mortgage;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public long getPredictBuyDate() {
                return predictBuyDate;
            }

            public void setPredictBuyDate(long predictBuyDate) {
                this.predictBuyDate = predictBuyDate;
            }
        }
    }

    /**
     * The sell demand.
     */
    public static class SellCarDemandViewBean {

        private String id;
        private String customerId;
        private String assess;
        private String assessName;
        private String brand;
        private int isSell;
        private String model;
        private String modelName;
        private String series;
        private String seriesName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getAssess() {
            return assess;
        }

        public void setAssess(String assess) {
            this.assess = assess;
        }

        public String getAssessName() {
            return assessName;
        }

        public void setAssessName(String assessName) {
            this.assessName = assessName;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getIsSell() {
            return isSell;
        }

        public void setIsSell(int isSell) {
            this.isSell = isSell;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }
    }
}

package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;

import java.util.List;

/**
 * How many cars on sale match each of a customer's buy demands: one column head per market (for
 * example the store, the city, the province, the alliance), one row per demand, and table[row][col]
 * the count.
 */
public class MatchCarCountInfo {

    private List<String> head;
    private List<ColumnBean> column;
    private List<List<Integer>> table;
    private String shopCode;
    private int siteId;
    private BuyCarDemand buyCarDemandView;

    public List<String> getHead() {
        return head;
    }

    public void setHead(List<String> head) {
        this.head = head;
    }

    public List<ColumnBean> getColumn() {
        return column;
    }

    public void setColumn(List<ColumnBean> column) {
        this.column = column;
    }

    public List<List<Integer>> getTable() {
        return table;
    }

    public void setTable(List<List<Integer>> table) {
        this.table = table;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public BuyCarDemand getBuyCarDemandView() {
        return buyCarDemandView;
    }

    public void setBuyCarDemandView(BuyCarDemand buyCarDemandView) {
        this.buyCarDemandView = buyCarDemandView;
    }

    /** One row of the table: a demand and the filters it stands for. */
    public static class ColumnBean {
        private String displayName;
        private String brand;
        private String series;
        private String model;
        private String budgetFrom;
        private String budgetTo;
        private String licensePlateDateFrom;
        private String licensePlateDateTo;
        private CarBrandSeriesEntity carBrandSeries;
        private CarAgeEntity carAge;
        private CarGearboxEntity carGearbox;
        private List<CarColorEntity> carColor;
        private ProvinceCityEntity provinceCity;
        private CarPriceEntity carPrice;
        private CarModelEntity carModel;

        public static class CarBrandSeriesEntity {
            private String code;
            private String value;
            private List<ChildCarParametersEntity> childCarParameters;

        public static class ChildCarParametersEntity {
            private String code;
            private String value;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public List<ChildCarParametersEntity> getChildCarParameters() {
                return childCarParameters;
            }

            public void setChildCarParameters(List<ChildCarParametersEntity> childCarParameters) {
                this.childCarParameters = childCarParameters;
            }
        }

        public static class ProvinceCityEntity {
            private String code;
            private String name;
            private List<CitiesEntity> cities;

        public static class CitiesEntity {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CitiesEntity> getCities() {
                return cities;
            }

            public void setCities(List<CitiesEntity> cities) {
                this.cities = cities;
            }
        }

        public static class CarAgeEntity {
            private String code;
            private String value;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class CarGearboxEntity {
            private String code;
            private String value;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class CarColorEntity {
            private String code;
            private String value;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class CarPriceEntity {
            private String code;
            private String value;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class CarModelEntity {
            private String code;
            private String value;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getBudgetFrom() {
            return budgetFrom;
        }

        public void setBudgetFrom(String budgetFrom) {
            this.budgetFrom = budgetFrom;
        }

        public String getBudgetTo() {
            return budgetTo;
        }

        public void setBudgetTo(String budgetTo) {
            this.budgetTo = budgetTo;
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

        public CarBrandSeriesEntity getCarBrandSeries() {
            return carBrandSeries;
        }

        public void setCarBrandSeries(CarBrandSeriesEntity carBrandSeries) {
            this.carBrandSeries = carBrandSeries;
        }

        public CarAgeEntity getCarAge() {
            return carAge;
        }

        public void setCarAge(CarAgeEntity carAge) {
            this.carAge = carAge;
        }

        public CarGearboxEntity getCarGearbox() {
            return carGearbox;
        }

        public void setCarGearbox(CarGearboxEntity carGearbox) {
            this.carGearbox = carGearbox;
        }

        public List<CarColorEntity> getCarColor() {
            return carColor;
        }

        public void setCarColor(List<CarColorEntity> carColor) {
            this.carColor = carColor;
        }

        public ProvinceCityEntity getProvinceCity() {
            return provinceCity;
        }

        public void setProvinceCity(ProvinceCityEntity provinceCity) {
            this.provinceCity = provinceCity;
        }

        public CarPriceEntity getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(CarPriceEntity carPrice) {
            this.carPrice = carPrice;
        }

        public CarModelEntity getCarModel() {
            return carModel;
        }

        public void setCarModel(CarModelEntity carModel) {
            this.carModel = carModel;
        }
    }
}

package com.lanvitor.fengche.crm.model;

import java.util.List;

/**
 * The filters of the car source market list, sent as JSON in the "params" query of
 * scheme://open/carSourceList; a filter left null is not sent.
 */
public class CarSourceMarketParams {
    private String modelType;
    private List<CarSourceEntity> car_source;
    private List<BrandCodeEntity> brand_code;
    private CarAgeEntity car_age;
    private CarGearEntity car_gearbox;
    private List<CarColorEntity> car_color;
    private ProvinceCodeEntity province_code;
    private List<CityCodeEntity> city_code;
    private CarPriceEntity car_price;
    private List<CarTypeEntity> car_type;

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public List<CarSourceEntity> getCar_source() {
        return car_source;
    }

    public void setCar_source(List<CarSourceEntity> car_source) {
        this.car_source = car_source;
    }

    public List<BrandCodeEntity> getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(List<BrandCodeEntity> brand_code) {
        this.brand_code = brand_code;
    }

    public CarAgeEntity getCar_age() {
        return car_age;
    }

    public void setCar_age(CarAgeEntity car_age) {
        this.car_age = car_age;
    }

    public CarGearEntity getCar_gearbox() {
        return car_gearbox;
    }

    public void setCar_gearbox(CarGearEntity car_gearbox) {
        this.car_gearbox = car_gearbox;
    }

    public List<CarColorEntity> getCarColor() {
        return car_color;
    }

    public void setCarColor(List<CarColorEntity> car_color) {
        this.car_color = car_color;
    }

    public ProvinceCodeEntity getProvince_code() {
        return province_code;
    }

    public void setProvince_code(ProvinceCodeEntity province_code) {
        this.province_code = province_code;
    }

    public List<CityCodeEntity> getCity_code() {
        return city_code;
    }

    public void setCity_code(List<CityCodeEntity> city_code) {
        this.city_code = city_code;
    }

    public CarPriceEntity getCar_price() {
        return car_price;
    }

    public void setCar_price(CarPriceEntity car_price) {
        this.car_price = car_price;
    }

    public List<CarTypeEntity> getCar_type() {
        return car_type;
    }

    public void setCar_type(List<CarTypeEntity> car_type) {
        this.car_type = car_type;
    }

    public static class CarSourceEntity {
        private String code;
        private String value;
        private int index;

        public CarSourceEntity() {
        }

        public CarSourceEntity(String code, String value, int index) {
            this.code = code;
            this.value = value;
            this.index = index;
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

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public static class BrandCodeEntity {
        private String code;
        private String name;
        private List<ItemsEntity> items;

        public static class ItemsEntity {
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

        public List<ItemsEntity> getItems() {
            return items;
        }

        public void setItems(List<ItemsEntity> items) {
            this.items = items;
        }
    }

    public static class CarAgeEntity {
        private String code;
        private String value;
        private int index;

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

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public static class CarGearEntity {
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

    public static class ProvinceCodeEntity {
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

    public static class CityCodeEntity {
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

    public static class CarPriceEntity {
        private String code;
        private String value;
        private int index;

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

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public static class CarTypeEntity {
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
}

package com.lanvitor.sdk.subscribe.model;

import java.io.Serializable;
import java.util.List;

/**
 * A subscription's conditions in the form the car source list takes as its filter ("params" of
 * the carSourceList route, as JSON).
 */
public class TransmitToCarSourceModel implements Serializable {
    private String keyword;
    private List<BrandCodeBean> brand_code;
    private List<CarSourceBean> car_source;
    private CarAgeBean car_age;
    private List<CarEmissionBean> car_emission;
    private CarPriceBean car_price;
    private ProvinceCodeBean province_code;
    private List<CityCodeBean> city_code;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<BrandCodeBean> getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(List<BrandCodeBean> brand_code) {
        this.brand_code = brand_code;
    }

    public List<CarSourceBean> getCar_source() {
        return car_source;
    }

    public void setCar_source(List<CarSourceBean> car_source) {
        this.car_source = car_source;
    }

    public CarAgeBean getCar_age() {
        return car_age;
    }

    public void setCar_age(CarAgeBean car_age) {
        this.car_age = car_age;
    }

    public List<CarEmissionBean> getCar_emission() {
        return car_emission;
    }

    public void setCar_emission(List<CarEmissionBean> car_emission) {
        this.car_emission = car_emission;
    }

    public CarPriceBean getCar_price() {
        return car_price;
    }

    public void setCar_price(CarPriceBean car_price) {
        this.car_price = car_price;
    }

    public ProvinceCodeBean getProvince_code() {
        return province_code;
    }

    public void setProvince_code(ProvinceCodeBean province_code) {
        this.province_code = province_code;
    }

    public List<CityCodeBean> getCity_code() {
        return city_code;
    }

    public void setCity_code(List<CityCodeBean> city_code) {
        this.city_code = city_code;
    }

        /** 品牌, with its series */
        public static class BrandCodeBean implements Serializable {
            private String code;
            private String name;
            private List<ItemsBeanX> items;

            public BrandCodeBean() {
            }

            public BrandCodeBean(String code, String name) {
                this.code = code;
                this.name = name;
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

            public List<ItemsBeanX> getItems() {
                return items;
            }

            public void setItems(List<ItemsBeanX> items) {
                this.items = items;
            }

            /** 车系, with its models */
            public static class ItemsBeanX implements Serializable {
                private String code;
                private String name;
                private List<ItemsBean> items;

                public ItemsBeanX() {
                }

                public ItemsBeanX(String code, String name) {
                    this.code = code;
                    this.name = name;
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

                public List<ItemsBean> getItems() {
                    return items;
                }

                public void setItems(List<ItemsBean> items) {
                    this.items = items;
                }

                /** 车型 */
                public static class ItemsBean implements Serializable {
                    private String code;
                    private String name;

                    public ItemsBean() {
                    }

                    public ItemsBean(String code, String name) {
                        this.code = code;
                        this.name = name;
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
                }
            }
        }

        /** 车源类型 */
        public static class CarSourceBean implements Serializable {
            private String code;
            private String name;

            public CarSourceBean() {
            }

            public CarSourceBean(String code, String name) {
                this.code = code;
                this.name = name;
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
        }

        /** 车龄 (code is the range, e.g. "[1,3]") */
        public static class CarAgeBean implements Serializable {
            private String code;
            private String name;

            public CarAgeBean() {
            }

            public CarAgeBean(String code, String name) {
                this.code = code;
                this.name = name;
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
        }

        /** 排放 */
        public static class CarEmissionBean implements Serializable {
            private String code;
            private String name;

            public CarEmissionBean() {
            }

            public CarEmissionBean(String code, String name) {
                this.code = code;
                this.name = name;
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
        }

        /** 价格 (code is the range) */
        public static class CarPriceBean implements Serializable {
            private String code;
            private String name;

            public CarPriceBean() {
            }

            public CarPriceBean(String code, String name) {
                this.code = code;
                this.name = name;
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
        }

        /** 省份 */
        public static class ProvinceCodeBean implements Serializable {
            private String code;
            private String name;

            public ProvinceCodeBean() {
            }

            public ProvinceCodeBean(String code, String name) {
                this.code = code;
                this.name = name;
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
        }

        /** 城市 */
        public static class CityCodeBean implements Serializable {
            private String code;
            private String name;

            public CityCodeBean() {
            }

            public CityCodeBean(String code, String name) {
                this.code = code;
                this.name = name;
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
        }
}

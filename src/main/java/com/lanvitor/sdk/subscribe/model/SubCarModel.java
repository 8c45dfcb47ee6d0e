package com.lanvitor.sdk.subscribe.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The dealer's car subscriptions: for each, its conditions (brand, series, models, source, age,
 * emission, price, area, keyword), their tags, how many cars on sale match and the latest of them.
 */
public class SubCarModel implements Serializable {
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One subscription. */
    public static class ListBean implements Serializable {
        private int subscribe_id;
        private int on_sale;
        private List<String> tags;
        private List<CarSourceListBean> car_source_list;
        private SubscriptionInfoBean subscriptionInfo;
        /** Whether the row's tags are shown in full (1) or folded (0); kept on the row only. */
        private transient int expandStatus;

        public int getSubscribe_id() {
            return subscribe_id;
        }

        public void setSubscribe_id(int subscribe_id) {
            this.subscribe_id = subscribe_id;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public void setOn_sale(int on_sale) {
            this.on_sale = on_sale;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<CarSourceListBean> getCar_source_list() {
            return car_source_list;
        }

        public void setCar_source_list(List<CarSourceListBean> car_source_list) {
            this.car_source_list = car_source_list;
        }

        public SubscriptionInfoBean getSubscriptionInfo() {
            return subscriptionInfo;
        }

        public void setSubscriptionInfo(SubscriptionInfoBean subscriptionInfo) {
            this.subscriptionInfo = subscriptionInfo;
        }

        public int getExpandStatus() {
            return expandStatus;
        }

        public void setExpandStatus(int expandStatus) {
            this.expandStatus = expandStatus;
        }

        /** A car on sale that matches the subscription. */
        public static class CarSourceListBean implements Serializable {
            private String id;
            private String name;
            private String pic_url;
            private String certification_img;
            private String city_name;
            private String first_license_plate_date;
            private String last_update_date;
            private String mileage;
            private String price_first;
            private String price_name;
            private String price_second;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getCertification_img() {
                return certification_img;
            }

            public void setCertification_img(String certification_img) {
                this.certification_img = certification_img;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getFirst_license_plate_date() {
                return first_license_plate_date;
            }

            public void setFirst_license_plate_date(String first_license_plate_date) {
                this.first_license_plate_date = first_license_plate_date;
            }

            public String getLast_update_date() {
                return last_update_date;
            }

            public void setLast_update_date(String last_update_date) {
                this.last_update_date = last_update_date;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getPrice_first() {
                return price_first;
            }

            public void setPrice_first(String price_first) {
                this.price_first = price_first;
            }

            public String getPrice_name() {
                return price_name;
            }

            public void setPrice_name(String price_name) {
                this.price_name = price_name;
            }

            public String getPrice_second() {
                return price_second;
            }

            public void setPrice_second(String price_second) {
                this.price_second = price_second;
            }
        }

        /** The subscription's conditions, each with its code and display text. */
        public static class SubscriptionInfoBean implements Serializable {
            private CarBrandBean car_brand;
            private CarSeriesBean car_series;
            private List<CarModelBean> car_model;
            private List<CarSourceBean> car_source;
            private CarAgeBean car_age;
            private List<CarEmissonBean> car_emisson;
            private CarPriceBean car_price;
            private ProvinceBean province;
            private List<CityBean> city;
            private String keyword;

            public CarBrandBean getCar_brand() {
                return car_brand;
            }

            public void setCar_brand(CarBrandBean car_brand) {
                this.car_brand = car_brand;
            }

            public CarSeriesBean getCar_series() {
                return car_series;
            }

            public void setCar_series(CarSeriesBean car_series) {
                this.car_series = car_series;
            }

            public List<CarModelBean> getCar_model() {
                return car_model;
            }

            public void setCar_model(List<CarModelBean> car_model) {
                this.car_model = car_model;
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

            public List<CarEmissonBean> getCar_emisson() {
                return car_emisson;
            }

            public void setCar_emisson(List<CarEmissonBean> car_emisson) {
                this.car_emisson = car_emisson;
            }

            public CarPriceBean getCar_price() {
                return car_price;
            }

            public void setCar_price(CarPriceBean car_price) {
                this.car_price = car_price;
            }

            public ProvinceBean getProvince() {
                return province;
            }

            public void setProvince(ProvinceBean province) {
                this.province = province;
            }

            public List<CityBean> getCity() {
                return city;
            }

            public void setCity(List<CityBean> city) {
                this.city = city;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            /** 品牌: its code and the text shown */
            public static class CarBrandBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /** 车系: its code and the text shown */
            public static class CarSeriesBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /** 车型: its code and the text shown */
            public static class CarModelBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /** 车源类型: its code and the text shown */
            public static class CarSourceBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /** 车龄: its code and the text shown */
            public static class CarAgeBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /** 排放: its code and the text shown */
            public static class CarEmissonBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /** 价格: its code and the text shown */
            public static class CarPriceBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /** 省份: its code and the text shown */
            public static class ProvinceBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }

            /** 城市: its code and the text shown */
            public static class CityBean implements Serializable {
                private String code;
                private String display;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }
            }
        }
    }
}

package com.lanvitor.fengche.model.findcar;

import java.util.List;

/**
 * The filters the store's car list page (route carSourceList) opens with, sent as JSON in its
 * params: car sources, brands with series and models, the keyword and each chosen filter (code and
 * shown value).
 */
public class NewStoreMgParams {
    private String modelType;
    private String keyword;
    private List<CarSource> car_source;
    private List<Brand> brand_code;
    private CarGearBox car_gearbox;
    private CarColor car_color;
    private CarType car_type;
    private CarPrice car_price;
    private CarAge car_age;
    private CarEmission car_emission;
    private CarMileage car_mileage;
    private CarOrder car_order;

    /** A car source chosen (code, label and its index), named as the list page reads it. */
    public static class CarSource {
        private String code;
        private String value;
        private int index;

        public CarSource() {
        }

        public CarSource(String code, String value, int index) {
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

    /** A brand chosen, with the series (and their models) chosen under it. */
    public static class Brand {
        private String code;
        private String name;
        private List<Series> items;

        public static class Series {
            private String code;
            private String name;
            private List<Model> items;

            public static class Model {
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

            public List<Model> getItems() {
                return items;
            }

            public void setItems(List<Model> items) {
                this.items = items;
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

        public List<Series> getItems() {
            return items;
        }

        public void setItems(List<Series> items) {
            this.items = items;
        }
    }

    public static class CarGearBox {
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

    public static class CarColor {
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

    public static class CarType {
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

    public static class CarPrice {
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

    public static class CarAge {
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

    public static class CarEmission {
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

    public static class CarMileage {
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

    /** The sort order chosen: its code and name. */
    public static class CarOrder {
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

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<CarSource> getCar_source() {
        return car_source;
    }

    public void setCar_source(List<CarSource> car_source) {
        this.car_source = car_source;
    }

    public List<Brand> getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(List<Brand> brand_code) {
        this.brand_code = brand_code;
    }

    public CarGearBox getCar_gearbox() {
        return car_gearbox;
    }

    public void setCar_gearbox(CarGearBox car_gearbox) {
        this.car_gearbox = car_gearbox;
    }

    public CarColor getCar_color() {
        return car_color;
    }

    public void setCar_color(CarColor car_color) {
        this.car_color = car_color;
    }

    public CarType getCar_type() {
        return car_type;
    }

    public void setCar_type(CarType car_type) {
        this.car_type = car_type;
    }

    public CarPrice getCar_price() {
        return car_price;
    }

    public void setCar_price(CarPrice car_price) {
        this.car_price = car_price;
    }

    public CarAge getCar_age() {
        return car_age;
    }

    public void setCar_age(CarAge car_age) {
        this.car_age = car_age;
    }

    public CarEmission getCar_emission() {
        return car_emission;
    }

    public void setCar_emission(CarEmission car_emission) {
        this.car_emission = car_emission;
    }

    public CarMileage getCar_mileage() {
        return car_mileage;
    }

    public void setCar_mileage(CarMileage car_mileage) {
        this.car_mileage = car_mileage;
    }

    public CarOrder getCar_order() {
        return car_order;
    }

    public void setCar_order(CarOrder car_order) {
        this.car_order = car_order;
    }
}

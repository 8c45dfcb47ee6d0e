package com.lanvitor.fengche.lib.price.model.detail;

public class SamePriceCarParams {
    private CarPriceVO car_price;
    public void setCar_price(CarPriceVO p0) {
        this.car_price = p0;
    }

    public static class CarPriceVO {
        private String code;
        private String value;
        public void setCode(String p0) {
            this.code = p0;
        }
        public void setValue(String p0) {
            this.value = p0;
        }
    }
}

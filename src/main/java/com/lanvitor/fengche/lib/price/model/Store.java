package com.lanvitor.fengche.lib.price.model;

public class Store {
    private Store.ShopBean shop;
    public Store.ShopBean getShop() {
        return shop;
    }

    public static class ShopBean {
        private String area;
        private String cityCode;
        private String code;
        private String nickname;
        private String provinceCode;
        public String getArea() {
            return area;
        }
        public String getCityCode() {
            return cityCode;
        }
        public String getCode() {
            return code;
        }
        public String getNickname() {
            return nickname;
        }
        public String getProvinceCode() {
            return provinceCode;
        }
    }
}

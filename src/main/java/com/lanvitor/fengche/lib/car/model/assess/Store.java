package com.lanvitor.fengche.lib.car.model.assess;

public class Store {
    private boolean jiaxuanShop;
    private String phone;
    private ShopBean shop;
    private String userDefinedNumber;
    public String getPhone() {
        return phone;
    }
    public ShopBean getShop() {
        return shop;
    }
    public String getUserDefinedNumber() {
        return userDefinedNumber;
    }
    public boolean isJiaxuanShop() {
        return jiaxuanShop;
    }

    /** The current shop: its area (name and codes) and whether it insures its cars (1). */
    public static class ShopBean {
        private String area;
        private String provinceCode;
        private String cityCode;
        private int insurance;

        public String getArea() {
            return area;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public int getInsurance() {
            return insurance;
        }
    }
}

package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

/**
 * The shop selection handed to the pages: the shop and its city.
 */
public class SelectedShopModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The selected shop.
     */
    public static class DataBean {

        private String code;
        private String name;
        private String cityCode;
        private String cityName;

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

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}

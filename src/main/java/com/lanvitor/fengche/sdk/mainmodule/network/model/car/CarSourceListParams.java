package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

import java.util.List;

/**
 * The car list page's parameters: the car sources to show.
 */
public class CarSourceListParams {

    private List<CarSourceBean> car_source;

    public List<CarSourceBean> getCar_source() {
        return car_source;
    }

    public void setCar_source(List<CarSourceBean> car_source) {
        this.car_source = car_source;
    }

    /**
     * One car source choice.
     */
    public static class CarSourceBean {

        private String code;
        private String value;
        private String index;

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

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }
}

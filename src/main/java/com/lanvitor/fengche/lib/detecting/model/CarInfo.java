/*
 * Response body of getCarInfoAndReport, holding a single InfoBean with the car name, an existence
 * flag and a tip text.
 */
package com.lanvitor.fengche.lib.detecting.model;

public class CarInfo {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Field names match the JSON keys in the sample below. isExist is a primitive, so it reads
     * false until it is set and can never be null; its getter is named isIsExist.
     */
    public static class InfoBean {
        /**
         * isExist : true
         * carName : 奥迪A4L 领先型 40 2016款
         * tip : 车辆所在门店提示
         */

        private boolean isExist;
        private String carName;
        private String tip;

        public boolean isIsExist() {
            return isExist;
        }

        public void setIsExist(boolean isExist) {
            this.isExist = isExist;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}

package com.lanvitor.android.widgets.fullScreenSelector.db;

import java.io.Serializable;

/** A licence plate prefix (e.g. 京A) of a city in a province. */
public class License implements Serializable {
    private String license;
    private String city_name;
    private String province_id;

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }
}

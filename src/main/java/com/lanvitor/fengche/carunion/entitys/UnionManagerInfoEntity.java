package com.lanvitor.fengche.carunion.entitys;

import java.io.Serializable;
import java.util.List;

/** Overview of the shop's union: where it is and its partner counts. */
public class UnionManagerInfoEntity implements Serializable {
    private String province;
    private String provinceName;
    private String city;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

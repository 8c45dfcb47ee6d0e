package com.lanvitor.fengche.carunion.entitys;

import java.io.Serializable;
import java.util.List;

/** A union with its shops, as offered when choosing where to search cars. */
public class UnionSelectEntity implements Serializable {
    private String city;
    private List<Data> shopList;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<Data> getShopList() {
        return shopList;
    }

    public void setShopList(List<Data> shopList) {
        this.shopList = shopList;
    }

    public static class Data implements Serializable {
        private String code;
        private String name;
        private String city;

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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}

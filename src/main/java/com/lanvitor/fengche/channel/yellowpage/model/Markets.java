package com.lanvitor.fengche.channel.yellowpage.model;

import java.util.List;

/** The car markets of a city. */
public class Markets {
    private List<Item> items;

    public List<Item> getItems() { return items; }
    public void setItems(List<Item> items) { this.items = items; }

    public static class Item {
        private String id;
        private String name;
        private String cityCode;
        private String shopCount;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCityCode() { return cityCode; }
        public void setCityCode(String cityCode) { this.cityCode = cityCode; }
        public String getShopCount() { return shopCount; }
        public void setShopCount(String shopCount) { this.shopCount = shopCount; }

        @Override
        public String toString() { return name; }
    }
}

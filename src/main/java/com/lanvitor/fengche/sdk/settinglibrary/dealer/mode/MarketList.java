package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

/**
 * The car markets of a city.
 */
public class MarketList {

    private java.util.List<Market> markets;

    public java.util.List<Market> getMarkets() {
        return markets;
    }

    public void setMarkets(java.util.List<Market> markets) {
        this.markets = markets;
    }

    /**
     * A car market (id 0: an independent shop in an area).
     */
    public static class Market implements java.io.Serializable {

        private long id;
        private String name;
        private String area;
        private String address;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

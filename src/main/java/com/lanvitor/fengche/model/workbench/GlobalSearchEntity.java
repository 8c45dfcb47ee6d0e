package com.lanvitor.fengche.model.workbench;

import java.util.List;

/**
 * The global search result: how many cars, customers, orders and articles match the keyword, the
 * car counts by source (own stores, union, country-wide) and the dealer's province and cities,
 * which open the local car list.
 */
public class GlobalSearchEntity {
    /** Shown when a search fails: every count zero, no location. */
    public static final GlobalSearchEntity EMPTY_ESEARCH_EMTITY = new GlobalSearchEntity();

    private int shopCarCount;
    private int customerCount;
    private int orderCount;
    private int articleCount;
    private int unionCarCount;
    private int countryCarCount;
    private int localCarCount;
    private ProvinceCity provinceCity;

    public static class ProvinceCity {
        private Province province;
        private List<City> cities;

        public static class Province {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class City {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public Province getProvince() {
            return province;
        }

        public List<City> getCities() {
            return cities;
        }
    }

    public int getShopCarCount() {
        return shopCarCount;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public int getUnionCarCount() {
        return unionCarCount;
    }

    public int getCountryCarCount() {
        return countryCarCount;
    }

    public int getLocalCarCount() {
        return localCarCount;
    }

    public ProvinceCity getProvinceCity() {
        return provinceCity;
    }
}

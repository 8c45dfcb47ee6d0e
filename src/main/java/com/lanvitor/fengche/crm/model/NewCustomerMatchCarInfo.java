package com.lanvitor.fengche.crm.model;

import java.util.List;

/**
 * What the customer detail page sends to match cars to a customer: the shop (and site) and the
 * customer's wishes ("column": brands and series, first-licence years, budget).
 */
public class NewCustomerMatchCarInfo {
    private String store;
    private String storeName;
    private int siteId;
    private ColumnBean column;

    public String getStore() {
        return store;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getSiteId() {
        return siteId;
    }

    public ColumnBean getColumn() {
        return column;
    }

    public static class ColumnBean {
        /** The wished brands and series as text, e.g. "奥迪 A4L"; the entries are in brandSeries. */
        private String carBrandSeries;
        private List<BrandSeriesEntity> brandSeries;
        private String licensePlateDateFrom;
        private String licensePlateDateTo;
        private String budgetFrom;
        private String budgetTo;

        public String getCarBrandSeries() {
            return carBrandSeries;
        }

        public List<BrandSeriesEntity> getBrandSeries() {
            return brandSeries;
        }

        public String getLicensePlateDateFrom() {
            return licensePlateDateFrom;
        }

        public String getLicensePlateDateTo() {
            return licensePlateDateTo;
        }

        public String getBudgetFrom() {
            return budgetFrom;
        }

        public String getBudgetTo() {
            return budgetTo;
        }
    }

    public static class BrandSeriesEntity {
        private String brand;
        private String series;

        public String getBrand() {
            return brand;
        }

        public String getSeries() {
            return series;
        }
    }
}

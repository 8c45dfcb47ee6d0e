package com.lanvitor.fengche.model.workbench;

import java.util.List;

/**
 * 快速下单的车系 (getCarSeriesLease.json): one leasing brand of the shop with its series.
 */
public class FastSeriesModel {

    private LeaseShopBrandDTOBean leaseShopBrandDTO;
    private List<SerieslistBean> serieslist;

    public LeaseShopBrandDTOBean getLeaseShopBrandDTO() {
        return leaseShopBrandDTO;
    }

    public void setLeaseShopBrandDTO(LeaseShopBrandDTOBean leaseShopBrandDTO) {
        this.leaseShopBrandDTO = leaseShopBrandDTO;
    }

    public List<SerieslistBean> getSerieslist() {
        return serieslist;
    }

    public void setSerieslist(List<SerieslistBean> serieslist) {
        this.serieslist = serieslist;
    }

    public static class LeaseShopBrandDTOBean {
        private String brandCode;
        private String brandName;

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }

    public static class SerieslistBean {
        private String seriesCode;
        private String seriesName;
        private String imageUrl;
        /**
         * Not in the answer: the presenter puts the brand on the first series of each brand, for
         * the list's brand header.
         */
        private LeaseShopBrandDTOBean leaseShopBrandDTOBean;

        public String getSeriesCode() {
            return seriesCode;
        }

        public void setSeriesCode(String seriesCode) {
            this.seriesCode = seriesCode;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public LeaseShopBrandDTOBean getLeaseShopBrandDTOBean() {
            return leaseShopBrandDTOBean;
        }

        public void setLeaseShopBrandDTOBean(LeaseShopBrandDTOBean leaseShopBrandDTOBean) {
            this.leaseShopBrandDTOBean = leaseShopBrandDTOBean;
        }
    }
}

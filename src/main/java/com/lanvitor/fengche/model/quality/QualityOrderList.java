package com.lanvitor.fengche.model.quality;

import java.util.List;

/**
 * 质保订单列表: one page of the shop's quality-assurance orders.
 */
public class QualityOrderList {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One order: the car (name, picture, VIN, price in 元), the scheme and its price, the order's
     * state, and its payment order when one was made.
     */
    public static class ItemsBean {
        private long qaId;
        private String orderCode;
        private String paymentOrderCode;
        private double shouldPayPrice;
        private String dateCreate;
        private int orderStatus;
        private String orderStatusName;
        private String carName;
        private String carImgUrl;
        private double carPrice;
        private String vin;
        private String shopName;
        private String schemeName;
        private String usedPrice;
        private String sellerId;

        public long getQaId() {
            return qaId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPaymentOrderCode() {
            return paymentOrderCode;
        }

        public double getShouldPayPrice() {
            return shouldPayPrice;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getCarName() {
            return carName;
        }

        public String getCarImgUrl() {
            return carImgUrl;
        }

        public double getCarPrice() {
            return carPrice;
        }

        public String getVin() {
            return vin;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public String getUsedPrice() {
            return usedPrice;
        }

        public String getSellerId() {
            return sellerId;
        }
    }
}

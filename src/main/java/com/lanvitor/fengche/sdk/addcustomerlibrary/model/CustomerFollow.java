package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import java.util.List;

/**
 * A follow-up as sent to be saved: the customer, its demands and the follow-up itself.
 */
public class CustomerFollow {

    private CustomerBaseInfo customerFollow;
    private CustomerDemandViewBean customerDemandView;
    private Follow follow;

    public CustomerBaseInfo getCustomerFollow() {
        return customerFollow;
    }

    public void setCustomerFollow(CustomerBaseInfo customerFollow) {
        this.customerFollow = customerFollow;
    }

    public CustomerDemandViewBean getCustomerDemandView() {
        return customerDemandView;
    }

    public void setCustomerDemandView(CustomerDemandViewBean customerDemandView) {
        this.customerDemandView = customerDemandView;
    }

    public Follow getFollow() {
        return follow;
    }

    public void setFollow(Follow follow) {
        this.follow = follow;
    }

    /**
     * The customer's demands changed with the follow-up.
     */
    public static class CustomerDemandViewBean {

        private String customerId;
        private String remark;
        private BuyCarDemand buyCarDemand;
        private SellCarDemand sellCarDemand;
        private boolean isOperateIntentionCars;
        private List<IntentionCar> intentionCars;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public BuyCarDemand getBuyCarDemand() {
            return buyCarDemand;
        }

        public void setBuyCarDemand(BuyCarDemand buyCarDemand) {
            this.buyCarDemand = buyCarDemand;
        }

        public SellCarDemand getSellCarDemand() {
            return sellCarDemand;
        }

        public void setSellCarDemand(SellCarDemand sellCarDemand) {
            this.sellCarDemand = sellCarDemand;
        }

        public boolean getIsOperateIntentionCars() {
            return isOperateIntentionCars;
        }

        public void setIsOperateIntentionCars(boolean isOperateIntentionCars) {
            this.isOperateIntentionCars = isOperateIntentionCars;
        }

        public List<IntentionCar> getIntentionCars() {
            return intentionCars;
        }

        public void setIntentionCars(List<IntentionCar> intentionCars) {
            this.intentionCars = intentionCars;
        }
    }
}

package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import java.util.List;

/**
 * A new customer with its demands, intention cars and first follow-up, as sent to be created.
 */
public class CustomerDetail {

    private CustomerBaseInfo customer;
    private BuyCarDemand buyCarDemand;
    private List<SellCarDemand> sellCarDemands;
    private List<IntentionCar> intentionCarViews;
    private Follow follow;
    /** The levels the customer may be given, for the completing screen's choice. */
    private List<LevelModel> levels;

    public CustomerBaseInfo getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBaseInfo customer) {
        this.customer = customer;
    }

    public BuyCarDemand getBuyCarDemand() {
        return buyCarDemand;
    }

    public void setBuyCarDemand(BuyCarDemand buyCarDemand) {
        this.buyCarDemand = buyCarDemand;
    }

    public List<SellCarDemand> getSellCarDemands() {
        return sellCarDemands;
    }

    public void setSellCarDemands(List<SellCarDemand> sellCarDemands) {
        this.sellCarDemands = sellCarDemands;
    }

    public List<IntentionCar> getIntentionCarViews() {
        return intentionCarViews;
    }

    public void setIntentionCarViews(List<IntentionCar> intentionCarViews) {
        this.intentionCarViews = intentionCarViews;
    }

    public Follow getFollow() {
        return follow;
    }

    public void setFollow(Follow follow) {
        this.follow = follow;
    }

    public List<LevelModel> getLevels() {
        return levels;
    }

    public void setLevels(List<LevelModel> levels) {
        this.levels = levels;
    }

    /**
     * One level to choose: its shown name (for example "H级") and its type ("buyer_H_level").
     */
    public static class LevelModel {
        private String name;
        private String type;

        public LevelModel(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}

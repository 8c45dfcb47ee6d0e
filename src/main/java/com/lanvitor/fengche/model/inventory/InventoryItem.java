package com.lanvitor.fengche.model.inventory;

/**
 * One car of the stock warning: its name, picture, price, plate time, mileage (万公里) and how long
 * it has stood.
 */
public class InventoryItem {

    private String id;
    private String name;
    private String picUrl;
    private String price;
    private String plateTime;
    private String mile;
    private String stayDay;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getPlateTime() {
        return plateTime;
    }

    public String getMile() {
        return mile;
    }

    public String getStayDay() {
        return stayDay;
    }
}

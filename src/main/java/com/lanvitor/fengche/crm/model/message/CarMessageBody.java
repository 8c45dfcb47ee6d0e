package com.lanvitor.fengche.crm.model.message;

/**
 * A track message about one car: what the car card shows (name, plate date, mileage, price or guide price for new cars, picture) and where it links.
 */
public class CarMessageBody extends MessageBody {
    private String id;
    private String carShortName;
    private String cardTime;
    private String mile;
    private String price;
    private String priceGuide;
    private String pictures;
    private String jumpLink;
    private boolean newCar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarShortName() {
        return carShortName;
    }

    public void setCarShortName(String carShortName) {
        this.carShortName = carShortName;
    }

    public String getCardTime() {
        return cardTime;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceGuide() {
        return priceGuide;
    }

    public void setPriceGuide(String priceGuide) {
        this.priceGuide = priceGuide;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public boolean isNewCar() {
        return newCar;
    }

    public void setNewCar(boolean newCar) {
        this.newCar = newCar;
    }
}

/*
 * Describes a car a customer is interested in, linking a car id and a customer id with a nested
 * CarInfo and a list of notes. The static map turns a Car listing into a new IntentionCar. Where
 * the strings parse, it converts mileage and price from ten-thousand units into plain numbers.
 */
package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;

import com.lanvitor.fengche.model.Car;

import java.util.List;

@SuppressWarnings("unused")
public class IntentionCar {
    private String id;
    private String carId;
    /**
     * Exposed through getCarInfo and setCarInfo under those names.
     */
    private CarInfo carSearchView;
    private String customerId;
    private String operatorName;
    private String operator;
    private long dateCreate;
    private long dateUpdate;
    private long dateDelete;
    /**
     * Kept as a string here, while MatchBody stores cupidArrow as an int.
     */
    private String cupidArrow;
    private List<IntentionCarNote> intentionCarNotes;

    public String getCupidArrow() {
        return cupidArrow;
    }

    public void setCupidArrow(String cupidArrow) {
        this.cupidArrow = cupidArrow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public CarInfo getCarInfo() {
        return carSearchView;
    }

    public void setCarInfo(CarInfo carSearchViewInfo) {
        this.carSearchView = carSearchViewInfo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public long getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(long dateDelete) {
        this.dateDelete = dateDelete;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    /**
     * This setter and setDateCreate take int and widen it into the long fields.
     */
    public void setDateUpdate(int dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(int dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public List<IntentionCarNote> getIntentionCarNotes() {
        return intentionCarNotes;
    }

    public void setIntentionCarNotes(List<IntentionCarNote> intentionCarNotes) {
        this.intentionCarNotes = intentionCarNotes;
    }

    public static IntentionCar map(Car car) {
        IntentionCar intentionCar = new IntentionCar();
        // The id is the current time in milliseconds, so two cars mapped in the same millisecond
        // get equal ids.
        intentionCar.setId(String.valueOf(System.currentTimeMillis()));
        intentionCar.setCarId(car.getId());

        CarInfo carInfo = new CarInfo();
        carInfo.setId(car.getId());
        carInfo.setMain_pic(car.getPicUrl());
        carInfo.setBrand_name(car.getName());
        carInfo.setModel_name(car.getCarSeries());
        carInfo.setFirst_license_plate_date_text(car.getPlateTime());

        try {
            // Mileage is read as ten-thousands: "1.5" becomes "15000.0". A null or non-numeric
            // value is kept as the raw string.
            carInfo.setMileage(String.valueOf(Float.parseFloat(car.getMile()) * 10000));
        } catch (Exception e) {
            carInfo.setMileage(car.getMile());
        }

        try {
            // Only a price containing "万" is converted, truncated to an int: "12.5万" becomes
            // "125000". A price without it leaves sale_price unset, and a parse failure or null
            // price stores the raw price.
            if (car.getPrice().contains("万")) {
                int v = (int) (Float.parseFloat(car.getPrice().replace("万", ""))*10000);
                carInfo.setSale_price(String.valueOf(v));
            }
        } catch (Exception e) {
            carInfo.setSale_price(car.getPrice());
        }
        intentionCar.setCarInfo(carInfo);
        return intentionCar;
    }
}

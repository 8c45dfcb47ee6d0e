/*
 * Plain holder for a customer-car match: ids, an integer cupidArrow and three timestamps, with no
 * logic beyond getters and setters.
 */
package com.lanvitor.fengche.crm.model;

@SuppressWarnings("unused")
public class MatchBody {
    private String id;
    private String customerId;
    private String carId;
    /**
     * An int here, unlike the string cupidArrow in IntentionCar; it reads 0 until set.
     */
    private int cupidArrow;
    private long dateCreate;
    private long dateUpdate;
    private long dateDelete;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getCupidArrow() {
        return cupidArrow;
    }

    public void setCupidArrow(int cupidArrow) {
        this.cupidArrow = cupidArrow;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    /**
     * The date setters accept int and widen it into the long fields, so only values within int
     * range can be passed through them.
     */
    public void setDateCreate(int dateCreate) {
        this.dateCreate = dateCreate;
    }

    public long getDateDelete() {
        return dateDelete;
    }

    public void setDateDelete(int dateDelete) {
        this.dateDelete = dateDelete;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(int dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}

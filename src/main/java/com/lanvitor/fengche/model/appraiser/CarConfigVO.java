/*
 * Describes which equipment a car has, with one boxed Integer per feature, mapped to and from JSON
 * by Gson through @Expose. Because every field is an Integer rather than an int, a feature absent
 * from the JSON stays null and remains distinct from any explicit number. It implements
 * Serializable, and since Integer is itself serializable the whole object can be written with Java
 * serialization.
 */
package com.lanvitor.fengche.model.appraiser;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 配置信息
 */
public class CarConfigVO implements Serializable {

    /**
     * The class gives the stored numbers no meaning and validates none of them, so whatever
     * integer the JSON holds is kept as is.
     */
    @Expose
    private Integer abs;
    @Expose
    private Integer srs;
    @Expose
    private Integer eba;
    @Expose
    private Integer esps;
    @Expose
    private Integer gps;
    @Expose
    private Integer dvd;
    @Expose
    private Integer airCondition;
    @Expose
    private Integer centralLocking;
    @Expose
    private Integer smartKey;
    /**
     * safetyEquipment sits alongside specific safety items such as abs and srs but is stored
     * independently, and nothing here derives it from them.
     */
    @Expose
    private Integer safetyEquipment;
    @Expose
    private Integer electricWindows;
    @Expose
    private Integer reversingRadar;
    @Expose
    private Integer backEyeCamera;
    @Expose
    private Integer powerMirrors;
    @Expose
    private Integer spareTire;
    @Expose
    private Integer cruise;
    @Expose
    private Integer leatherSeats;
    @Expose
    private Integer skylights;
    @Expose
    private Integer powerSeat;

    /**
     * Each getter returns the raw Integer, so code that unboxes it, for example in a switch or an
     * int comparison, throws NullPointerException when the field was never set.
     */
    public Integer getAbs() {
        return abs;
    }

    /**
     * Setters accept null, which returns the field to the same state as a key missing from the
     * JSON.
     */
    public void setAbs(Integer abs) {
        this.abs = abs;
    }

    public Integer getSrs() {
        return srs;
    }

    public void setSrs(Integer srs) {
        this.srs = srs;
    }

    public Integer getEba() {
        return eba;
    }

    public void setEba(Integer eba) {
        this.eba = eba;
    }

    public Integer getEsps() {
        return esps;
    }

    public void setEsps(Integer esps) {
        this.esps = esps;
    }

    public Integer getGps() {
        return gps;
    }

    public void setGps(Integer gps) {
        this.gps = gps;
    }

    public Integer getDvd() {
        return dvd;
    }

    public void setDvd(Integer dvd) {
        this.dvd = dvd;
    }

    public Integer getAirCondition() {
        return airCondition;
    }

    public void setAirCondition(Integer airCondition) {
        this.airCondition = airCondition;
    }

    public Integer getCentralLocking() {
        return centralLocking;
    }

    public void setCentralLocking(Integer centralLocking) {
        this.centralLocking = centralLocking;
    }

    public Integer getSmartKey() {
        return smartKey;
    }

    public void setSmartKey(Integer smartKey) {
        this.smartKey = smartKey;
    }

    public Integer getSafetyEquipment() {
        return safetyEquipment;
    }

    public void setSafetyEquipment(Integer safetyEquipment) {
        this.safetyEquipment = safetyEquipment;
    }

    public Integer getElectricWindows() {
        return electricWindows;
    }

    public void setElectricWindows(Integer electricWindows) {
        this.electricWindows = electricWindows;
    }

    public Integer getReversingRadar() {
        return reversingRadar;
    }

    public void setReversingRadar(Integer reversingRadar) {
        this.reversingRadar = reversingRadar;
    }

    public Integer getBackEyeCamera() {
        return backEyeCamera;
    }

    public void setBackEyeCamera(Integer backEyeCamera) {
        this.backEyeCamera = backEyeCamera;
    }

    public Integer getPowerMirrors() {
        return powerMirrors;
    }

    public void setPowerMirrors(Integer powerMirrors) {
        this.powerMirrors = powerMirrors;
    }

    public Integer getSpareTire() {
        return spareTire;
    }

    public void setSpareTire(Integer spareTire) {
        this.spareTire = spareTire;
    }

    public Integer getCruise() {
        return cruise;
    }

    public void setCruise(Integer cruise) {
        this.cruise = cruise;
    }

    public Integer getLeatherSeats() {
        return leatherSeats;
    }

    public void setLeatherSeats(Integer leatherSeats) {
        this.leatherSeats = leatherSeats;
    }

    public Integer getSkylights() {
        return skylights;
    }

    public void setSkylights(Integer skylights) {
        this.skylights = skylights;
    }

    public Integer getPowerSeat() {
        return powerSeat;
    }

    /**
     * powerSeat follows the same pattern as the other setters. Gson assigns fields directly by
     * reflection, so none of these setters is involved in deserialization.
     */
    public void setPowerSeat(Integer powerSeat) {
        this.powerSeat = powerSeat;
    }
}

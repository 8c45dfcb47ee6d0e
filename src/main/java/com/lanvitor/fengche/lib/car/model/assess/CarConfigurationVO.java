/*
 * Serializable set of nineteen equipment entries for one car, from braking aids to seats, each
 * held as a boxed Integer with a plain getter and setter. Using Integer rather than int lets an
 * entry stay null when it was never set, which is distinct from any numeric value; the class gives
 * no meaning to particular numbers and does no range checks.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;

public class CarConfigurationVO implements Serializable{
    /**
     * Null until set; any Integer, including negatives, is accepted unchanged, and the same holds
     * for every field below.
     */
    private Integer abs;//abs防抱死
    private Integer srs;//气囊
    private Integer eba;//eba辅助制动
    private Integer esps;//电子稳定程序
    private Integer gps;//gps
    private Integer dvd;//dvd
    private Integer airCondition;//空调
    private Integer centralLocking;//中控锁
    private Integer smartKey;//智能钥匙
    private Integer safetyEquipment;//安全装备
    private Integer electricWindows;//电动车窗
    private Integer reversingRadar;//倒车雷达
    private Integer backEyeCamera;//倒车影像
    private Integer powerMirrors;//电装倒车镜
    private Integer spareTire;//备用胎
    private Integer cruise;//定速巡航
    private Integer leatherSeats;//真皮座椅
    private Integer skylights;//天窗
    private Integer powerSeat;//电源座椅

    /**
     * Returns the boxed value, possibly null; assigning it to an int or comparing it with ==
     * against an int unboxes it and throws NullPointerException when null.
     */
    public Integer getAbs() {
        return abs;
    }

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

    /**
     * powerSeat is the last entry; adding an entry means a new field plus its getter and setter,
     * since the class has no generic access to its entries.
     */
    public Integer getPowerSeat() {
        return powerSeat;
    }

    /**
     * Stores the reference as passed, null included, replacing any earlier value.
     */
    public void setPowerSeat(Integer powerSeat) {
        this.powerSeat = powerSeat;
    }
}

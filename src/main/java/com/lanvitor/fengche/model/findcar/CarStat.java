/*
 * Plain data holder for a set of integer counters filled from JSON by Gson, with a getter and
 * setter per counter and a toString for logging. It has no logic, and any counter absent from the
 * response stays at the int default of 0.
 */
package com.lanvitor.fengche.model.findcar;

import com.google.gson.annotations.Expose;

public class CarStat {

    @Expose
    private int jituanDay;
    @Expose
    private int jituanTotal;
    @Expose
    private int pinggu;
    @Expose
    private int pishouCount;
    @Expose
    private int quanguoDay;
    @Expose
    private int quanguoTotal;
    @Expose
    private int subscribeConditionCount;
    @Expose
    private int subscribeUnread;
    @Expose
    private int tuihuo;
    @Expose
    private int tuiku;
    @Expose
    private int yiYuDing;
    /**
     * Gson matches JSON keys to field names unless told otherwise, so this spelling must stay as
     * it is; renaming the field silently leaves the counter at 0.
     */
    @Expose
    private int yihsou;
    @Expose
    private int zaishou;
    @Expose
    private int zaishouAndDown;
    @Expose
    private int zaishouAndUp;

    /**
     * Accessors return and store the raw int with no range check, so negative values from the
     * response pass through as given.
     */
    public int getZaishou() {
        return zaishou;
    }

    public void setZaishou(int zaishou) {
        this.zaishou = zaishou;
    }

    public int getZaishouAndUp() {
        return zaishouAndUp;
    }

    public void setZaishouAndUp(int zaishouAndUp) {
        this.zaishouAndUp = zaishouAndUp;
    }

    public int getZaishouAndDown() {
        return zaishouAndDown;
    }

    public void setZaishouAndDown(int zaishouAndDown) {
        this.zaishouAndDown = zaishouAndDown;
    }

    public int getYiYuDing() {
        return yiYuDing;
    }

    public void setYiYuDing(int yiYuDing) {
        this.yiYuDing = yiYuDing;
    }

    public int getYihsou() {
        return yihsou;
    }

    public void setYihsou(int yihsou) {
        this.yihsou = yihsou;
    }

    public int getTuihuo() {
        return tuihuo;
    }

    public void setTuihuo(int tuihuo) {
        this.tuihuo = tuihuo;
    }

    public int getTuiku() {
        return tuiku;
    }

    public void setTuiku(int tuiku) {
        this.tuiku = tuiku;
    }

    public int getPinggu() {
        return pinggu;
    }

    public void setPinggu(int pinggu) {
        this.pinggu = pinggu;
    }

    public int getQuanguoDay() {
        return quanguoDay;
    }

    public void setQuanguoDay(int quanguoDay) {
        this.quanguoDay = quanguoDay;
    }

    public int getJituanDay() {
        return jituanDay;
    }

    public void setJituanDay(int jituanDay) {
        this.jituanDay = jituanDay;
    }

    public int getJituanTotal() {
        return jituanTotal;
    }

    public void setJituanTotal(int jituanTotal) {
        this.jituanTotal = jituanTotal;
    }

    public int getQuanguoTotal() {
        return quanguoTotal;
    }

    public void setQuanguoTotal(int quanguoTotal) {
        this.quanguoTotal = quanguoTotal;
    }

    public int getSubscribeConditionCount() {
        return subscribeConditionCount;
    }

    public void setSubscribeConditionCount(int subscribeConditionCount) {
        this.subscribeConditionCount = subscribeConditionCount;
    }

    public int getPishouCount() {
        return pishouCount;
    }

    public void setPishouCount(int pishouCount) {
        this.pishouCount = pishouCount;
    }

    public int getSubscribeUnread() {
        return subscribeUnread;
    }

    public void setSubscribeUnread(int subscribeUnread) {
        this.subscribeUnread = subscribeUnread;
    }

    /**
     * Lists all fifteen counters, in a different order from their declaration, so log output is
     * not in field order.
     */
    @Override
    public String toString() {
        return "CarStat{" +
                "zaishouAndUp=" + zaishouAndUp +
                ", zaishouAndDown=" + zaishouAndDown +
                ", yiYuDing=" + yiYuDing +
                ", yihsou=" + yihsou +
                ", tuihuo=" + tuihuo +
                ", tuiku=" + tuiku +
                ", pinggu=" + pinggu +
                ", quanguoDay=" + quanguoDay +
                ", zaishou=" + zaishou +
                ", jituanDay=" + jituanDay +
                ", jituanTotal=" + jituanTotal +
                ", quanguoTotal=" + quanguoTotal +
                ", subscribeConditionCount=" + subscribeConditionCount +
                ", subscribeUnread=" + subscribeUnread +
                ", pishouCount=" + pishouCount +
                '}';
    }
}

/*
 * Mutable holder that pairs one of three sort kinds with optional level, belong and order values.
 * The kind is given to the constructor but can be replaced later through setmType. Every other
 * field starts null or 0 until its setter is called, so a receiver reading a field that was never
 * set gets null or 0.
 */
package com.lanvitor.fengche.event;

public class AppraisalEvent {


    /**
     * The constructor needs one of these three kinds, but nothing else in the class depends on
     * which kind it holds.
     */
    public enum ItemType {
        RANK_SORT,
        APPRAISER_SORT,
        TIME_SORT;
    }

    private ItemType type;
    private String levelName;
    private String levelNum;
    private String belongLoginName;
    private String belongNickName;
    private int order;
    private String orderName;

    public AppraisalEvent(ItemType type) {
        this.type = type;
    }

    public ItemType getmType() {
        return type;
    }

    public String getmLevelName() {
        return levelName;
    }

    public void setmLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getmLevelNum() {
        return levelNum;
    }

    public void setmLevelNum(String levelNum) {
        this.levelNum = levelNum;
    }

    public String getmBelongLoginName() {
        return belongLoginName;
    }

    /**
     * The parameter is named belongCode, but its value is stored as the belong login name.
     */
    public void setmBelongLoginName(String belongCode) {
        this.belongLoginName = belongCode;
    }

    public String getmBelongNickName() {
        return belongNickName;
    }

    public void setmBelongNickName(String belongNickName) {
        this.belongNickName = belongNickName;
    }

    public int getmOrder() {
        return order;
    }

    public void setmOrder(int order) {
        this.order = order;
    }

    public void setmType(ItemType type) {
        this.type = type;
    }

    public String getmOrderName() {
        return orderName;
    }

    public void setmOrderName(String orderName) {
        this.orderName = orderName;
    }
}

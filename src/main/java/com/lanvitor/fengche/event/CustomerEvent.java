/*
 * Mutable holder for one of three change kinds, with optional level, belong, sales-list, order and
 * index values. Only the kind goes to the constructor. Every other field stays null or 0 until its
 * setter is called. The class neither checks nor links the fields, so a receiver must use the kind
 * to decide which values to read.
 */
package com.lanvitor.fengche.event;

import java.util.List;

public class CustomerEvent {


    /**
     * The constructor needs one of these three kinds, and setmType can swap it later; no other
     * member reacts to the kind.
     */
    public enum ItemType {
        CONDITION_CHANGE,
        BELONG_CHANGE,
        SORT_CHANGE;
    }

    private ItemType type;
    private String level;
    private String levelName;
    private String levelNum;
    private String belongLoginName;
    private String belongNickName;
    private String belongSaleId;
    private int order;
    private String orderName;
    /**
     * The setter stores the caller's list reference as given. Later changes the caller makes to
     * that same list show up through the getter.
     */
    private List<String> belongSaleses;

    public List<String> getBelongSaleses() {
        return belongSaleses;
    }

    public void setBelongSaleses(List<String> belongSaleses) {
        this.belongSaleses = belongSaleses;
    }

    public String getmBelongSaleId() {
        return belongSaleId;
    }

    public void setmBelongSaleId(String belongSaleId) {
        this.belongSaleId = belongSaleId;
    }

    public CustomerEvent(ItemType type) {
        this.type = type;
    }

    /**
     * Declared among the methods, but it is an ordinary instance field that starts at 0, like
     * order.
     */
    private int index;

    public ItemType getmType() {
        return type;
    }

    public String getmLevel() {
        return level;
    }

    public void setmLevel(String level) {
        this.level = level;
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

    public void setmBelongLoginName(String belongLoginName) {
        this.belongLoginName = belongLoginName;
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

    public int getmIndex() {
        return index;
    }

    public void setmIndex(int index) {
        this.index = index;
    }
}

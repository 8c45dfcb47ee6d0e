/*
 * Carries one customer-list change. Its constructor sets only the ItemType tag, and callers then
 * fill the level, owner, owner-list, order or index fields with setters; any field left unset
 * stays null, or 0 for the two ints.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.event;

import java.util.List;

public class CustomerEvent {
    /**
     * The three change kinds a receiver can branch on through getmType.
     */
    public enum ItemType { CONDITION_CHANGE, BELONG_CHANGE, SORT_CHANGE }

    private String level;
    private String levelName;
    private String levelNum;
    private String belongSaleId;
    private String belongLoginName;
    private String belongNickName;
    /**
     * order and index are ints, so an unset value reads 0 and cannot be told apart from a
     * deliberately set 0.
     */
    private int order;
    private String orderName;
    private ItemType itemType;
    private int index;
    /**
     * Stored by reference, because setBelongSaleses keeps the caller's own list; later edits to
     * that list show through getBelongSaleses, and it stays null until set.
     */
    private List<String> belongSaleses;

    public CustomerEvent(ItemType itemType) {
        this.itemType = itemType;
    }

    public List<String> getBelongSaleses() {
        return belongSaleses;
    }

    public void setBelongSaleses(List<String> belongSaleses) {
        this.belongSaleses = belongSaleses;
    }

    /**
     * Accessors add an m prefix the fields lack, so getmBelongSaleId reads belongSaleId; call
     * these names, not the field names.
     */
    public String getmBelongSaleId() {
        return belongSaleId;
    }

    public void setmBelongSaleId(String belongSaleId) {
        this.belongSaleId = belongSaleId;
    }

    public ItemType getmType() {
        return itemType;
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

    /**
     * Replaces the tag given to the constructor, so one instance can be retagged.
     */
    public void setmType(ItemType itemType) {
        this.itemType = itemType;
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

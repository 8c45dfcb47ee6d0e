/*
 * A small body area stored by Realm and keyed by areaSmallCode, with a sort id, a rectangle and
 * the RealmList of PositionModel damage points inside it. The rectangle's x, y, width and height
 * are kept as strings and parsed to floats on every read. DictionaryAreaBigModel collects these
 * blocks under a big area.
 */
package com.lanvitor.fengche.lib.detecting.model.dict;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 实体映射：车身区域
 */
public class BlockModel extends RealmObject {

    /**
     * Realm allows one stored BlockModel per areaSmallCode, so a second block with the same code
     * clashes with the first or replaces it, depending on how it is written.
     */
    @PrimaryKey
    private String areaSmallCode;
    /**
     * 小分块排序id
     */
    private int areaSmallSortId;
    private String height;
    private String width;
    private String x;
    private String y;
    /**
     * 对应的损伤列表
     */
    private RealmList<PositionModel> damageCodeList;

    /**
     * Only x and y get "0" here, so their getters can parse a block whose position never arrived.
     * Height and width have no default, so they must be set before getHeight or getWidth parses
     * them.
     */
    public BlockModel() {
        x = "0";
        y = "0";
    }

    public String getAreaSmallCode() {
        return areaSmallCode;
    }

    public void setAreaSmallCode(String areaSmallCode) {
        this.areaSmallCode = areaSmallCode;
    }

    public int getAreaSmallSortId() {
        return areaSmallSortId;
    }

    public void setAreaSmallSortId(int areaSmallSortId) {
        this.areaSmallSortId = areaSmallSortId;
    }

    /**
     * Parses on each call, so "12.5" gives 12.5f, and text that is not a number throws
     * NumberFormatException.
     */
    public float getHeight() {
        return Float.parseFloat(height);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public float getWidth() {
        return Float.parseFloat(width);
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public float getX() {
        return Float.parseFloat(x);
    }

    public void setX(String x) {
        this.x = x;
    }

    public float getY() {
        return Float.parseFloat(y);
    }

    public void setY(String y) {
        this.y = y;
    }

    public RealmList<PositionModel> getDamageCodeList() {
        return damageCodeList;
    }

    public void setDamageCodeList(RealmList<PositionModel> damageCodeList) {
        this.damageCodeList = damageCodeList;
    }
}

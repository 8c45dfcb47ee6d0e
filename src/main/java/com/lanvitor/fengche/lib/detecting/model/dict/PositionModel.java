/*
 * A damage point keyed by damageCode, with a sort id, a name, a position and the RealmList of
 * DamageOptionModel options checked there. BlockModel and DictionaryElectromechanicalModel both
 * hold lists of it. The x and y values are stored as strings and parsed on read.
 */
package com.lanvitor.fengche.lib.detecting.model.dict;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 实体映射：机电字典中的损伤列表
 */
public class PositionModel extends RealmObject {

    /**
     * Realm keeps one stored object per damageCode, so two lists that hold the same code point to
     * that one object.
     */
    @PrimaryKey
    private String damageCode;

    /**
     * 排序ID
     */
    private int damageCodeSortId;
    /**
     * 损伤类型
     */
    private String name;
    /**
     * 位置x，y坐标，比例关系
     */
    private String x;
    private String y;
    /**
     * 损伤项
     */
    private RealmList<DamageOptionModel> damageOption;

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public int getDamageCodeSortId() {
        return damageCodeSortId;
    }

    public void setDamageCodeSortId(int damageCodeSortId) {
        this.damageCodeSortId = damageCodeSortId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null or empty text reads as 0f through TextUtils.isEmpty, so a missing coordinate never
     * throws. For example, "0.35" gives 0.35f, and any other text that is not a number throws
     * NumberFormatException.
     */
    public float getX() {
        return TextUtils.isEmpty(x) ? 0f : Float.parseFloat(x);
    }

    public void setX(String x) {
        this.x = x;
    }

    /**
     * Same rule as getX: "" or null gives 0f.
     */
    public float getY() {
        return TextUtils.isEmpty(y) ? 0f : Float.parseFloat(y);
    }

    public void setY(String y) {
        this.y = y;
    }

    public RealmList<DamageOptionModel> getDamageOption() {
        return damageOption;
    }

    public void setDamageOption(RealmList<DamageOptionModel> damageOption) {
        this.damageOption = damageOption;
    }
}

/*
 * One kind of damage: a name, a type, a sort id and the RealmList of DamageLevelModel degrees it
 * can take. PositionModel holds a list of these. The sort id is only stored here; no ordering
 * happens in this class.
 */
package com.lanvitor.fengche.lib.detecting.model.dict;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 实体映射：区域、小分类的损伤列表
 */
public class DamageOptionModel extends RealmObject {

    /**
     * 损伤程度列表
     */
    private RealmList<DamageLevelModel> damageLevel;
    /**
     * 损伤名称
     */
    private String damageName;
    /**
     * 损伤类型
     */
    private String damageType;
    /**
     * 排序ID
     */
    private int damageTypeSortId;

    public String getDamageType() {
        return damageType;
    }

    public void setDamageType(String damageType) {
        this.damageType = damageType;
    }

    public int getDamageTypeSortId() {
        return damageTypeSortId;
    }

    public void setDamageTypeSortId(int damageTypeSortId) {
        this.damageTypeSortId = damageTypeSortId;
    }

    public String getDamageName() {
        return damageName;
    }

    public void setDamageName(String damageName) {
        this.damageName = damageName;
    }

    /**
     * On an object managed by Realm, this is Realm's live list, so it reflects later writes in the
     * database.
     */
    public RealmList<DamageLevelModel> getDamageLevel() {
        return damageLevel;
    }

    public void setDamageLevel(RealmList<DamageLevelModel> damageLevel) {
        this.damageLevel = damageLevel;
    }
}

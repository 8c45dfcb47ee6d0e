/*
 * A big area for the electromechanical part of the dictionary. It is keyed by areaBigCode like
 * DictionaryAreaBigModel but holds PositionModel damage points directly, with no BlockModel layer.
 * Its key belongs to this class's own Realm table, so the same code can also appear in
 * DictionaryAreaBigModel.
 */
package com.lanvitor.fengche.lib.detecting.model.dict;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 实体映射：机电的检测字典
 */
public class DictionaryElectromechanicalModel extends RealmObject {

    /**
     * 区域编码
     */
    @PrimaryKey
    private String areaBigCode;

    /**
     * 区域名称
     */
    private String areaBigName;

    /**
     * 损伤列表
     */
    private RealmList<PositionModel> damageCodeList;

    public String getAreaBigCode() {
        return areaBigCode;
    }

    public void setAreaBigCode(String areaBigCode) {
        this.areaBigCode = areaBigCode;
    }

    public String getAreaBigName() {
        return areaBigName;
    }

    public void setAreaBigName(String areaBigName) {
        this.areaBigName = areaBigName;
    }

    /**
     * Points come straight from the big area here, while in DictionaryAreaBigModel they are
     * reached through each block.
     */
    public RealmList<PositionModel> getDamageCodeList() {
        return damageCodeList;
    }

    public void setDamageCodeList(RealmList<PositionModel> damageCodeList) {
        this.damageCodeList = damageCodeList;
    }
}

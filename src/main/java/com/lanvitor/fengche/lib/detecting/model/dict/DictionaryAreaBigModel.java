/*
 * A big body area keyed by areaBigCode, with a display name and the RealmList of BlockModel small
 * areas. Three of the four sections of DetectDictionaryModel use this shape.
 */
package com.lanvitor.fengche.lib.detecting.model.dict;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 实体映射：大分类
 */
public class DictionaryAreaBigModel extends RealmObject {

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
     * 细分区域代码列表
     */
    private RealmList<BlockModel> areaSmallCodeList;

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
     * Each block in this list carries its own rectangle and its own damage points.
     */
    public RealmList<BlockModel> getAreaSmallCodeList() {
        return areaSmallCodeList;
    }

    public void setAreaSmallCodeList(RealmList<BlockModel> areaSmallCodeList) {
        this.areaSmallCodeList = areaSmallCodeList;
    }
}

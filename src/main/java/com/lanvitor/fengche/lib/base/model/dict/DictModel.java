package com.lanvitor.fengche.lib.base.model.dict;

import io.realm.RealmObject;

/**
 * 数字字典: one entry of a dictionary (type = a DictType name), as loaded at start and kept in the
 * local database.
 */
public class DictModel extends RealmObject {

    /**
     * Local row id, given when the dictionary is written.
     */
    private int id;

    private String type;

    private String code;

    private String name;

    /**
     * 排序
     */
    private int dindex;

    /**
     * 扩展字段, e.g. the rgb of a colour
     */
    private String field01;

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDindex() {
        return dindex;
    }

    public String getField01() {
        return field01;
    }
}

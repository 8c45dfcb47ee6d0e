package com.lanvitor.fengche.lib.base.model.dict;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * 数字字典: one entry of a dictionary (type = a DictType name), as loaded at start and kept in the
 * local database.
 */
public class DictModel extends RealmObject implements Parcelable {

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

    public DictModel() {
    }

    protected DictModel(Parcel in) {
        id = in.readInt();
        type = in.readString();
        code = in.readString();
        name = in.readString();
        dindex = in.readInt();
        field01 = in.readString();
    }

    /** Handed to the choice pages (colour, stock status...) as a parcelable list extra. */
    public static final Creator<DictModel> CREATOR = new Creator<DictModel>() {
        @Override
        public DictModel createFromParcel(Parcel in) {
            return new DictModel(in);
        }

        @Override
        public DictModel[] newArray(int size) {
            return new DictModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeInt(dindex);
        dest.writeString(field01);
    }
}

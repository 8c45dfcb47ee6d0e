package com.lanvitor.fengche.model.findcar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 品牌/车系/车型: one level of the car brand tree, with its code, name and the index letter the
 * brand list groups by.
 */
public class Brand implements Parcelable {

    private String code;

    private String name;

    /**
     * 索引字母, e.g. 'A'
     */
    private char index;

    public Brand() {
    }

    protected Brand(Parcel in) {
        code = in.readString();
        name = in.readString();
        index = (char) in.readInt();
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

    public char getIndex() {
        return index;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}

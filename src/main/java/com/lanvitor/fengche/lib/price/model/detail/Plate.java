package com.lanvitor.fengche.lib.price.model.detail;

import android.os.Parcelable;
import java.io.Serializable;

public class Plate implements Serializable, Parcelable {
    private String code;
    private String name;
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its JSON form. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final Creator<Plate> CREATOR = new Creator<Plate>() {
        @Override
        public Plate createFromParcel(android.os.Parcel source) {
            return new com.google.gson.Gson().fromJson(source.readString(), Plate.class);
        }

        @Override
        public Plate[] newArray(int size) {
            return new Plate[size];
        }
    };
}

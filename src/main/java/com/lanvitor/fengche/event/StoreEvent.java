/*
 * Holds a store code, name, province code and city code, and can be written to and rebuilt from an
 * Android Parcel. writeToParcel writes the four strings in field order, and the Parcel constructor
 * reads them back in that same order. Adding, removing or reordering a field in one place but not
 * the other shifts every later value into the wrong field. CREATOR calls that constructor, which
 * lets the platform rebuild instances.
 */
package com.lanvitor.fengche.event;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreEvent implements Parcelable {
    private String code;
    private String name;
    private String provinceCode;
    private String cityCode;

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

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.provinceCode);
        dest.writeString(this.cityCode);
    }


    /**
     * Raw Creator, so the overrides return Object. They pass the work to typed helpers that call
     * the Parcel constructor or allocate a StoreEvent array of the requested length.
     */
    public static final Parcelable.Creator<StoreEvent> CREATOR = new Parcelable.Creator() {
        public StoreEvent readStore(Parcel in) {
            return new StoreEvent(in);
        }

        public StoreEvent[] newStoreArray(int arg) {
            return new StoreEvent[arg];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readStore(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newStoreArray(i);
        }
    };

    public StoreEvent() {
    }

    protected StoreEvent(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.provinceCode = in.readString();
        this.cityCode = in.readString();
    }
}

/*
 * Parcelable record of a saved configuration, passed between components: a uuid, the total number
 * of car condition items and how many of them were selected.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveConfigParamInfoDto implements Parcelable {
    private String uuid;
    private int totalCarConfig;//车况总数
    private int carConfigMatch;//选择的车况数量

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getTotalCarConfig() {
        return totalCarConfig;
    }

    public void setTotalCarConfig(int totalCarConfig) {
        this.totalCarConfig = totalCarConfig;
    }

    public int getCarConfigMatch() {
        return carConfigMatch;
    }

    public void setCarConfigMatch(int carConfigMatch) {
        this.carConfigMatch = carConfigMatch;
    }
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<SaveConfigParamInfoDto> CREATOR = new Creator<SaveConfigParamInfoDto>() {
        @Override
        public SaveConfigParamInfoDto createFromParcel(Parcel source) {
            return new SaveConfigParamInfoDto(source);
        }

        @Override
        public SaveConfigParamInfoDto[] newArray(int size) {
            return new SaveConfigParamInfoDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order uuid, total, match must mirror the Parcel constructor; a mismatch would
        // swap the two counts or misread the string.
        dest.writeString(uuid);
        dest.writeInt(totalCarConfig);
        dest.writeInt(carConfigMatch);
    }

    public SaveConfigParamInfoDto() {
    }

    protected SaveConfigParamInfoDto(Parcel in) {
        uuid = in.readString();
        totalCarConfig = in.readInt();
        carConfigMatch = in.readInt();
    }
}

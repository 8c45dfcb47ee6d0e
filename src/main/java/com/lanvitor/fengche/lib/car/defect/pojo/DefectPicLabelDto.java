/*
 * Describes one defect label placed on a photo: item and defect identifiers, a position held as
 * two floats, a place code, a pass flag and an index. Gson maps the two position fields to the
 * JSON keys longitude and latitude. Equality and hashing use only position, place and index, so
 * labels with different defect names can still be equal. The Parcel constructor mirrors
 * writeToParcel field by field, and proto copies every field from another label.
 */
package com.lanvitor.fengche.lib.car.defect.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefectPicLabelDto implements Parcelable, Serializable {

    public String checkItemCode;
    public String binDefectId;
    public String binDefectCode;
    public String binDefectName;
    @SerializedName("longitude")
    public float leftRatio;
    @SerializedName("latitude")
    public float topRatio;
    /**
     * New labels start at place 1; the Parcel constructor and proto overwrite it.
     */
    public int place = 1; // 缺陷位置
    public boolean pass;
    public int index; // 为了唯一性标识一个坐标

    /**
     * Copies all nine fields from dto into this label; a null dto throws NullPointerException on
     * the first read.
     */
    public void proto(DefectPicLabelDto dto) {
        this.checkItemCode = dto.checkItemCode;
        this.binDefectId = dto.binDefectId;
        this.binDefectCode = dto.binDefectCode;
        this.binDefectName = dto.binDefectName;
        this.leftRatio = dto.leftRatio;
        this.topRatio = dto.topRatio;
        this.place = dto.place;
        this.pass = dto.pass;
        this.index = dto.index;
    }

    /**
     * Sets both coordinates in one call so they are never updated apart.
     */
    public void setPositionRatio(float leftRatio, float top) {
        this.leftRatio = leftRatio;
        topRatio = top;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DefectPicLabelDto that = (DefectPicLabelDto) o;

        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(that.leftRatio, leftRatio) != 0) return false;
        if (Float.compare(that.topRatio, topRatio) != 0) return false;
        if (place != that.place) return false;
        return index == that.index;
    }

    @Override
    public int hashCode() {
        // -0.0f != +0.0f is false, so both zeros hash to 0 even though equals tells them apart;
        // unequal objects may share a hash, so the contract still holds. Example: place 1, index
        // 2, both ratios 0 gives (0*31+0)*31+1 = 1, then 1*31+2 = 33.
        int result = (leftRatio != +0.0f ? Float.floatToIntBits(leftRatio) : 0);
        result = 31 * result + (topRatio != +0.0f ? Float.floatToIntBits(topRatio) : 0);
        result = 31 * result + place;
        result = 31 * result + index;
        return result;
    }

    public DefectPicLabelDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor exactly.
        dest.writeString(this.checkItemCode);
        dest.writeString(this.binDefectId);
        dest.writeString(this.binDefectCode);
        dest.writeString(this.binDefectName);
        dest.writeFloat(this.leftRatio);
        dest.writeFloat(this.topRatio);
        dest.writeInt(this.place);
        dest.writeByte(this.pass ? (byte) 1 : (byte) 0);
        dest.writeInt(this.index);
    }

    protected DefectPicLabelDto(Parcel in) {
        this.checkItemCode = in.readString();
        this.binDefectId = in.readString();
        this.binDefectCode = in.readString();
        this.binDefectName = in.readString();
        this.leftRatio = in.readFloat();
        this.topRatio = in.readFloat();
        this.place = in.readInt();
        this.pass = in.readByte() != 0;
        this.index = in.readInt();
    }

    public static final Parcelable.Creator<DefectPicLabelDto> CREATOR = new Parcelable.Creator<DefectPicLabelDto>() {
        @Override
        public DefectPicLabelDto createFromParcel(Parcel source) {
            return new DefectPicLabelDto(source);
        }

        @Override
        public DefectPicLabelDto[] newArray(int size) {
            return new DefectPicLabelDto[size];
        }
    };
}

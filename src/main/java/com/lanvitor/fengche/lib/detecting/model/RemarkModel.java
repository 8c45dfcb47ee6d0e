/*
 * Holds a car's other-remarks data, four yes/no flags plus free text, as returned by
 * getOtherRemark and as DetectingModel carries it. The flag names match the query keys addRemark
 * sends, including isDrownOut. It is Parcelable so DetectingModel can write it inside its own
 * parcel with writeParcelable.
 */
package com.lanvitor.fengche.lib.detecting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RemarkModel implements Parcelable {


    /**
     * isAccident : true
     * isDrownOut : true
     * isFire : true
     * isStitching : true
     * remark : string
     */

    private boolean isAccident;
    /**
     * Spelled isDrownOut, like the addRemark key, while the nested DetectingModel.RemarkModel uses
     * isDrawnOut.
     */
    private boolean isDrownOut;
    private boolean isFire;
    private boolean isStitching;
    private String remark;

    public boolean isAccident() {
        return isAccident;
    }

    public void setAccident(boolean accident) {
        isAccident = accident;
    }

    public boolean isDrownOut() {
        return isDrownOut;
    }

    public void setDrownOut(boolean drownOut) {
        isDrownOut = drownOut;
    }

    public boolean isFire() {
        return isFire;
    }

    public void setFire(boolean fire) {
        isFire = fire;
    }

    public boolean isStitching() {
        return isStitching;
    }

    public void setStitching(boolean stitching) {
        isStitching = stitching;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four flags are written first, as bytes 1 or 0, and then the text. The Parcel
        // constructor reads in this same order. This order differs from the nested
        // DetectingModel.RemarkModel, which writes its text first.
        dest.writeByte(this.isAccident ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDrownOut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFire ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStitching ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
    }

    public RemarkModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
    protected RemarkModel(Parcel in) {
        // Any non-zero byte reads as true, so the 1/0 written above round-trips exactly.
        this.isAccident = in.readByte() != 0;
        this.isDrownOut = in.readByte() != 0;
        this.isFire = in.readByte() != 0;
        this.isStitching = in.readByte() != 0;
        this.remark = in.readString();
    }

    /**
     * DetectingModel's readParcelable finds this class through this CREATOR field, which Android
     * requires to be public and static.
     */
    public static final Parcelable.Creator<RemarkModel> CREATOR = new Parcelable.Creator<RemarkModel>() {
        @Override
        public RemarkModel createFromParcel(Parcel source) {
            return new RemarkModel(source);
        }

        @Override
        public RemarkModel[] newArray(int size) {
            return new RemarkModel[size];
        }
    };

    @Override
    public String toString() {
        return "RemarkModel{" +
                "isAccident=" + isAccident +
                ", isDrownOut=" + isDrownOut +
                ", isFire=" + isFire +
                ", isStitching=" + isStitching +
                ", remark='" + remark + '\'' +
                '}';
    }
}

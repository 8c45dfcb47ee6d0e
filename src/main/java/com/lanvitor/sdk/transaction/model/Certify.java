/*
 * Carries a certification state: whether the holder is certified, three time strings, and whether
 * the certification has expired. It passes between Android components as a Parcelable.
 */
package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Certify implements Parcelable {
    /**
     * The field and accessor names keep their underscores, so is_certif() reads this flag and
     * isCertif_expired() reads certif_expired.
     */
    private boolean is_certif;
    private String certifyTime;
    private String certifyDateStr;
    private String certifyExpireTime;
    private boolean certif_expired;

    public boolean is_certif() {
        return is_certif;
    }

    public void setIs_certif(boolean is_certif) {
        this.is_certif = is_certif;
    }

    public String getCertifyTime() {
        return certifyTime;
    }

    public void setCertifyTime(String certifyTime) {
        this.certifyTime = certifyTime;
    }

    public String getCertifyDateStr() {
        return certifyDateStr;
    }

    public void setCertifyDateStr(String certifyDateStr) {
        this.certifyDateStr = certifyDateStr;
    }

    public String getCertifyExpireTime() {
        return certifyExpireTime;
    }

    public void setCertifyExpireTime(String certifyExpireTime) {
        this.certifyExpireTime = certifyExpireTime;
    }

    public boolean isCertif_expired() {
        return certif_expired;
    }

    public void setCertif_expired(boolean certif_expired) {
        this.certif_expired = certif_expired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false. The layout is one byte,
        // three strings, then one byte. The constructor below must read in exactly that order, or
        // every later field shifts.
        dest.writeByte(this.is_certif ? (byte) 1 : (byte) 0);
        dest.writeString(this.certifyTime);
        dest.writeString(this.certifyDateStr);
        dest.writeString(this.certifyExpireTime);
        dest.writeByte(this.certif_expired ? (byte) 1 : (byte) 0);
    }

    public Certify() {
    }

    protected Certify(Parcel in) {
        // Any nonzero byte reads as true, so only the 0 written for false produces false.
        this.is_certif = in.readByte() != 0;
        this.certifyTime = in.readString();
        this.certifyDateStr = in.readString();
        this.certifyExpireTime = in.readString();
        this.certif_expired = in.readByte() != 0;
    }

    /**
     * Required by Parcelable to rebuild instances from a parcel and to create typed arrays.
     */
    public static final Parcelable.Creator<Certify> CREATOR = new Parcelable.Creator<Certify>() {
        @Override
        public Certify createFromParcel(Parcel source) {
            return new Certify(source);
        }

        @Override
        public Certify[] newArray(int size) {
            return new Certify[size];
        }
    };
}

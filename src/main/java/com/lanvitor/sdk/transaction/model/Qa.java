/*
 * Holds a start date string, an outdated flag and a nested QaDesc, parcelled in that order and
 * rebuilt through CREATOR.
 */
package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Qa implements Parcelable {
    private String dt_qastart;
    private boolean qa_outdated;
    private QaDesc qa_desc;

    public QaDesc getQa_desc() {
        return qa_desc;
    }

    public void setQa_desc(QaDesc qa_desc) {
        this.qa_desc = qa_desc;
    }

    public String getDt_qastart() {
        return dt_qastart;
    }

    public void setDt_qastart(String dt_qastart) {
        this.dt_qastart = dt_qastart;
    }

    public boolean isQa_outdated() {
        return qa_outdated;
    }

    public void setQa_outdated(boolean qa_outdated) {
        this.qa_outdated = qa_outdated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * qa_outdated goes out as a byte, 1 for true and 0 for false; the constructor treats any
     * non-zero byte as true. Keep these three writes aligned with the three reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dt_qastart);
        dest.writeByte(this.qa_outdated ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.qa_desc, flags);
    }

    public Qa() {
    }

    /**
     * Reads the date, then the flag byte, then qa_desc, which is null when none was written.
     */
    protected Qa(Parcel in) {
        this.dt_qastart = in.readString();
        this.qa_outdated = in.readByte() != 0;
        this.qa_desc = in.readParcelable(QaDesc.class.getClassLoader());
    }

    public static final Parcelable.Creator<Qa> CREATOR = new Parcelable.Creator<Qa>() {
        @Override
        public Qa createFromParcel(Parcel source) {
            return new Qa(source);
        }

        @Override
        public Qa[] newArray(int size) {
            return new Qa[size];
        }
    };
}

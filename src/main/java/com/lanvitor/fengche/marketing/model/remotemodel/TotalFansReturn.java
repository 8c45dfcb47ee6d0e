/*
 * Carries an end flag, a next-id string, an index, a total count and a list of Fans. The fields
 * are mapped by Gson, and the object is passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order, with the boolean stored as
 * a byte and the list handled last.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class TotalFansReturn implements Parcelable {

    @Expose
    private boolean isEnd;
    @Expose
    private String nextOpenId;
    @Expose
    private int wxIndex;
    @Expose
    private int totalNumber;
    @Expose
    private List<Fans> items;

    protected TotalFansReturn(Parcel in) {
        isEnd = in.readByte() != 0;
        nextOpenId = in.readString();
        wxIndex = in.readInt();
        totalNumber = in.readInt();
        // A fresh ArrayList is created first because readList adds into an existing list. The Fans
        // class loader lets the Parcel rebuild each element.
        items = new ArrayList<>();
        in.readList(items, Fans.class.getClassLoader());
    }

    public static final Creator<TotalFansReturn> CREATOR = new Creator<TotalFansReturn>() {
        @Override
        public TotalFansReturn createFromParcel(Parcel in) {
            return new TotalFansReturn(in);
        }

        @Override
        public TotalFansReturn[] newArray(int size) {
            return new TotalFansReturn[size];
        }
    };

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getNextOpenId() {
        return nextOpenId;
    }

    public void setNextOpenId(String nextOpenId) {
        this.nextOpenId = nextOpenId;
    }

    public int getWxIndex() {
        return wxIndex;
    }

    public void setWxIndex(int wxIndex) {
        this.wxIndex = wxIndex;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<Fans> getItems() {
        return items;
    }

    public void setItems(List<Fans> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isEnd ? 1 : 0));
        dest.writeString(nextOpenId);
        dest.writeInt(wxIndex);
        dest.writeInt(totalNumber);
        // writeList writes the size and then each element through writeValue, so every element
        // must be of a type Parcel can write. The list stays last to match the order in which the
        // constructor reads.
        dest.writeList(items);
    }
}

/*
 * Carries a key, a display text and an integer so they can be passed inside an Intent or Bundle.
 * writeToParcel writes text, number and key in that order, and the Parcel constructor must read
 * them back in exactly that order. A change to one side without the other would mix up the values.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleItemViewModel implements Parcelable {
    private String text;
    private int number;
    private String key;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public SimpleItemViewModel() {
    }

    /**
     * Takes key first and text second, the reverse of the parcel order, and leaves number at its
     * default of 0.
     */
    public SimpleItemViewModel(String key, String text) {
        this.key = key;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.number);
        dest.writeString(this.key);
    }

    protected SimpleItemViewModel(Parcel in) {
        this.text = in.readString();
        this.number = in.readInt();
        this.key = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<SimpleItemViewModel> CREATOR = new Parcelable.Creator<SimpleItemViewModel>() {
        @Override
        public SimpleItemViewModel createFromParcel(Parcel source) {
            return new SimpleItemViewModel(source);
        }

        @Override
        public SimpleItemViewModel[] newArray(int size) {
            return new SimpleItemViewModel[size];
        }
    };
}

/*
 * Holds a text label, a number and a key, and can be passed in a Parcel, which writes and reads
 * the fields in the order text, number, key.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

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
     * Sets only key and text, so number stays 0.
     */
    public SimpleItemViewModel(String key, String text) {
        this.key = key;
        this.text = text;
    }

    /**
     * Must read in the same order writeToParcel writes (text, number, key); changing one side
     * alone misreads the int and the second String.
     */
    protected SimpleItemViewModel(Parcel in) {
        this.text = in.readString();
        this.number = in.readInt();
        this.key = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.number);
        dest.writeString(this.key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this field by its required name; newArray returns an
     * array of nulls.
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

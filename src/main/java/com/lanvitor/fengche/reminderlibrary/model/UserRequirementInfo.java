/*
 * Carries a budget range with an id, marked for Gson with @Expose and passable between Android
 * components as a Parcelable. Its toString renders the range as display text.
 */
package com.lanvitor.fengche.reminderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 用户需求信息，预算区间
 */
public class UserRequirementInfo implements Parcelable {

    @Expose private String id;
    /**
     * A value of -1 marks an unset bound; toString treats either bound at -1 as no range.
     */
    @Expose private int startBudget=-1;
    @Expose private int endBudget=-1;

    public UserRequirementInfo() {
    }

    /**
     * Reads id, startBudget and endBudget in the same order writeToParcel writes them; reordering
     * either side scrambles the values.
     */
    protected UserRequirementInfo(Parcel in) {
        id = in.readString();
        startBudget = in.readInt();
        endBudget = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStartBudget() {
        return startBudget;
    }

    public void setStartBudget(int startBudget) {
        this.startBudget = startBudget;
    }

    public int getEndBudget() {
        return endBudget;
    }

    public void setEndBudget(int endBudget) {
        this.endBudget = endBudget;
    }

    /**
     * With 10 and 20 this returns 10-20万; if either bound is -1 it returns an empty string.
     */
    @Override public String toString() {
        if(startBudget==-1 || endBudget==-1)
            return "";
        return startBudget+"-"+endBudget+"万";
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(startBudget);
        dest.writeInt(endBudget);
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild instances and
     * arrays.
     */
    public static final Creator<UserRequirementInfo> CREATOR = new Creator<UserRequirementInfo>() {
        @Override
        public UserRequirementInfo createFromParcel(Parcel in) {
            return new UserRequirementInfo(in);
        }

        @Override
        public UserRequirementInfo[] newArray(int size) {
            return new UserRequirementInfo[size];
        }
    };
}

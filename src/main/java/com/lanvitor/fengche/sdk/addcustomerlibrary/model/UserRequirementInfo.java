/*
 * Holds an id and a budget range, with every field marked @Expose so that a Gson instance built to
 * honour that annotation includes all three, and it can be passed in a Parcel and rendered as text
 * by toString.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class UserRequirementInfo implements Parcelable {

    @Expose
    private String id;

    /**
     * -1 marks an unset bound, while 0 is a real value, and setting -1 again clears the bound.
     */
    @Expose
    private int startBudget = -1;

    @Expose
    private int endBudget = -1;

    public UserRequirementInfo() {
    }

    /**
     * Reads id, startBudget and endBudget in writeToParcel's order, overwriting the -1 defaults
     * with whatever was written, including -1.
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

    @Override
    public String toString() {
        // A range is shown only when both bounds are set: startBudget 10 and endBudget 20 give
        // "10-20万", while 10 with -1 gives an empty string; the bounds are not reordered, so 20
        // and 10 give "20-10万".
        if (startBudget != -1 && endBudget != -1) {
            return startBudget + "-" + endBudget + "万";
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(startBudget);
        dest.writeInt(endBudget);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

/*
 * Holds the criteria for one broker's order list and carries them between activities as a
 * Parcelable. The criteria are a display name, user id, user type, start date and end date, all
 * strings. writeToParcel and the Parcel constructor must handle the five fields in the same order,
 * or values land in the wrong fields.
 */
package com.lanvitor.fengche.marketing.allperson.brokerorder;

import android.os.Parcel;
import android.os.Parcelable;

public class BrokerOrderSearchModel implements Parcelable{
    private String name;
    private String userId;
    private String userType;
    private String startDate;
    private String endDate;

    /**
     * BrokerOrderActivity falls back to this when no model is passed, leaving every field null.
     */
    public BrokerOrderSearchModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor; writeString also accepts null
        // values.
        dest.writeString(this.name);
        dest.writeString(this.userId);
        dest.writeString(this.userType);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    protected BrokerOrderSearchModel(Parcel in) {
        this.name = in.readString();
        this.userId = in.readString();
        this.userType = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the object, for example in getParcelableExtra.
     */
    public static final Parcelable.Creator<BrokerOrderSearchModel> CREATOR = new Parcelable.Creator<BrokerOrderSearchModel>() {
        @Override
        public BrokerOrderSearchModel createFromParcel(Parcel source) {
            return new BrokerOrderSearchModel(source);
        }

        @Override
        public BrokerOrderSearchModel[] newArray(int size) {
            return new BrokerOrderSearchModel[size];
        }
    };
}

package com.lanvitor.fengche.model.marketing.allperson;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One broker of the shop (经纪人), as getBroker/getMyBrokerPage answer it; passed between the broker
 * screens as the "BrokerPersonModel.Model" extra.
 */
public class BrokerPersonModel implements Parcelable {
    private String uid;//经纪人uid
    private String name;
    private String phone;
    private String brokerage;//佣金(元)
    private String fromUserId;//所属员工uid
    private String fromUserName;//所属员工

    public BrokerPersonModel() {
    }

    protected BrokerPersonModel(Parcel in) {
        uid = in.readString();
        name = in.readString();
        phone = in.readString();
        brokerage = in.readString();
        fromUserId = in.readString();
        fromUserName = in.readString();
    }

    public static final Creator<BrokerPersonModel> CREATOR = new Creator<BrokerPersonModel>() {
        @Override
        public BrokerPersonModel createFromParcel(Parcel in) {
            return new BrokerPersonModel(in);
        }

        @Override
        public BrokerPersonModel[] newArray(int size) {
            return new BrokerPersonModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(brokerage);
        dest.writeString(fromUserId);
        dest.writeString(fromUserName);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }
}

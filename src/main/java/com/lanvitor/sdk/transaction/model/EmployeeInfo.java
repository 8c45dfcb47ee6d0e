package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A person on the order (sales, creator, evaluator, a party): id, name, phone, avatar. */
public class EmployeeInfo implements Parcelable {
    private int id;
    private String name;
    private String phone;
    private String avatar;

    public EmployeeInfo() {
    }

    protected EmployeeInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        avatar = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(avatar);
    }

    public static final Creator<EmployeeInfo> CREATOR = new Creator<EmployeeInfo>() {
        @Override
        public EmployeeInfo createFromParcel(Parcel in) {
            return new EmployeeInfo(in);
        }

        @Override
        public EmployeeInfo[] newArray(int size) {
            return new EmployeeInfo[size];
        }
    };
}

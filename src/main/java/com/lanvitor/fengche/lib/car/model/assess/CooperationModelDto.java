package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcelable;

public class CooperationModelDto implements Parcelable {
    public boolean isSelected;
    private String address;
    private String bankCardNumber;
    private String depositBank;
    private String idCardNumber;
    private String name;
    private String payee;
    private String phone;
    private String phoneShow;
    private String uuid;
    public String getAddress() {
        return address;
    }
    public String getBankCardNumber() {
        return bankCardNumber;
    }
    public String getDepositBank() {
        return depositBank;
    }
    public String getIdCardNumber() {
        return idCardNumber;
    }
    public String getName() {
        return name;
    }
    public String getPayee() {
        return payee;
    }
    public String getPhone() {
        return phone;
    }
    public String getPhoneShow() {
        return phoneShow;
    }
    public String getUuid() {
        return uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelled as its JSON form. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(new com.google.gson.Gson().toJson(this));
    }

    public static final Creator<CooperationModelDto> CREATOR = new Creator<CooperationModelDto>() {
        @Override
        public CooperationModelDto createFromParcel(android.os.Parcel source) {
            return new com.google.gson.Gson().fromJson(source.readString(), CooperationModelDto.class);
        }

        @Override
        public CooperationModelDto[] newArray(int size) {
            return new CooperationModelDto[size];
        }
    };
}

package com.lanvitor.fengche.lib.car.model.assess;

import java.io.Serializable;

public class CooperationModelDto implements Serializable {
    public String isSelected;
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
}

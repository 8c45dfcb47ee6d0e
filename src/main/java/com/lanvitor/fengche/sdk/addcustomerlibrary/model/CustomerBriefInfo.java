package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * The customer found by phone.
 */
public class CustomerBriefInfo {

    private String id;
    private String name;
    private String phone;
    private String salerId;
    private String salerName;
    private String identity;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getSalerId() {
        return salerId;
    }

    public String getSalerName() {
        return salerName;
    }

    public String getIdentity() {
        return identity;
    }

    public String getAddress() {
        return address;
    }
}

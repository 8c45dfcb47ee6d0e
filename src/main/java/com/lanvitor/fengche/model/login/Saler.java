package com.lanvitor.fengche.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 员工: a member of the shop's staff. Parcelable: the profile screens hand it on as an extra
 * ("saler_info", "mSaler") and read it with getParcelable.
 */

public class Saler implements Parcelable {

    private String username;
    private String phone;
    private String sex;
    private String qq;
    private String weixin;
    private String email;
    private String shop;
    private String department;
    private String position;
    private String potraitUrl;
    private List<String> role;


    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getEmail() {
        return email;
    }

    public String getShop() {
        return shop;
    }

    public String getDepartment() {
        return department;
    }

    public String getPosition() {
        return position;
    }

    public String getPotraitUrl() {
        return potraitUrl;
    }

    public void setPotraitUrl(String potraitUrl) {
        this.potraitUrl = potraitUrl;
    }

    public List<String> getRole() {
        return role;
    }


    public Saler() {
    }

    protected Saler(Parcel in) {
        username = in.readString();
        phone = in.readString();
        sex = in.readString();
        qq = in.readString();
        weixin = in.readString();
        email = in.readString();
        shop = in.readString();
        department = in.readString();
        position = in.readString();
        potraitUrl = in.readString();
        role = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(phone);
        dest.writeString(sex);
        dest.writeString(qq);
        dest.writeString(weixin);
        dest.writeString(email);
        dest.writeString(shop);
        dest.writeString(department);
        dest.writeString(position);
        dest.writeString(potraitUrl);
        dest.writeStringList(role);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Saler> CREATOR = new Creator<Saler>() {
        @Override
        public Saler createFromParcel(Parcel in) {
            return new Saler(in);
        }

        @Override
        public Saler[] newArray(int size) {
            return new Saler[size];
        }
    };
}

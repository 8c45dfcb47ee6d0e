package com.lanvitor.fengche.model.addressbook;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.Unidecode;

import java.util.ArrayList;
import java.util.List;

public class AddressBook implements Parcelable, Comparable<AddressBook> {

    @Expose
    private String phone;
    @Expose
    private String username;
    @Expose
    private List<String> role = new ArrayList<String>();
    @Expose
    private String potraitUrl;
    @Expose
    private String easemobId;

    private char firstPY;

    public AddressBook() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        this.firstPY = '\u0000';
    }

    public List<String> getRole() {
        return role;
    }

    public String getEasemobId() {
        return easemobId;
    }

    public void setEasemobId(String easemobId) {
        this.easemobId = easemobId;
    }

    public String getRoles() {
        StringBuilder builder = new StringBuilder();
        if (role != null) {
            for (String roleName : role) {
                if (TextUtils.isEmpty(roleName)) {
                    continue;
                }
                if (TextUtils.isEmpty(builder.toString())) {
                    builder.append(roleName);
                } else {
                    builder.append(" " + roleName);
                }
            }
        }
        return builder.toString();
    }

    public void setRole(List<String> role) {
        this.role = role;
    }

    public String getPotraitUrl() {
        return potraitUrl;
    }

    public void setPotraitUrl(String potraitUrl) {
        this.potraitUrl = potraitUrl;
    }

    public char getFamilyNamePY() {
        if (firstPY == '\u0000') {
            if (TextUtils.isEmpty(username)) {
                firstPY = '#';
            } else if (TextUtils.isDigitsOnly(username)) {
                firstPY = '#';
            } else {
                String tempdecode = Unidecode.decode(username.substring(0, 1)).toUpperCase();
                if (TextUtils.isEmpty(tempdecode)) {
                    firstPY = '#';
                } else {
                    firstPY = tempdecode.toUpperCase().charAt(0);
                }
            }
        }
        return firstPY;
    }

    @Override
    public int compareTo(@NonNull AddressBook another) {
        int i = getFamilyNamePY() - another.getFamilyNamePY();
        return i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.username);
        dest.writeStringList(this.role);
        dest.writeString(this.potraitUrl);
        dest.writeInt(this.firstPY);
        dest.writeString(this.easemobId);
    }

    protected AddressBook(Parcel in) {
        this.phone = in.readString();
        this.username = in.readString();
        this.role = in.createStringArrayList();
        this.potraitUrl = in.readString();
        this.firstPY = (char)in.readInt();
        this.easemobId = in.readString();
    }

    public static final Parcelable.Creator<AddressBook> CREATOR = new Parcelable.Creator<AddressBook>() {
        @Override
        public AddressBook createFromParcel(Parcel source) {
            return new AddressBook(source);
        }

        @Override
        public AddressBook[] newArray(int size) {
            return new AddressBook[size];
        }
    };
}

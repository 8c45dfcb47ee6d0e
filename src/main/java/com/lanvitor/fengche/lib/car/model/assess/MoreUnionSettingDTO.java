/*
 * Parcelable holder for union settings, passed between Android components through a Parcel: a
 * default price, a contact name and phone, and a list of CarLeagueInfoBean items.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitor.fengche.lib.car.model.union.CarLeagueInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MoreUnionSettingDTO implements Parcelable {

    /**
     * With these defaults of empty strings and an empty list, a freshly constructed instance has
     * no null fields, but an unparceled one may if nulls were written.
     */
    public String defaultPrice = "";
    public String contact = "";
    public String phone = "";
    public List<CarLeagueInfoBean> items = new ArrayList<>();


    public MoreUnionSettingDTO() {
    }

    /**
     * Reads defaultPrice, contact, phone and items back in the order they were written.
     */
    protected MoreUnionSettingDTO(Parcel in) {
        defaultPrice = in.readString();
        contact = in.readString();
        phone = in.readString();
        // Items are rebuilt with CarLeagueInfoBean.CREATOR, so the list must be written with
        // writeTypedList, as writeToParcel does.
        items = in.createTypedArrayList(CarLeagueInfoBean.CREATOR);
    }

    public static final Creator<MoreUnionSettingDTO> CREATOR = new Creator<MoreUnionSettingDTO>() {
        @Override
        public MoreUnionSettingDTO createFromParcel(Parcel in) {
            return new MoreUnionSettingDTO(in);
        }

        @Override
        public MoreUnionSettingDTO[] newArray(int size) {
            return new MoreUnionSettingDTO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: defaultPrice, contact, phone, then items.
        dest.writeString(defaultPrice);
        dest.writeString(contact);
        dest.writeString(phone);
        dest.writeTypedList(items);
    }
}

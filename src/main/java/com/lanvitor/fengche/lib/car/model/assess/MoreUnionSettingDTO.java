package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitor.fengche.lib.car.model.union.CarLeagueInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MoreUnionSettingDTO implements Parcelable {

    public String defaultPrice = "";
    public String contact = "";
    public String phone = "";
    public List<CarLeagueInfoBean> items = new ArrayList<>();


    public MoreUnionSettingDTO() {
    }

    /**
     * Only defaultPrice and items are read back here, so contact and phone come out of a parcel as
     * their empty defaults.
     */
    protected MoreUnionSettingDTO(Parcel in) {
        defaultPrice = in.readString();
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
        // Write order must match the Parcel constructor: defaultPrice first, then items.
        dest.writeString(defaultPrice);
        dest.writeTypedList(items);
    }
}

/*
 * Holds one car's listing in a league as plain public fields and moves it between Android
 * components through Parcel. writeToParcel writes the ten fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lanvitor.fengche.lib.car.model.union;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 联盟实体
 */
public class CarLeagueInfoBean implements Parcelable {

    /**
     * 唯一健
     */
    public String id = "";

    /**
     * 创建时间
     */
    public String dateCreate = "";

    /**
     * 更新时间
     */
    public String dateUpdate = "";

    /**
     * 删除时间
     */
    public int dateDelete;

    /**
     * 店铺唯一码
     */
    public String shopCode = "";

    /**
     * 联盟唯一码
     */
    public String leagueId = "";

    /**
     * 车辆在联盟中的报价
     */
    public String leaguePrice = "";

    /**
     * 车辆是否上架了联盟，true上，false下
     */
    public boolean upperShelf;

    /**
     * 该车辆上架到哪个联盟名字
     */
    public String leagueName = "";

    /**
     * 该联盟的创建者
     */
    public String creatorName = "";

    public CarLeagueInfoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering a field, or
     * adding one on only one side, shifts every later read onto the wrong value.
     */
    protected CarLeagueInfoBean(Parcel in) {
        id = in.readString();
        dateCreate = in.readString();
        dateUpdate = in.readString();
        dateDelete = in.readInt();
        shopCode = in.readString();
        leagueId = in.readString();
        leaguePrice = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        upperShelf = in.readByte() != 0;
        leagueName = in.readString();
        creatorName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(dateCreate);
        dest.writeString(dateUpdate);
        dest.writeInt(dateDelete);
        dest.writeString(shopCode);
        dest.writeString(leagueId);
        dest.writeString(leaguePrice);
        // Must stay at the same position as the readByte in the Parcel constructor, between
        // leaguePrice and leagueName.
        dest.writeByte((byte) (upperShelf ? 1 : 0));
        dest.writeString(leagueName);
        dest.writeString(creatorName);
    }

    /**
     * The platform uses this Parcelable entry point to rebuild instances and typed arrays.
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<CarLeagueInfoBean> CREATOR = new Creator<CarLeagueInfoBean>() {
        @Override
        public CarLeagueInfoBean createFromParcel(Parcel in) {
            return new CarLeagueInfoBean(in);
        }

        @Override
        public CarLeagueInfoBean[] newArray(int size) {
            return new CarLeagueInfoBean[size];
        }
    };

}

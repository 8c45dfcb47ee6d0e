/*
 * Holds one page of a follower list from the server, together with paging state: whether the end
 * was reached, the openId to continue from, an index and the total count. Gson fills the @Expose
 * fields, and the class also passes through Parcel, where the constructor reads fields in the same
 * order writeToParcel writes them.
 */
package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝列表返回实体
 */
public class TotalFansReturn implements Parcelable {
    //是否已加载到末尾
    @Expose
    private boolean isEnd;
    //记录加载的索引
    @Expose
    private String nextOpenId;
    //下标
    @Expose
    private int wxIndex;
    //总人数
    @Expose
    private int totalNumber;

    //粉丝列表
    @Expose
    private List<Fans> items;

    /**
     * No public constructor exists, so outside this class instances come only from CREATOR or a
     * deserializer.
     */
    protected TotalFansReturn(Parcel in) {
        isEnd = in.readByte() != 0;
        nextOpenId = in.readString();
        wxIndex = in.readInt();
        totalNumber = in.readInt();
        // items is set to a new ArrayList before readList fills it, so after unparcelling it is a
        // list even when it holds no fans.
        items = new ArrayList<>();
        in.readList(items, Fans.class.getClassLoader());
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getNextOpenId() {
        return nextOpenId;
    }

    public void setNextOpenId(String nextOpenId) {
        this.nextOpenId = nextOpenId;
    }

    public int getWxIndex() {
        return wxIndex;
    }

    public void setWxIndex(int wxIndex) {
        this.wxIndex = wxIndex;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<Fans> getItems() {
        return items;
    }

    public void setItems(List<Fans> items) {
        this.items = items;
    }

    /**
     * Lets Android rebuild TotalFansReturn objects and arrays from a Parcel.
     */
    public static final Creator<TotalFansReturn> CREATOR = new Creator<TotalFansReturn>() {
        @Override
        public TotalFansReturn createFromParcel(Parcel in) {
            return new TotalFansReturn(in);
        }

        @Override
        public TotalFansReturn[] newArray(int size) {
            return new TotalFansReturn[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isEnd ? 1 : 0));
        dest.writeString(nextOpenId);
        dest.writeInt(wxIndex);
        dest.writeInt(totalNumber);
        // writeList writes each Fans element through Parcel's generic value writing, which the
        // readList call with Fans's class loader reverses.
        dest.writeList(items);
    }
}

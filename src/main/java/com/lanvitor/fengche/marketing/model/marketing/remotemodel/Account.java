/*
 * Summarises the current official account's home data: flags, unread message count, new and total
 * follower counts, and the nested AccountDetail. It moves between Android components as a
 * Parcelable, so the Parcel constructor and writeToParcel must keep the same field order.
 */
package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import android.os.Parcel;
import android.os.Parcelable;

public class Account implements Parcelable {
    //是否有首页数据
    private boolean hasIndexData;
    //微信端是否独立配置域名
    private boolean independentDomain;

    //用户端新信息未读数
    private int newMessageNumber;

    //新增粉丝数
    private int newConcernNumber;

    //当前公众号账号粉丝总数
    private int totalConcernNumber;

    //当前公众号账号
    private AccountDetail accountDetail;

    public Account() {
    }

    /**
     * Reads two byte-encoded booleans (any nonzero byte means true), then three ints, then the
     * nested AccountDetail, mirroring writeToParcel. Changing the order on one side only shifts
     * every later read onto the wrong value.
     */
    protected Account(Parcel in) {
        hasIndexData = in.readByte() != 0;
        independentDomain = in.readByte() != 0;
        newMessageNumber = in.readInt();
        newConcernNumber = in.readInt();
        totalConcernNumber = in.readInt();
        // The AccountDetail class loader lets Parcel find AccountDetail.CREATOR. A null detail
        // written by writeParcelable comes back as null.
        accountDetail = in.readParcelable(AccountDetail.class.getClassLoader());
    }

    public boolean isHasIndexData() {
        return hasIndexData;
    }

    public void setHasIndexData(boolean hasIndexData) {
        this.hasIndexData = hasIndexData;
    }

    public boolean isIndependentDomain() {
        return independentDomain;
    }

    public void setIndependentDomain(boolean independentDomain) {
        this.independentDomain = independentDomain;
    }

    public int getNewMessageNumber() {
        return newMessageNumber;
    }

    public void setNewMessageNumber(int newMessageNumber) {
        this.newMessageNumber = newMessageNumber;
    }

    public int getNewConcernNumber() {
        return newConcernNumber;
    }

    public void setNewConcernNumber(int newConcernNumber) {
        this.newConcernNumber = newConcernNumber;
    }

    public int getTotalConcernNumber() {
        return totalConcernNumber;
    }

    public void setTotalConcernNumber(int totalConcernNumber) {
        this.totalConcernNumber = totalConcernNumber;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    /**
     * Lets Android rebuild Account objects and arrays from a Parcel.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are stored as one byte, 1 or 0, which matches the != 0 test on read.
        dest.writeByte((byte) (hasIndexData ? 1 : 0));
        dest.writeByte((byte) (independentDomain ? 1 : 0));
        dest.writeInt(newMessageNumber);
        dest.writeInt(newConcernNumber);
        dest.writeInt(totalConcernNumber);
        dest.writeParcelable(accountDetail, 1);
    }
}

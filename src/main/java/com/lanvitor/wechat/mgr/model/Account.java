/*
 * Holds one account's status flags, three int counters and a nested AccountDetail, and moves them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order and encodings, because a Parcel stores no field names and a mismatch
 * silently shifts values into the wrong fields.
 */
package com.lanvitor.wechat.mgr.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Account implements Parcelable {

    /**
     * 是否进行了信息索引
     */
    private boolean hasIndexData;

    /**
     * 是否独立域名
     */
    private boolean independentDomain;

    /**
     * 新消息数
     */
    private int newMessageNumber;

    /**
     * 新增关注数
     */
    private int newConcernNumber;

    /**
     * 总关注数
     */
    private int totalConcernNumber;

    /**
     * 是否有草稿箱
     */
    private boolean existsArticleDraft;

    /**
     * 公众号详细信息
     */
    private AccountDetail accountDetail;

    /**
     * Leaves every counter at 0, every flag false and accountDetail null until setters run.
     */
    public Account() {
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

    public boolean isExistsArticleDraft() {
        return existsArticleDraft;
    }

    public void setExistsArticleDraft(boolean existsArticleDraft) {
        this.existsArticleDraft = existsArticleDraft;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 or 0, in exactly the order the Parcel constructor
        // reads them back.
        dest.writeByte(this.hasIndexData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.independentDomain ? (byte) 1 : (byte) 0);
        dest.writeInt(this.newMessageNumber);
        dest.writeInt(this.newConcernNumber);
        dest.writeInt(this.totalConcernNumber);
        dest.writeByte(this.existsArticleDraft ? (byte) 1 : (byte) 0);
        // The nested detail is written together with its class name, and a null accountDetail
        // reads back as null; the flags argument here is a fixed 1 rather than the incoming flags.
        dest.writeParcelable(this.accountDetail, 1);
    }

    protected Account(Parcel in) {
        // Any nonzero byte reads as true, so 1 restores true and 0 restores false.
        this.hasIndexData = in.readByte() != 0;
        this.independentDomain = in.readByte() != 0;
        this.newMessageNumber = in.readInt();
        this.newConcernNumber = in.readInt();
        this.totalConcernNumber = in.readInt();
        this.existsArticleDraft = in.readByte() != 0;
        // AccountDetail's class loader is needed to find its CREATOR when the stored class name is
        // read back.
        this.accountDetail = in.readParcelable(AccountDetail.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }
}

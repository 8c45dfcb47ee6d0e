/*
 * Carries the chosen filters for the audit list as eight string fields: audit type, shop code and
 * name, applicant id and name, creation date, audit status and type. The object can be passed
 * between Android components through a Parcel. CREATOR rebuilds it with the protected Parcel
 * constructor, which must read the fields in exactly the order writeToParcel writes them.
 */
package com.lanvitor.fengche.model.audit;

import android.os.Parcel;
import android.os.Parcelable;

//审核筛选参数
public class AuditChoiceParams implements Parcelable {

    private String auditType;//审核类型
    private String shopCode;//门店代码
    /**
     * The default "不限" (unrestricted) applies only to objects made with the no-arg constructor.
     * Reading from a Parcel overwrites it with whatever was written, which may be null.
     */
    private String shopName = "不限";//门店名称
    private String applicantId;//申请人id
    /**
     * This is prompt text shown before a shop is chosen. Like shopName, it is replaced by the
     * written value when the object is rebuilt from a Parcel.
     */
    private String applicantName = "请先选择门店";//申请人名称
    private String createDate;
    private String auditStatus;//审核状态
    private String type;


    /**
     * Parcelable requires this field. createFromParcel rebuilds a sent object, and newArray
     * creates typed arrays of the requested size.
     */
    public static final Parcelable.Creator<AuditChoiceParams> CREATOR = new Parcelable.Creator<AuditChoiceParams>() {
        @Override
        public AuditChoiceParams createFromParcel(Parcel source) {
            return new AuditChoiceParams(source);
        }

        @Override
        public AuditChoiceParams[] newArray(int size) {
            return new AuditChoiceParams[size];
        }
    };

    public AuditChoiceParams() {

    }

    /**
     * Parcel strings carry no field names, so this read order must match writeToParcel line for
     * line. If two reads were swapped, the shop code would land in the shop name.
     */
    protected AuditChoiceParams(Parcel in) {
        this.auditType = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        this.applicantId = in.readString();
        this.applicantName = in.readString();
        this.createDate = in.readString();
        this.auditStatus = in.readString();
        this.type = in.readString();
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    /**
     * Zero, because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auditType);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        dest.writeString(this.applicantId);
        dest.writeString(this.applicantName);
        dest.writeString(this.createDate);
        dest.writeString(this.auditStatus);
        dest.writeString(this.type);
    }
}

package com.lanvitor.fengche.sdk.fcorderlibrary.model;

/**
 * An order filter choice (audit status or sale type): its code and the name shown.
 */
public class AuditStatus implements android.os.Parcelable {

    private String code;
    private String name;

    public AuditStatus(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected AuditStatus(android.os.Parcel in) {
    code = in.readString();
    name = in.readString();
    }
    
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeString(code);
    dest.writeString(name);
    }
    
    @Override
    public int describeContents() {
    return 0;
    }
    
    public static final Creator<AuditStatus> CREATOR = new Creator<AuditStatus>() {
    @Override
    public AuditStatus createFromParcel(android.os.Parcel in) {
    return new AuditStatus(in);
    }
    
    @Override
    public AuditStatus[] newArray(int size) {
    return new AuditStatus[size];
    }
    };
    
    @Override
    public boolean equals(Object o) {
    return o instanceof AuditStatus && android.text.TextUtils.equals(code, ((AuditStatus) o).code);
    }
    
    @Override
    public int hashCode() {
    return code == null ? 0 : code.hashCode();
    }
}
